package R

import interaction.ButtonBorder
import interaction.StateValue
import interaction.StateValueWrapper
import androidx.compose.runtime.MutableState

// Replaces the stored value with a new one, emitting a wrapper of the previous value first.
suspend fun syncValue(stateHolder: MutableState<StateValue?>, initialValue: Long, saver: ButtonBorder?) {

    // A previous value is emitted as a wrapper and cleared before the new entry is emitted and
    // stored. A null saver skips only the emissions.
    val previousValue = stateHolder.value
    previousValue?.let { storedValue ->
        val wrapper = StateValueWrapper(storedValue)
        saver?.emit(wrapper)
        stateHolder.setValue(null)
    }

    val newEntry = StateValue(initialValue)
    saver?.emit(newEntry)
    stateHolder.setValue(newEntry)
}
