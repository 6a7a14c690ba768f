package app.startup

import app.quamenex.AddresseeLists
import app.diagnostics.Diagnostics
import app.files.FileOrderKey
import app.gardato.common.DeliveryGateway
import app.init.Initializer
import app.items.NavigationItem
import app.navigation.NavigationConfig
import app.navigation.NavigationHolder
import app.phrase.PhraseRequest
import app.phrase.ResourceDefaults
import app.session.SessionManager2
import app.util2.TaskRunnable
import com.gardato.pro.CouriersApp
import com.google.android.libraries.places.api.Places
import java.util.concurrent.ExecutorService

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
        // The snapshot must be assigned before buildConfig so the built controller reflects it.
        DeliveryGateway(app).also {
            // Four empty lists and one holding a single NavigationItem.
            it.snapshot = NavigationConfig(
                AddresseeLists.toImmutableList(arrayListOf()),
                AddresseeLists.toImmutableList(arrayListOf()),
                AddresseeLists.toImmutableList(arrayListOf()),
                AddresseeLists.toImmutableList(arrayListOf()),
                AddresseeLists.toImmutableList(arrayListOf(NavigationItem()))
            )
            val controller = it.buildConfig()
            // Publishes the controller under the NavigationHolder class lock, so readers that lock
            // the same class see it fully assigned.
            synchronized(NavigationHolder::class.java) {
                NavigationHolder.controller = controller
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
            Diagnostics.report("Phrase has been already initialized")
        } else {
            ResourceDefaults.instance = FileOrderKey(app.applicationContext, 2)
        }
        val instance = ResourceDefaults.instance
        // Re-read after assignment; reaching the null branch means the property did not retain the
        // value.
        if (instance == null) {
            Diagnostics.report("Phrase has not been initialized")
        } else {
            val request = PhraseRequest()
            // Resolution runs on the calling thread; only the TaskRunnable is queued.
            val resolved = instance.resolve(request.key)
            (instance.executor as ExecutorService).submit(TaskRunnable(instance, request, resolved, 2))
        }
    }
    private fun sessionManagerInitialization(app: CouriersApp) {
        SessionManager2.getInstance().initWithContext(app, "APP_ID_PLACEHOLDER")
    }


}
