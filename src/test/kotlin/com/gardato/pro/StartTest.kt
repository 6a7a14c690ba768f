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
    fun theLauncherIntentOpensTheSplashWhichMovesOn() {
        driver.start()
        assertEquals("splashFragment", driver.activity.resources.getResourceEntryName(driver.graph().startDestinationId))

        // No update is pending and nobody is logged in: the splash moves on to the login screen.
        driver.waitFor("Password")
        assertEquals("loginFragment", driver.destination())
        val file = File(System.getProperty("screenshot") ?: "target/start.png")
        driver.screenshot(file)
        println("screen: " + driver.destination() + ", screenshot: " + file.absolutePath)
        driver.texts().forEach { println("  text: $it") }
    }
}
