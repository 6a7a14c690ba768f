/*
 * Groups a location's code, status and address with a mutable door list typed only as Any.
 */
package app.model2

data class DoorsLocationDataModel(
    val id: Long,
    val locationCode: String,
    val status: String,
    val address: String,
    val doors: ArrayList<Any>
)
