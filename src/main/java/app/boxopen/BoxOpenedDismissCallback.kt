/*
 * Callback that first closes the box-opened dialog and then reports the outcome to its fragment.
 * Kind 0 calls onConfirm, and every other kind calls onDismiss.
 */
package app.boxopen

import com.gardato.pro.presentation.features.delivery.lock.open.confirmation.BoxOpenedDialogFragment

class BoxOpenedDismissCallback(val fragment: BoxOpenedDialogFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.run {
                    // dismissAllowingStateLoss does not throw when the fragment's state has
                    // already been saved.
                    dismissAllowingStateLoss()
                    onConfirm()
                }
            }
            else -> {
                fragment.run {
                    dismissAllowingStateLoss()
                    onDismiss()
                }
            }
        }
    }
}
