package watchers

import android.text.Editable
import android.text.TextWatcher
import com.gardato.pro.presentation.features.auth.SignUpNameFragment

/**
 * Text watcher of the sign-up fields; [mode] 2 hands the name step's text to its state holder. The
 * e-mail step (mode 1) reads its field when submitted, so its text changes need nothing here.
 */
class TextChangeListener(private val fragment: Any, private val mode: Int) : TextWatcher {
    override fun afterTextChanged(text: Editable?) {
        if (mode == 2) (fragment as SignUpNameFragment).viewModel.states.onNameChanged(text?.toString() ?: "")
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}
