/*
 * Groups a location's code, status and address with its doors.
 */
package app.model

data class DoorsLocationDomainModel(
    val id: Long,
    val locationCode: String,
    val status: String,
    val address: String,
    val doors: ArrayList<DoorDomainModel>
)
