/*
 * One door with its devices and the time it was paired.
 */
package r8

import java.time.LocalDateTime

data class DoorUiModel(
    val id: String,
    val description: String,
    val picture: String,
    val isInstalled: Boolean,
    val devices: ArrayList<DoorDeviceUiModel>,
    val pairedAt: LocalDateTime
)
