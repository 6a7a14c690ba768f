/*
 * Describes a door with its picture, install flag, pairing time and a mutable device list typed
 * only as Any.
 */
package app.model2

import java.time.LocalDateTime

data class DoorDataModel(
    val id: String,
    val description: String,
    val picture: String,
    val isInstalled: Boolean,
    val devices: ArrayList<Any>,
    val pairedAt: LocalDateTime
)
