package com.gardato.pro.presentation.features.password

import api.error.ErrorCode
import app.account.SetupAccountRepository
import app.api.AuthApi
import app.authsetup.AuthConfigurator
import app.environments.LocalEnvironments
import app.environments.storage.EnvironmentStorage
import app.lifecycle.ErrorReporter2
import app.prefs.PrefsStore
import app.retrofit.RetrofitFactory
import com.gardato.common.domain.exceptions.NetworkException
import com.gardato.pro.R
import interceptors.EnvironmentInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.Environment
import network.Urls
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.StubBackend
import app.courier.api.AuthApi as CourierAuthApi

/**
 * J4 reset password against the stub backend: check phone, SMS code, set password; and the SMS
 * code screen's rules (a code counts as typed at four characters; an unregistered phone gets the
 * message the view model computes).
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
    private val backend = StubBackend.start()

    @After fun stop() = backend.stop()

    private fun authApi(): Pair<AuthApi, CourierAuthApi> {
        val prefs = PrefsStore(RuntimeEnvironment.getApplication().getSharedPreferences("com.gardato.pro", 0))
        val environments = LocalEnvironments(EnvironmentStorage(prefs))
        environments.store.save(Environment("QA", backend.baseUrl))
        AuthConfigurator.configure(Urls.buildUrl(environments, "users/v1/"), "courier-app")
        val client = OkHttpClient.Builder().addInterceptor(EnvironmentInterceptor(environments)).build()
        val auth = RetrofitFactory.newBuilder().baseUrl(AuthConfigurator.configuration!!.authUrl).client(client).build()
        val couriers = RetrofitFactory.newBuilder().baseUrl(Urls.buildUrl(environments, "couriers/v1/")).client(client).build()
        return auth.create(AuthApi::class.java) to couriers.create(CourierAuthApi::class.java)
    }

    @Test
    fun aRegisteredCourierResetsThePasswordWithTheSmsCode() = runBlocking {
        val (authApi, courierAuthApi) = authApi()
        val repository = SetupAccountRepository(authApi, courierAuthApi)
        val viewModel = VerifyPhoneFragmentViewModel(repository, authApi, Dispatchers.Unconfined, ErrorReporter2())
        backend.addUser("+34600000001", "secret1", backend.addCarrier("Rapid", "ES").id, "Ana")

        repository.sendCode("+34600000001", isSignUp = false)
        val code = backend.smsCode("+34600000001")!!
        viewModel.onCodeChanged(code.take(3))
        assertFalse(viewModel.uiState.value.isValid)
        viewModel.onCodeChanged(code.take(4))
        assertTrue(viewModel.uiState.value.isValid)

        assertFalse(repository.verifyCode("+34600000001", if (code == "000000") "111111" else "000000"))
        assertTrue(repository.verifyCode("+34600000001", code))
        repository.updateAccountInfo("+34600000001", code, "secret9")
        val tokens = authApi.login("+34600000001", "secret9", AuthConfigurator.configuration!!.clientId, "courier")
        assertTrue(tokens.accessToken.isNotEmpty())
    }

    @Test
    fun anUnregisteredPhoneIsRefusedWithTheNotRegisteredMessage() = runBlocking {
        val (authApi, courierAuthApi) = authApi()
        val repository = SetupAccountRepository(authApi, courierAuthApi)
        val viewModel = VerifyPhoneFragmentViewModel(repository, authApi, Dispatchers.Unconfined, ErrorReporter2())
        try {
            repository.sendCode("+34699999999", isSignUp = false)
            fail("an unregistered phone got a code")
        } catch (e: NetworkException) {
            assertEquals(ErrorCode.PHONE_UNREGISTERED, e.cbCode)
            assertEquals(R.string.error_phone_not_registered, viewModel.getErrorMessageRes(e.cbCode))
        }
        assertEquals(null, backend.smsCode("+34699999999"))
        assertEquals(R.string.error_generic_title, viewModel.getErrorMessageRes(null))
    }
}
