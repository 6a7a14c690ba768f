package startup

import app.init.Initializer
import com.gardato.pro.CouriersApp

/**
 * CouriersApp builds this initializer twice, once with the users API URL and once without. Nothing
 * in the sources reads the URL back or says what the step sets up, so the step does nothing.
 */
class ConfigInitializer(val url: String? = null) : Initializer {
    override fun step(app: CouriersApp) { /* Nothing to do */ }
}
