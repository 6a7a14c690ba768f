package com.gardato.pro

import app.AppDriver
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import di.AppComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Issue 3: the app starts from the launcher intent (CouriersApp, MainActivity, the splash) and the
 * splash moves on to the screen it chooses. Also the README's start command: it saves a PNG of
 * that screen (-Dscreenshot=FILE, default target/start.png) and prints the texts it shows. Issue 25:
 * with an update pending, the splash hands it to Play's update flow, then moves on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun theLauncherIntentOpensTheSplashWhichMovesOnToTheOnboarding() {
        driver.start(onboarded = false)
        assertEquals("splashFragment", driver.activity.resources.getResourceEntryName(driver.graph().startDestinationId))

        // A first run with no update pending: the splash moves on to the onboarding carousel (J2).
        driver.waitFor("Deliver parcels to smart lockers")
        assertEquals("onboardingFragment", driver.destination())
        val file = File(System.getProperty("screenshot") ?: "target/start.png")
        driver.screenshot(file)
        println("screen: " + driver.destination() + ", screenshot: " + file.absolutePath)
        driver.texts().forEach { println("  text: $it") }

        // The carousel's button moves through its three pages.
        driver.click("Next")
        driver.waitFor(driver.activity.getString(R.string.onboarding_page_locks))
        driver.click("Next")
        driver.waitFor(driver.activity.getString(R.string.onboarding_page_pod))
        assertEquals("onboardingFragment", driver.destination())

        // On the last page the button completes the onboarding and goes on to the login (J2);
        // the app started again skips the carousel.
        driver.click("Next")
        driver.waitFor("Password")
        assertEquals("loginFragment", driver.destination())
        driver.restart()
        driver.waitFor("Password")
        assertEquals("loginFragment", driver.destination())
    }

    @Test
    fun afterTheOnboardingTheSplashOpensTheLogin() {
        driver.start()
        driver.waitFor("Password")
        assertEquals("loginFragment", driver.destination())
    }

    @Test
    fun aPendingUpdateIsHandedToPlayThenTheSplashMovesOn() {
        // Remote config lists a newer version with priority 1 (a flexible update) and Play has it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("versions_priorities" to """[{"versionCode":3,"priority":1}]"""))
        val play = AppComponentImpl.from(RuntimeEnvironment.getApplication()).appUpdateManagerProvider.get() as FakeAppUpdateManager
        play.setUpdateAvailable(3)
        driver.start()
        driver.waitFor("Password")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        assertTrue(play.isConfirmationDialogVisible)
        assertEquals("loginFragment", driver.destination())
    }
}
