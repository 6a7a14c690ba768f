/*
 * Holds four required boolean navigation arguments for a dialog fragment and rebuilds them from a
 * Bundle. fromBundle reads the keys in declaration order and throws IllegalArgumentException on
 * the first absent one, so a bundle holding only showCancel fails on isRetrieval.
 */
package app.features.autofix

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AutoFixBSDialogFragmentArgs(
    val showCancel: Boolean,
    val isRetrieval: Boolean,
    val isOpeningCodeUsed: Boolean,
    val isReportBoxDamagedEnabled: Boolean
) : NavArgs {

    companion object {
        /** @param bundle Bundle containing navigation args. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AutoFixBSDialogFragmentArgs {
            // Set before any read, so that values unparcelled from the bundle resolve against this
            // app's class loader.
            bundle.classLoader = AutoFixBSDialogFragmentArgs::class.java.classLoader
            val showCancel: Boolean
            // The key check matters because getBoolean returns false for a missing key, which
            // would make an absent flag look like an explicit false.
            if (bundle.containsKey("showCancel")) {
                showCancel = bundle.getBoolean("showCancel")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"showCancel\" is missing and does not have an android:defaultValue"
                )
            }
            val isRetrieval: Boolean
            if (bundle.containsKey("isRetrieval")) {
                isRetrieval = bundle.getBoolean("isRetrieval")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"isRetrieval\" is missing and does not have an android:defaultValue"
                )
            }
            val isOpeningCodeUsed: Boolean
            if (bundle.containsKey("isOpeningCodeUsed")) {
                isOpeningCodeUsed = bundle.getBoolean("isOpeningCodeUsed")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"isOpeningCodeUsed\" is missing and does not have an android:defaultValue"
                )
            }
            val isReportBoxDamagedEnabled: Boolean
            if (bundle.containsKey("isReportBoxDamagedEnabled")) {
                isReportBoxDamagedEnabled = bundle.getBoolean("isReportBoxDamagedEnabled")
            } else {
                throw IllegalArgumentException(
                        "Required argument \"isReportBoxDamagedEnabled\" is missing and does not have an android:defaultValue"
                )
            }
            // Arguments are passed by position in declaration order, so reordering the constructor
            // parameters would silently swap flags.
            return AutoFixBSDialogFragmentArgs(showCancel, isRetrieval, isOpeningCodeUsed, isReportBoxDamagedEnabled)
        }
    }
}
