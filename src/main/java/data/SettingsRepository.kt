package data

/** Whether a failed locker request of a retrieval may be sent again. */
interface SettingsRepository {
    suspend fun isRetryAllowed(): Boolean
}
