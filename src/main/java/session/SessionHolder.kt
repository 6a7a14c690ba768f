package session

import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.storage.TokenStore
import com.gardato.auth.data.login.workers.LogOutWorker

/**
 * The signed-in session as the log-out use case ends it: [resetOnboarding] forgets the stored
 * tokens, so the app starts signed out, and hands the access token to LogOutWorker, which revokes
 * it at the backend (POST logout) when WorkManager runs it, retrying while the network fails.
 */
class SessionHolder(private val context: Context, private val tokenStore: TokenStore) {

    fun resetOnboarding() {
        val token = tokenStore.get("ACCESS_TOKEN")
        listOf("ACCESS_TOKEN", "REFRESH_TOKEN", "TOKEN_EXPIRES_AT").forEach { tokenStore.store.remove(it) }
        tokenStore.accessToken = null
        tokenStore.expiresAt = null
        WorkManager.getInstance(context)
            .enqueue(OneTimeWorkRequestBuilder<LogOutWorker>().setInputData(workDataOf("TOKEN" to token)).build())
    }
}
