package com.gardato.pro.presentation.features.invitation

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.AppDriver
import com.gardato.pro.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J11: with remote config's user_invitation_enabled on, home offers the invitation; the invite
 * screen's button hands the invitation, with the location's large id, to the system share sheet
 * (from home there is none, which it says); its back button returns home.
 */
@RunWith(RobolectricTestRunner::class)
class InviteUserTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    /** Clicks the share button; the text of the invitation the share sheet is handed. */
    private fun share(): String {
        driver.click("Share invitation")
        val chooser = shadowOf(driver.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun homeOpensTheInvitationWhichIsSharedWithTheLocation() {
        driver.backend.addUser("+34600000001", "secret1", driver.backend.addCarrier("Rapid", "ES").id, "Ana")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("user_invitation_enabled" to true))
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        driver.waitFor("Invite")

        driver.click("Invite")
        assertEquals("inviteUserFragment", driver.destination())
        val texts = driver.waitFor("Invite a recipient")
        assertTrue(texts.containsAll(listOf("Share an invitation", "Your parcel's locker: not given")))
        assertEquals("Your parcel's locker: not given", share())

        driver.clickIcon(0)
        assertEquals("homeFragment", driver.destination())

        // Opened for a location (as the recipient screens' InviteUserAction does), it carries its large id.
        driver.activity.findNavController(2131362377).navigate(R.id.inviteUserFragment, bundleOf("largeId" to "2XH9K3"))
        driver.waitFor("Your parcel's locker: 2XH9K3")
        assertEquals("Your parcel's locker: 2XH9K3", share())
    }
}
