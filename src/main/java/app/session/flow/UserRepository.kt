package app.session.flow

import app.courier.api.CourierApi
import app.courier.model.CarrierBlockDomainModel
import app.courier.model.CarrierDomainModel
import app.courier.model.CarrierImageDomainModel
import app.courier.model.NotificationsDomainModel
import app.courier.model.PreferencesDomainModel
import app.courier.model.UserCarrierBlocksDomainModel
import app.courier.model.UpdatePreferencesDomainModel
import app.courier.model.UserDomainModel
import app.prefs.PrefsStore
import app.crypto.keystore.AndroidKeystoreManager
import storage.SecureStorage
import retrofit2.HttpException
import com.gardato.common.android.data.common.adapters.LocalDateTimeJsonAdapter
import app.ui.ComposeUtils.mapHttpException
import com.gardato.pro.data.features.user.models.UpdateNotificationsApiModel
import com.gardato.pro.data.features.user.models.UpdatePreferencesApiModel

/**
 * The courier's user as the session use cases read it: [primary] holds the local stores (the
 * session flags in prefsStore), [api] the backend's user endpoints.
 */
class UserRepository(val primary: UserLocalStore, private val api: CourierApi) {

    /** [tokenStore] is the secure storage over the same preferences, where the session's secrets are. */
    class UserLocalStore(val prefsStore: PrefsStore, val tokenStore: SecureStorage = SecureStorage(AndroidKeystoreManager(), prefsStore)) {
        val secureStorage get() = tokenStore
        val preferences get() = prefsStore
        val dateAdapter = LocalDateTimeJsonAdapter()
    }

    val localDataSource get() = primary

    private var user: UserDomainModel? = null

    /**
     * The user, fetched once and then kept while its id stands stored under USER_INFO_PREF_NAME
     * (the log-out and the account deletion remove it); [forceRefresh] fetches it again.
     */
    suspend fun fetchUserInfo(forceRefresh: Boolean): UserDomainModel {
        user?.takeIf { !forceRefresh && primary.tokenStore.get("USER_INFO_PREF_NAME") == it.id.toString() }?.let { return it }
        val model = api.getUser()
        val carrier = model.carrier
        val images = carrier.images.orEmpty().map { CarrierImageDomainModel(it.image, it.backgroundColor, it.updatedAt, it.type) }
        val notifications = model.preferences.notifications
        return UserDomainModel(
            model.id, model.name, model.role, model.phone, model.email,
            CarrierDomainModel(carrier.id, carrier.name, carrier.allowProvisionalUsers, ArrayList(images), carrier.order ?: 0),
            PreferencesDomainModel(NotificationsDomainModel(notifications.push, notifications.email))
        ).also { user = it; primary.tokenStore.put("USER_INFO_PREF_NAME" to it.id.toString()) }
    }

    /** Sends the changed preferences (PATCH users/me), then fetches the user again to keep a current copy. */
    suspend fun updatePreferences(changes: UpdatePreferencesDomainModel) {
        try {
            val notifications = changes.notifications?.let { UpdateNotificationsApiModel(it.push, it.email) }
            api.updatePreferences(UpdatePreferencesApiModel(notifications, changes.email, changes.name, changes.carrierId))
            fetchUserInfo(true)
        } catch (e: Throwable) {
            throw mapHttpException(e)
        }
    }

    /** Deletes the courier's account at the backend (DELETE users/me), which ends its sessions there too. */
    suspend fun logout() {
        try {
            val response = api.deleteUser()
            if (!response.isSuccessful) throw HttpException(response)
        } catch (e: Throwable) {
            throw mapHttpException(e)
        }
    }

    /** The courier's active carrier blocks. */
    suspend fun fetchSuspendedAlt(): UserCarrierBlocksDomainModel {
        val blocks = api.getCarrierBlocks()
        return UserCarrierBlocksDomainModel(blocks.carrierId, ArrayList(blocks.blocks.map { CarrierBlockDomainModel(it.blockId, it.startDate, it.endDate) }))
    }
}
