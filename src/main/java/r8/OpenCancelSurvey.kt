/*
 * A ScreenHelpers subtype with a title, URL and AccessDoorParams source.
 */
package r8

import app.gardato.common.ScreenHelpers
import app.access.AccessDoorParams

data class OpenCancelSurvey(
    val title: Int,
    val url: String,
    val source: AccessDoorParams
) : ScreenHelpers()
