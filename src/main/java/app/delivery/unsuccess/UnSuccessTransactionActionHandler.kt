/*
 * Acts as a zero-argument callback whose behavior is fixed by the kind given at construction. Kind
 * 0 shows the successful_invite_message string through FlowBuilders.showMessage. Kind 1 opens a
 * Material alert dialog with a single positive button. Any other kind does nothing and returns the
 * fragment.
 */
package app.delivery.unsuccess

import app.delivery.navigation.DialogClickListener
import app.common.FlowBuilders
import com.gardato.pro.R
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class UnSuccessTransactionActionHandler(
    private val fragment: UnSuccessTransactionFragment,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Kinds 0 and 1 yield Unit after their side effect, while other kinds return the fragment
        // itself, which is why the return type is Any.
        return when (kind) {

            0 -> {
                val message = fragment.getString(R.string.successful_invite_message)
                FlowBuilders.showMessage(fragment, message)
                Unit
            }

            1 -> {
                MaterialAlertDialogBuilder(
                    fragment.requireContext(), 0
                ).apply {
                    setTitle(
                        R.string.unprocessable_entity_error
                    )
                    setMessage(
                        R.string.global_understood
                    )
                    setPositiveButton(
                        R.string.accessibility_sdk_ok,
                        DialogClickListener(0)
                    )
                }.show()
                Unit
            }

            else -> fragment
        }
    }
}
