package app.init

import com.gardato.pro.CouriersApp

/**
 * One start-up step of the application. CouriersApp builds its set of initializers once and runs
 * each step from onCreate, after super.onCreate().
 */
interface Initializer {
    fun step(app: CouriersApp)
}
