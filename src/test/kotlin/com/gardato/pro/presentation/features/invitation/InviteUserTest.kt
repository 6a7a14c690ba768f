package com.gardato.pro.presentation.features.invitation

import app.AppDriver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J11: with remote config's user_invitation_enabled on, home offers the invitation; the invite
 * screen shows its texts and its back button returns home.
 */
@RunWith(RobolectricTestRunner::class)
class InviteUserTest {
    private val driver = AppDriver()

    @After fun stop() = driver.stop()

    @Test
    fun homeOpensTheInvitationWhenRemoteConfigEnablesIt() {
        driver.backend.addUser("+34600000001", "secret1", driver.backend.addCarrier("Rapid", "ES").id, "Ana")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("user_invitation_enabled" to true))
        driver.start()
        driver.logIn("34", "600000001", "secret1")
        driver.waitFor("Ana")
        driver.waitFor("Invite")

        driver.click("Invite")
        assertEquals("inviteUserFragment", driver.destination())
        val texts = driver.waitFor("Invite a recipient")
        assertTrue(texts.containsAll(listOf("Send the recipient an invitation by SMS.", "Send invitation")))

        driver.clickIcon(0)
        assertEquals("homeFragment", driver.destination())
    }
}
