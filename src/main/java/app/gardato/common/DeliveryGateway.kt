package app.gardato.common

import android.content.Context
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
import app.storage.TokenStore
import app.ui.ComposeUtils
import com.gardato.common.domain.exceptions.NetworkException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.URI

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
     * whose reason has the backend's error code name (UNKNOWN for any other code or error).
     */
    suspend fun fetchAccessState(delivery: DeliveryDomainModel): Result2 = try {
        SuccessResult(source.createTransaction(delivery))
    } catch (error: Throwable) {
        val code = (ComposeUtils.mapHttpException(error) as? NetworkException)?.cbCode?.name
        Failure(FailureReason.entries.firstOrNull { it.name == code } ?: FailureReason.UNKNOWN)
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
}
