package holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The sign-up name step's state: each typed name goes into [holder], and [nameHolder] (the same
 * as [canConfirm]) says whether it can be confirmed; unset until something is typed.
 */
class NameStateHolder(private val holder: PhoneNumberPreference) {
    private val valid = MutableLiveData<Boolean>()
    val nameHolder: LiveData<Boolean> = valid
    val canConfirm: LiveData<Boolean> = valid

    fun onNameChanged(name: String) {
        holder.phoneNumber = name
        valid.value = holder.isValid()
    }
}
