package app.courier.model

/**
 * Every field is nullable, so an instance may set any subset of them.
 */
data class UpdatePreferencesDomainModel(
    val notifications: UpdateNotificationsDomainModel?,
    val name: String?,
    val email: String?,
    val carrierId: Int?
) {
    // The name is never sent from here; it is always left empty.
    constructor(notifications: UpdateNotificationsDomainModel?, email: String?, carrierId: Int?) :
        this(notifications, null, email, carrierId)
}
