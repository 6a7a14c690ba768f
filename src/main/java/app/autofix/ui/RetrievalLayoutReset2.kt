/*
 * Callable that writes NO_GROUP into the shared retrievalOpened state on every invoke, reusing
 * DeliveryChoice under a retrieval alias.
 */
package app.autofix.ui

import androidx.compose.runtime.MutableState
import app.ui.components.DeliveryChoice as RetrievalSection

class RetrievalLayoutReset2(val retrievalOpened: MutableState<RetrievalSection>) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        retrievalOpened.value = RetrievalSection.NO_GROUP
    }
}
