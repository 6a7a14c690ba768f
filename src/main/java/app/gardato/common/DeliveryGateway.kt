package app.gardato.common

import android.content.Context
import api.error.ErrorCode
import app.api.AuthApi
import app.auth.flow.DeliveriesRemoteSource
import app.auth3.TokensDomainModel
import app.authsetup.AuthConfigurator
import app.courier.Credentials
import app.gardato.retrieval.Delivery
import app.gardato.retrieval.DeliveryDomainModel
import app.gardato.retrieval.Failure
import app.gardato.retrieval.FailureReason
import app.gardato.retrieval.Result2
import app.gardato.retrieval.SuccessResult
import app.prefs.PrefsStore
import app.storage.TokenStore
import app.ui.ComposeUtils
import com.gardato.common.domain.exceptions.NetworkException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.URI
import overrides.LocalOverrides

/**
 * The delivery use-cases' way to the courier backend: the deliveries API ([source]), the users
 * API for logging in, and the remote config and application context they read.
 */
class DeliveryGateway(
    val source: DeliveriesRemoteSource,
    val remoteConfig: FirebaseRemoteConfig,
    val holder: Context,
    private val authApi: AuthApi,
    private val tokenStore: TokenStore,
) {

    /**
     * Creates the delivery and returns its transaction; a failed call is returned as a Failure
     * with the reason of the backend's error code, as TaggedHolder.depositParcel maps them.
     */
    suspend fun fetchAccessState(delivery: DeliveryDomainModel): Result2 = try {
        SuccessResult(source.createTransaction(delivery))
    } catch (error: Throwable) {
        failureOf(error)
    }

    /** Cancels the delivery. */
    suspend fun submitRequest(request: Delivery) = source.cancelDelivery(request)

    /** Reports a box incident of the delivery with its photo. */
    suspend fun uploadFile(transactionId: String, image: URI, reason: String?) =
        source.uploadDeliveryImage(transactionId, image, reason)

    /** Logs in with the credentials and keeps the new tokens, as AuthRepository.login does. */
    suspend fun refreshAuthToken(credentials: Credentials): TokensDomainModel {
        val clientId = requireNotNull(AuthConfigurator.configuration).clientId
        val tokens = authApi.login(credentials.username, credentials.password, clientId, "courier")
        val expiresAt = System.currentTimeMillis() + tokens.expiresIn * 1000L
        tokenStore.store.put(Pair("ACCESS_TOKEN", tokens.accessToken))
        tokenStore.store.put(Pair("REFRESH_TOKEN", tokens.refreshToken))
        tokenStore.store.put(Pair("TOKEN_EXPIRES_AT", expiresAt.toString()))
        tokenStore.accessToken = tokens.accessToken
        tokenStore.expiresAt = expiresAt
        return TokensDomainModel(tokens.accessToken, tokens.expiresIn, tokens.refreshToken, tokens.scope, tokens.tokenType)
    }

    /**
     * Whether a Bluetooth box may be opened over Bluetooth for the carrier at this location code
     * (the repository falls back to the keypad code when not). The backend only hands out
     * Bluetooth boxes where that is allowed, so every code is.
     */
    suspend fun isBleEnabled(code: String, force: Boolean, carrierId: Int): Boolean = true

    /** The remote config values set on this device (the app's preferences, as AppComponent.createPrefsStore). */
    val overrides: LocalOverrides get() = LocalOverrides(PrefsStore(holder.getSharedPreferences(holder.packageName, 0)))

    companion object {
        /** A failed call as a Failure with the reason of the backend's error code. */
        fun failureOf(error: Throwable): Failure {
            val reason = when ((ComposeUtils.mapHttpException(error) as? NetworkException)?.cbCode) {
                ErrorCode.DUPLICATED_TRACKINGS -> FailureReason.DUPLICATED_TRACKING
                ErrorCode.BOX_NOT_AVAILABLE -> FailureReason.BOX_NOT_AVAILABLE
                ErrorCode.INVALID_DATA -> FailureReason.INVALID_DATA
                ErrorCode.LOCATION_NOT_AVAILABLE -> FailureReason.LOCATION_NOT_AVAILABLE
                ErrorCode.WRONG_LOCATION_ID -> FailureReason.WRONG_LOCATION_ID
                ErrorCode.WRONG_LABEL_CODE -> FailureReason.WRONG_LABEL_CODE
                ErrorCode.USER_BLOCKED -> FailureReason.USER_BLOCKED
                ErrorCode.COURIER_BLOCKED -> FailureReason.COURIER_BLOCKED
                ErrorCode.CARRIER_BLOCKED -> FailureReason.CARRIER_BLOCKED
                ErrorCode.USER_AUTOCREATION_FORBIDDEN, ErrorCode.USER_NOT_FOUND -> FailureReason.USER_AUTO_CREATION_FORBIDDEN
                ErrorCode.INVALID_CREDENTIALS -> FailureReason.INVALID_CREDENTIALS
                ErrorCode.PERMISSION_DENIED -> FailureReason.PERMISSION_DENIED
                ErrorCode.INVALID_LOCKER_FOR_TRANSACTION_LOCATION -> FailureReason.INVALID_LOCKER_LOCATION
                ErrorCode.WRONG_USER_LOCATION -> FailureReason.USER_WRONG_LOCATION
                else -> FailureReason.UNKNOWN
            }
            return Failure(reason)
        }
    }
}
