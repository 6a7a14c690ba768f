package app.startup

import android.util.Log
import app.init.Initializer
import app.phrase.PhraseRepository
import app.phrase.PhraseRequest
import app.phrase.ResourceDefaults
import app.phrase.TranslationsUpdate
import coil.ComponentRegistry
import coil.decode.BitmapFactoryDecoder
import com.gardato.pro.CouriersApp
import com.onesignal.OneSignal
import com.google.android.libraries.places.api.Places
import java.util.concurrent.ExecutorService
import coil.Coil as NavigationHolder
import coil.ImageLoader.Builder as DeliveryGateway

/**
 * Any step value other than 0 to 3 falls through to configure, which does nothing.
 */
class AppInitializer(val step: Int) : Initializer {
    override fun step(app: CouriersApp) = when (step) {
        0 -> configureGateway(app)
        1 -> initializePlaces(app)
        2 -> sessionManagerInitialization(app)
        3 -> languageInstance(app)
        else -> configure(app)
    }

    private fun configure(app: CouriersApp) { /* Nothing to do */ }

    private fun configureGateway(app: CouriersApp) {
        // The components must be set before build so the built image loader uses them.
        DeliveryGateway(app).also {
            // No interceptors, mappers, keyers or fetchers, and a single decoder factory.
            it.components(ComponentRegistry.Builder().add(BitmapFactoryDecoder.Factory()).build())
            val controller = it.build()
            // Publishes the image loader under the Coil class lock, so readers that lock the same
            // class see it fully assigned.
            synchronized(NavigationHolder::class.java) {
                NavigationHolder.setImageLoader(controller)
            }
        }
    }

    private fun initializePlaces(app: CouriersApp) {
        // Places.initialize must run before Places.createClient, or client creation fails.
        Places.initialize(app, "PLACES_API_KEY_PLACEHOLDER")
        Places.createClient(app)
    }
    private fun languageInstance(app: CouriersApp) {
        // An existing instance is kept and reported rather than replaced.
        if (ResourceDefaults.instance != null) {
            Log.w("Phrase", "Phrase has been already initialized")
        } else {
            ResourceDefaults.instance = PhraseRepository(app.applicationContext)
        }
        val instance = ResourceDefaults.instance
        // Re-read after assignment; reaching the null branch means the property did not retain the
        // value.
        if (instance == null) {
            Log.w("Phrase", "Phrase has not been initialized")
        } else {
            val request = PhraseRequest()
            // Resolution runs on the calling thread; only the update is queued.
            val resolved = instance.resolve(request.key)
            (instance.executor as ExecutorService).submit(TranslationsUpdate(instance, resolved))
        }
    }
    private fun sessionManagerInitialization(app: CouriersApp) {
        OneSignal.initWithContext(app, "APP_ID_PLACEHOLDER")
    }


}
