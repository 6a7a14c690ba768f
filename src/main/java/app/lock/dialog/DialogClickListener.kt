package app.lock.dialog

import android.content.DialogInterface
import com.gardato.uicomponents.nolava.camera.ConfirmationDialog

class DialogClickListener(
        private val dialog: ConfirmationDialog,
        private val action: Int
) : DialogInterface.OnClickListener {
    // 0 asks the parent fragment for the camera permission; anything else closes the activity.
    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        // With no parent fragment, or no activity, a click does nothing.
        when (action) {
            // The parent fragment receives the permission result under request code 1.
            0 -> dialog.parentFragment?.requestPermissions(arrayOf("android.permission.CAMERA"), 1)
            else -> this.dialog.parentFragment?.activity?.finish()
        }
    }
}
