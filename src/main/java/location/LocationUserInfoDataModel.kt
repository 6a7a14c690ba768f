/*
 * One user of a location: name, phone and active flag.
 */
package location

data class LocationUserInfoDataModel(
    val name: String,
    val phone: String,
    val isActive: Boolean
)
