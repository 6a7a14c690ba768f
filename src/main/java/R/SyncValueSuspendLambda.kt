// Offset(packedValue) is published by Compose but declared internal.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package R

import androidx.compose.foundation.interaction.MutableInteractionSource as ButtonBorder
import androidx.compose.foundation.interaction.PressInteraction.Press as StateValue
import androidx.compose.foundation.interaction.PressInteraction.Cancel as StateValueWrapper
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.MutableState

// Replaces the stored value with a new one, emitting a wrapper of the previous value first.
suspend fun syncValue(stateHolder: MutableState<StateValue?>, initialValue: Long, saver: ButtonBorder?) {

    // A previous value is emitted as a wrapper and cleared before the new entry is emitted and
    // stored. A null saver skips only the emissions.
    val previousValue = stateHolder.value
    previousValue?.let { storedValue ->
        val wrapper = StateValueWrapper(storedValue)
        saver?.emit(wrapper)
        stateHolder.value = null
    }

    val newEntry = StateValue(Offset(initialValue))
    saver?.emit(newEntry)
    stateHolder.value = newEntry
}
