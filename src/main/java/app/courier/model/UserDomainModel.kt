/*
 * Gathers a user's id, contact details, role, carrier and preferences, all non-null, into one
 * record.
 */
package app.courier.model

data class UserDomainModel(
    val id: Long,
    val name: String,
    val role: Int,
    val phone: String,
    val email: String,
    val carrier: CarrierDomainModel,
    val preferences: PreferencesDomainModel
)
