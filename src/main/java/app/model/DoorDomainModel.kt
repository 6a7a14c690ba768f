/*
 * Describes a door, its devices and when it was paired, as a zone-less LocalDateTime.
 */
package app.model

import java.time.LocalDateTime

data class DoorDomainModel(
    val id: String,
    val description: String,
    val picture: String,
    val isInstalled: Boolean,
    val devices: ArrayList<DoorDeviceDomainModel>,
    val pairedAt: LocalDateTime
)
