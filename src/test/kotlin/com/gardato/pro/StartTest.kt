package com.gardato.pro

import app.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Issue 3: the app starts from the launcher intent (CouriersApp, MainActivity, the splash) and the
 * splash moves on to the screen it chooses. Also the README's start command: it saves a PNG of
 * that screen (-Dscreenshot=FILE, default target/start.png) and prints the texts it shows.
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
}
