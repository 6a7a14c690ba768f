package com.gardato.pro.presentation.features.auth

import app.AppDriver
import app.account.SetupAccountRepository
import app.courier.model.CarrierDomainModel
import app.retrofit.RetrofitFactory
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import di.AppComponentImpl
import kotlinx.coroutines.runBlocking
import network.Urls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import app.courier.api.AuthApi as CourierAuthApi

/**
 * J5 register: the SMS code sent for sign-up, then POST /couriers/v1/users with the carrier picked
 * (a wrong code is refused and registers no one); the new courier then logs in from the app's
 * login screen. The sign-up screens that lead there are driven in SignUpStepsTest.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun aNewCourierSignsUpWithTheSmsCodeAndLogsIn() {
        val backend = driver.backend
        backend.addCarrier("Rapid", "ES")
        val swift = backend.addCarrier("Swift", "ES")
        driver.start()
        val component = AppComponentImpl.from(driver.activity)
        val repository = SetupAccountRepository(component.authApiProvider.get(),
            RetrofitFactory.newBuilder().baseUrl(Urls.buildUrl(component.environmentRepositoryProvider.get(), "couriers/v1/"))
                .client(component.createHeadersClient().build()).build().create(CourierAuthApi::class.java))
        val phone = "+34600000009"
        val carrier = CarrierDomainModel(swift.id, "Swift", false, arrayListOf(), 0)

        runBlocking {
            repository.sendCode(phone, isSignUp = true)
            val code = backend.smsCode(phone)!!
            assertTrue(repository.verifyCode(phone, code))
            val info = SetupAccountInfoModel("Nora Diaz", phone, "nora@example.com", "secret9", code, "ES", null, true)
            try {
                repository.signUp(info.copy(verificationCode = if (code == "000000") "111111" else "000000"), carrier)
                fail("a wrong SMS code registered the courier")
            } catch (exception: HttpException) {
                assertEquals(400, exception.code())
            }
            repository.signUp(info, carrier)
        }
        val user = backend.users.values.single { it.phone.endsWith("600000009") }
        assertEquals(listOf("Nora Diaz", "nora@example.com", swift.id), listOf(user.name, user.email, user.carrierId))

        driver.logIn("34", "600000009", "secret9")
        // Home greets the courier by first name and shows the carrier picked at sign-up.
        assertTrue(driver.waitFor("Nora").contains("Swift"))
        assertEquals("homeFragment", driver.destination())
    }
}
