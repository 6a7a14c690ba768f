package app.delivery.navigation

import android.content.DialogInterface

/**
 * A dialog button that only closes its dialog. [kind] tells the screens' buttons apart; every
 * kind closes the same way.
 */
class DialogClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
