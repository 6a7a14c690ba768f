package startup

import app.authsetup.AuthConfigurator
import app.init.Initializer
import com.gardato.pro.CouriersApp

/**
 * CouriersApp builds this initializer twice: once with the users API URL, which configures the
 * auth client that the token calls need before any of them runs (AppComponent's message:
 * "configure must be call when on Application onCreate"), and once without, which does nothing.
 * No client id is in the sources; the app's package name stands as the one it sends.
 */
class ConfigInitializer(val url: String? = null) : Initializer {
    override fun step(app: CouriersApp) {
        if (url != null) AuthConfigurator.configure(url, app.packageName)
    }
}
