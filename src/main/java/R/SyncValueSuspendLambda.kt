// Offset(packedValue) is published by Compose but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState

// Replaces the stored value with a new one, emitting a wrapper of the previous value first.
suspend fun syncValue(stateHolder: MutableState<Press?>, initialValue: Long, saver: MutableInteractionSource?) {

    // A previous value is emitted as a wrapper and cleared before the new entry is emitted and
    // stored. A null saver skips only the emissions.
    val previousValue = stateHolder.value
    previousValue?.let { storedValue ->
        val wrapper = Cancel(storedValue)
        saver?.emit(wrapper)
        stateHolder.value = null
    }

    val newEntry = Press(Offset(initialValue))
    saver?.emit(newEntry)
    stateHolder.value = newEntry
}
