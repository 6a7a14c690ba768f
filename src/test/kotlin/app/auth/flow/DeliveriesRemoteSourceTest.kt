package app.auth.flow

import app.api.AuthApi
import app.auth.AuthInterceptor
import app.authsetup.AuthConfigurator
import app.converters.ByteArrayConverterFactory
import app.courier.api.CourierApi
import app.environments.LocalEnvironments
import app.environments.storage.EnvironmentStorage
import app.gardato.retrieval.UnlockChannel
import app.prefs.PrefsStore
import app.retrofit.RetrofitFactory
import app.storage.TokenStore
import app.token.TokenRepository
import com.gardato.common.android.data.common.adapters.LocalDateTimeJsonAdapter
import com.squareup.moshi.Moshi
import interceptors.EnvironmentInterceptor
import kotlinx.coroutines.runBlocking
import model.Environment
import network.Urls
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import storage.SecureStorage
import stubs.backend.StubBackend

/** J7: the courier's deliveries, a page of 10 and then the next, through DeliveriesRemoteSource. */
@RunWith(RobolectricTestRunner::class)
class DeliveriesRemoteSourceTest {
    private val backend = StubBackend.start()
    private val prefs = PrefsStore(RuntimeEnvironment.getApplication().getSharedPreferences("com.gardato.pro", 0))
    private val environments = LocalEnvironments(EnvironmentStorage(prefs))

    @After fun stop() = backend.stop()

    @Test
    fun deliveriesComeInPagesOfTen() = runBlocking {
        environments.store.save(Environment("QA", backend.baseUrl))
        AuthConfigurator.configure(Urls.buildUrl(environments, "users/v1/"), "courier-app")
        val client = OkHttpClient.Builder().addInterceptor(EnvironmentInterceptor(environments))
        val authApi = RetrofitFactory.newBuilder().baseUrl(AuthConfigurator.configuration!!.authUrl)
            .client(client.build()).build().create(AuthApi::class.java)
        val courier = backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")
        val location = backend.addLocation("AB12CD", "Calle Mayor 1", "28013", "Madrid")
        repeat(12) { backend.addBox(location.id, it + 1) }
        val tracking = (1..12).map { "TRK$it" }
        tracking.forEach { backend.addDelivery(courier.id, location.id, "Luis", it) }
        val tokens = authApi.login("+34600000001", "secret1", AuthConfigurator.configuration!!.clientId, "courier")
        val storage = SecureStorage(PlainValues(), prefs)
        storage.put(Pair("ACCESS_TOKEN", tokens.accessToken))
        val tokenRepository = TokenRepository(authApi, TokenStore(storage))
        val courierApi = Retrofit.Builder().addConverterFactory(ByteArrayConverterFactory())
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(LocalDateTimeJsonAdapter()).build()))
            .baseUrl(Urls.buildUrl(environments, "couriers/v1/"))
            .client(client.addInterceptor(AuthInterceptor(tokenRepository)).build()).build()
            .create(CourierApi::class.java)
        val source = DeliveriesRemoteSource(courierApi)

        val first = source.getDeliveries(0, 10)
        val next = source.getDeliveries(10, 10)

        assertEquals(10, first.size)
        assertEquals(2, next.size)
        assertEquals(tracking.toSet(), (first + next).flatMap { it.trackingCodes.orEmpty() }.toSet())
        val delivery = first.first()
        assertEquals(listOf("Madrid", "28013", "Calle Mayor 1"),
            listOf(delivery.address.city, delivery.address.postalCode, delivery.address.line1))
        assertEquals(UnlockChannel.KEYPAD, delivery.openingMode)
        assertEquals(true, delivery.isCancelable)
    }

    /** Keeps values as they are (no Android keystore here). */
    private class PlainValues : app.crypto.keystore.SecureKeyStore {
        override fun getKeyStore(): java.security.KeyStore = throw UnsupportedOperationException()
        override fun generateKey() {}
        override fun getSecretKey(keyStoreEntry: app.crypto.entry.KeystoreEntry) = keyStoreEntry.secretKey
        override fun processCipher(cipher: javax.crypto.Cipher, keyStoreEntry: app.crypto.entry.KeystoreEntry): ByteArray =
            throw UnsupportedOperationException()
        override fun encryptValue(data: String) = data
        override fun decryptValue(encryptedData: String) = encryptedData
        override fun getKeystoreEntry(): app.crypto.entry.KeystoreEntry = throw UnsupportedOperationException()
    }
}
