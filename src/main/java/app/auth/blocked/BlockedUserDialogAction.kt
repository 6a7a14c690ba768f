/*
 * Runs a click handler for the blocked-user dialog, selected by kind at construction.
 */
package app.auth.blocked

import app.common.FlowBuilders
import com.gardato.pro.R
import com.gardato.pro.presentation.features.auth.blocked.BlockedUserDialog

class BlockedUserDialogAction(
    private val dialog: BlockedUserDialog,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke(): Unit = when (kind) {
        // Kind 0 is contact: it shows the contact-support message before dismissing, and any other
        // kind only dismisses.
        0 -> {
            FlowBuilders.showMessage(dialog, dialog.getString(R.string.contact_support))
            dialog.dismiss()
        }
        else -> dialog.dismiss()
    }
}
