/*
 * Forwards each splash event to an EventCollector bound to the callback; run suspends for as long
 * as the event flow is collected.
 */
package app.splash

import app.coroutines.CollectorScope
import app.delivery.navigation.EventCollector
import com.gardato.pro.presentation.features.splash.SplashViewModel

class SplashLoadCoroutine(private val viewModel: SplashViewModel, private val callback: CollectorScope) {

    suspend fun run() {
        viewModel.eventFlow.collect(EventCollector(callback, 6))
    }

}
