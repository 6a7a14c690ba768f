/*
 * When WorkManager asks for a worker whose class name matches a registered class, a LogOutWorker
 * is built with a token repository from that creator's app component; otherwise null lets
 * WorkManager use its default construction.
 */
package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.gardato.auth.data.login.workers.LogOutWorker
import di.LogOutWorkerCreator
import javax.inject.Provider
import app.gardato.common.CompositeHandler

class LogOutWorkerFactory(
    private val workerFactories: Map<Class<*>, @JvmSuppressWildcards Provider<LogOutWorkerCreator>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // First registered worker class that the requested class name is assignable from
        val anySuspendWorkerFactory = workerFactories.entries.firstOrNull { (workerClass, _) ->
            runCatching {
                val workerClassFromName = Class.forName(workerClassName)
                // Matches when the registered class equals or extends the named one; a name that
                // fails to load counts as no match.
                workerClassFromName.isAssignableFrom(workerClass)
            }.getOrDefault(false)
        }
        return anySuspendWorkerFactory?.value?.get()?.run {
            LogOutWorker(appContext, workerParameters, appComponent.tokenRepositoryProvider.get())
        }
    }
}
