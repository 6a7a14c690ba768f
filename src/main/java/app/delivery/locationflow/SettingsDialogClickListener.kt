/*
 * Handles both buttons of the permission settings dialog, choosing the branch by the id given at
 * construction and ignoring which. Id 0 opens this app's details page in system settings. Any
 * other id closes the dialog and opens manual entry.
 */
package app.delivery.locationflow

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment

class SettingsDialogClickListener(
    val fragment: LocationIdentificationQrScannerFragment,
    val id: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (id) {
            0 -> {
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", fragment.context?.packageName, null)
                    fragment.startActivity(this)
                }
                // The dialog is dismissed only after startActivity returns, and a null dialog
                // throws NullPointerException here.
                dialog!!.dismiss()
            }
            else -> {
                dialog!!.dismiss()
                fragment.openManualEntry()
            }
        }
    }
}
