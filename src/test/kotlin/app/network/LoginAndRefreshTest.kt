/*
 * Wires the app's network clients by hand against the stub backend and checks three login paths: a
 * token the backend rejects, a token past its stored expiry, and a blocked courier. Each test
 * calls setUp first, which saves the environment and configures AuthConfigurator before the
 * Retrofit services are built, since both base URLs come from them. login fetches tokens through
 * the unauthenticated AuthApi, and store writes them into SecureStorage under the keys the
 * refreshed tokens are later read from. CourierApi calls then go through the authenticated client,
 * whose interceptors and authenticator may replace the stored tokens.
 */
package app.network

import api.error.ErrorCode
import app.api.AuthApi
import app.auth.AuthInterceptor
import app.auth.TokenExpiryChecker
import app.authsetup.AuthConfigurator
import app.converters.ByteArrayConverterFactory
import app.courier.api.CourierApi
import app.crypto.entry.KeystoreEntry
import app.crypto.keystore.SecureKeyStore
import app.environments.LocalEnvironments
import app.environments.storage.EnvironmentStorage
import app.prefs.PrefsStore
import app.retrofit.RetrofitFactory
import app.storage.TokenStore
import app.token.TokenRepository
import com.gardato.auth.data.login.models.TokensApiModel
import com.gardato.common.domain.exceptions.APIError
import com.squareup.moshi.Moshi
import interceptors.EnvironmentInterceptor
import interceptors.HeadersInterceptor
import interceptors.RetryInterceptor
import kotlinx.coroutines.runBlocking
import model.Environment
import network.Urls
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.TokenAuthenticator
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import storage.SecureStorage
import stubs.backend.StubBackend
import java.security.KeyStore
import javax.crypto.Cipher

/**
 * Issue 4: the app's network set-up (environment, headers, retry, token expiry, auth interceptors
 * and the refresh-token authenticator, wired as app/di wires them) against the stub backend,
 * which the stored environment setting points at.
 */
