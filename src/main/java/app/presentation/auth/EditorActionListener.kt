/*
 * Handles keyboard action keys for two sign-up screens, chosen by mode. On the email screen Done
 * or Next submits the form, and on the name screen only Done clicks the action button. Returning
 * true consumes the key; returning false lets the system's default handling run.
 */
package app.presentation.auth

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.features.auth.SignUpEmailFragment
import com.gardato.pro.presentation.features.auth.SignUpNameFragment

class EditorActionListener(
    private val fragment: BaseFragment,
    private val mode: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

        // Mode 0 casts the fragment to SignUpEmailFragment and any other mode casts it to
        // SignUpNameFragment, so a mismatched pairing throws ClassCastException on the first key
        // action.
        when(mode) {
            0 -> {
                var fragment = fragment as SignUpEmailFragment
                return when (actionId) {
                    EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_NEXT -> {
                        fragment.submit()
                        true
                    }
                    else -> false
                }
            }
            else -> {
                var fragment = fragment as SignUpNameFragment
                return when (actionId) {
                    // Here Next is not handled and returns false, unlike on the email screen.
                    EditorInfo.IME_ACTION_DONE -> {
                        fragment.binding.actionButton.performClick()
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
