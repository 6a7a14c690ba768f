package app.startup

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.init.Initializer
import app.work.LogOutWorkerFactory
import com.gardato.pro.CouriersApp

class ServiceRegistrar(
    val context: Context, val callback: LogOutWorkerFactory,
) : Initializer {

    /**
     * The app argument is unused; binding uses the constructor's context.
     */
    override fun step(app: CouriersApp) {
        val accountApi = Configuration.Builder()
        // The factory is set before the configuration is built, so WorkManager creates workers
        // through it.
        accountApi.setWorkerFactory(callback)
        WorkManager.initialize(context, accountApi.build())
    }
}