@RunWith(RobolectricTestRunner::class)
class LoginAndRefreshTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own backend, and stop shuts
     * it down afterwards.
     */
    private val backend = StubBackend.start()
    /**
     * The environment store and SecureStorage share this preferences file, so the environment
     * saved in setUp and the tokens live side by side.
     */
    private val prefs = PrefsStore(RuntimeEnvironment.getApplication().getSharedPreferences("com.gardato.pro", 0))
    private val environments = LocalEnvironments(EnvironmentStorage(prefs))
    /**
     * With PlainKeyStore, tokens are kept unencrypted, so the tests can compare stored values
     * directly with the login response.
     */
    private val storage = SecureStorage(PlainKeyStore(), prefs)

    @After fun stop() = backend.stop()

    /** AppComponent.createHeadersClient: environment, headers and retry interceptors. */
    private fun headersClient() = OkHttpClient.Builder()
        .addInterceptor(EnvironmentInterceptor(environments))
        .addInterceptor(HeadersInterceptor(linkedMapOf("device-model" to "Robolectric", "device-language" to "es-es")))
        .addInterceptor(RetryInterceptor())

    /**
     * Order matters here. The environment must be saved before AuthConfigurator and Urls.buildUrl
     * resolve base URLs from it. configure must also run before configuration!! is read, or that
     * read throws.
     */
    private fun setUp(): Pair<AuthApi, CourierApi> {
        environments.store.save(Environment("QA", backend.baseUrl))
        AuthConfigurator.configure(Urls.buildUrl(environments, "users/v1/"), "courier-app")
        val authApi = RetrofitFactory.newBuilder().baseUrl(AuthConfigurator.configuration!!.authUrl)
            .client(headersClient().build()).build().create(AuthApi::class.java)
        // AppComponent.createAuthenticatedClient on top of the headers client.
        val tokens = TokenRepository(authApi, TokenStore(storage))
        // Interceptors run in the order added: environment, headers, retry, the expiry check, then
        // the auth header. A 401 response is handed to TokenAuthenticator, which refreshes through
        // the same TokenRepository.
        val authenticated = headersClient().authenticator(TokenAuthenticator(tokens))
            .addInterceptor(TokenExpiryChecker(tokens)).addInterceptor(AuthInterceptor(tokens)).build()
        // Retrofit asks converter factories in the order added, so byte-array bodies are handled
        // before Moshi sees them.
        val courierApi = Retrofit.Builder().addConverterFactory(ByteArrayConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .baseUrl(Urls.buildUrl(environments, "couriers/v1/")).client(authenticated).build()
            .create(CourierApi::class.java)
        return authApi to courierApi
    }

    /** What the login screen keeps of a login: the tokens and when the access token expires. */
    private fun store(tokens: TokensApiModel, expiresAt: Long) {
        storage.put(Pair("ACCESS_TOKEN", tokens.accessToken))
        storage.put(Pair("REFRESH_TOKEN", tokens.refreshToken))
        // The expiry is stored as epoch milliseconds in a string. The second test sets it in the
        // past to force a refresh with no 401 involved.
        storage.put(Pair("TOKEN_EXPIRES_AT", expiresAt.toString()))
    }

    /**
     * runBlocking lets the non-suspending blocked-courier test call the suspending login. An
     * HttpException thrown inside it propagates out to the caller.
     */
    private fun login(authApi: AuthApi, phone: String, password: String) = runBlocking {
        authApi.login(phone, password, AuthConfigurator.configuration!!.clientId, "courier")
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedWhenTheBackendRejectsIt() = runBlocking {
        val (authApi, courierApi) = setUp()
        // A 60-second lifetime means that advancing the backend clock by 61 seconds expires the
        // token on the backend only.
        backend.tokenLifetimeSeconds = 60
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val tokens = login(authApi, "+34600000001", "secret1")
        // expiresIn is in seconds: 60 gives an expiry 60,000 ms after now, which is still ahead on
        // the app's clock.
        store(tokens, System.currentTimeMillis() + tokens.expiresIn * 1000L)
        assertEquals("Ana", courierApi.getUser().name)

        // Only the backend's clock moves: the app still holds the token as valid, sends it, gets
        // 401 and the authenticator refreshes it.
        backend.advanceTime(61)
        assertEquals("Ana", courierApi.getUser().name)
        // The refresh rotates both tokens, and the new pair was written back to storage.
        assertNotEquals(tokens.accessToken, storage.get("ACCESS_TOKEN"))
        assertNotEquals(tokens.refreshToken, storage.get("REFRESH_TOKEN"))
    }

    @Test
    fun aTokenPastItsStoredExpiryIsRefreshedBeforeTheRequest() = runBlocking {
        val (authApi, courierApi) = setUp()
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val tokens = login(authApi, "+34600000001", "secret1")
        // The backend would still take the old token: only the stored expiry makes the app renew it.
        store(tokens, System.currentTimeMillis() - 1000)

        assertEquals("Ana", courierApi.getUser().name)
        assertNotEquals(tokens.accessToken, storage.get("ACCESS_TOKEN"))
        // The newly stored expiry lies in the future, so a following request would not refresh
        // again.
        assertEquals(true, storage.get("TOKEN_EXPIRES_AT")!!.toLong() > System.currentTimeMillis())
    }

    @Test
    fun aBlockedCourierIsRefusedWithUserBlocked() {
        val (authApi, _) = setUp()
        backend.addUser("+34600000002", "secret2", backend.addCarrier("Rapid", "ES").id, "Blocked", blocked = true)
        try {
            login(authApi, "+34600000002", "secret2")
            fail("a blocked courier logged in")
        } catch (e: HttpException) {
            // The expected refusal is a 403 whose body is an APIError naming USER_BLOCKED. valueOf
            // throws if the code is not an ErrorCode name.
            assertEquals(403, e.code())
            val error = Moshi.Builder().build().adapter(APIError::class.java).fromJson(e.response()!!.errorBody()!!.string())!!
            assertEquals(ErrorCode.USER_BLOCKED, ErrorCode.valueOf(error.code))
        }
        // The login failed before store could run, so no access token was ever written.
        assertNull(storage.get("ACCESS_TOKEN"))
    }

    /**
     * Stands in for AndroidKeystoreManager, which is not compiled yet (its AES helpers in
     * DeliveryUiUtils are not): values are kept as they are.
     */
    private class PlainKeyStore : SecureKeyStore {
        /**
         * Any test path that reaches one of the throwing members fails with
         * UnsupportedOperationException.
         */
        override fun getKeyStore(): KeyStore = throw UnsupportedOperationException()
        override fun generateKey() {}
        override fun getSecretKey(keyStoreEntry: KeystoreEntry) = keyStoreEntry.secretKey
        override fun processCipher(cipher: Cipher, keyStoreEntry: KeystoreEntry): ByteArray = throw UnsupportedOperationException()
        override fun encryptValue(data: String) = data
        override fun decryptValue(encryptedData: String) = encryptedData
        override fun getKeystoreEntry(): KeystoreEntry = throw UnsupportedOperationException()
    }
}
