package settings

/** Crash-reporting settings read from a settings JSON: its version, how long they stay valid, and until when. */
class Settings(val settingsVersion: Int, val cacheDurationSeconds: Int, val expiresAtMillis: Long)
