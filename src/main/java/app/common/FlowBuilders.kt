/*
 * Shows short toast messages over a fragment.
 */
package app.common

import android.widget.Toast
import androidx.fragment.app.Fragment

object FlowBuilders {
    /** Shows [message] briefly over [fragment]'s screen. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        // requireContext throws when the fragment is unattached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
