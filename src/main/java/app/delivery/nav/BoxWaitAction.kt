/*
 * Wraps one call to b() on the injected O_2 as a suspend action.
 */
package app.delivery.nav

import W.O_2

class BoxWaitAction(private val boxCollector: O_2) {
    suspend fun run() {
        boxCollector.b()
    }
}
