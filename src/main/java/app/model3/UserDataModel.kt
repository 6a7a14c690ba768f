/*
 * User record combining identity, contact details, role, carrier and preferences.
 */
package app.model3

data class UserDataModel(
    val id: Long,
    val name: String,
    val role: Int,
    val phone: String,
    val email: String,
    val carrier: CarrierDataModel,
    val preferences: PreferencesDataModel,
)
