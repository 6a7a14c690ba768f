package app.startup

import android.content.Context
import app.account.AccountApi
import app.api.ApiWrapper
import app.init.Initializer
import app.util2.ServiceBinder
import app.work.LogOutWorkerFactory
import com.gardato.pro.CouriersApp

class ServiceRegistrar(
    val context: Context, val callback: LogOutWorkerFactory,
) : Initializer {

    /**
     * The app argument is unused; binding uses the constructor's context.
     */
    override fun step(app: CouriersApp) {
        val accountApi = AccountApi(13)
        // The factory is set before binding so the wrapped api carries it.
        accountApi.workerFactory = callback
        ServiceBinder.bind(context, ApiWrapper(accountApi))
    }
}
