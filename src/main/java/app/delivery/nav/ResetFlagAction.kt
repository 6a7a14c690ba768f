/*
 * Sets the shared Boolean state passed in to false each time run is called.
 */
package app.delivery.nav

import androidx.compose.runtime.MutableState

class ResetFlagAction(private val flag: MutableState<Boolean>) {
    suspend fun run() {
        flag.value = false
    }
}
