// Stand-in for the Phrase over-the-air strings SDK's translations repository (the sources build it
// as app.files.FileOrderKey in AppInitializer; the SDK is not served here). It downloads nothing and
// talks to no server: it holds the translations per locale that were put into it (none here), so
// every lookup falls back to the app's own strings.
package app.phrase

import android.content.Context
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class PhraseRepository(val context: Context) {

    /** Runs translation updates one at a time, off the main thread. */
    val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "phrase-update").apply { isDaemon = true }
    }

    /** Downloaded translations: locale -> (string resource name -> text). */
    val translations = ConcurrentHashMap<String, Map<String, String>>()

    /** The locale the last update was for; lookups read its translations. */
    @Volatile
    var locale: String? = null

    /** The locale to update: the requested one, else the device's language. */
    fun resolve(key: String?): String = key ?: Locale.getDefault().language

    /** The downloaded text for a string resource name, or null when there is none. */
    fun getString(name: String): String? = locale?.let { translations[it]?.get(name) }
}
