package app.autofix.ui

import androidx.compose.runtime.MutableState
import app.ui.components.DeliveryChoice as RetrievalSection

// Closes whichever section of the retrieval layout is currently open.
class RetrievalLayoutReset(val retrievalOpened: MutableState<RetrievalSection>) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // Writing NO_GROUP closes the open retrieval section; repeated calls leave it closed.
        retrievalOpened.value = RetrievalSection.NO_GROUP
    }
}
