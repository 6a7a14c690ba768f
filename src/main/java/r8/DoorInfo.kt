/*
 * A ScreenHelpers subtype holding a door's address and picture.
 */
package r8

import app.gardato.common.ScreenHelpers

data class DoorInfo(
    val address: String,
    val picture: String
) : ScreenHelpers()
