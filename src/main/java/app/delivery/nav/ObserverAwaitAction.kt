/*
 * Wraps one call to a() on the injected O_2 as a suspend action.
 */
package app.delivery.nav

import W.O_2

class ObserverAwaitAction(private val boxSync: O_2) {
    suspend fun run() {
        boxSync.a()
    }
}
