/*
 * One location with its status, address and doors there.
 */
package r8

data class DoorsLocationUiModel(
    val id: Long,
    val locationCode: String,
    val status: String,
    val address: String,
    val doors: ArrayList<DoorUiModel>
)
