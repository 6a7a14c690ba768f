/*
 * Handles values sent to the remote config fragment in one of three ways, chosen by the type given
 * at construction. Type 0 submits a new item list to the fragment's adapter. Type 1 shows a short
 * toast with the dispatcher's message. Any other type opens an edit dialog for one config entry,
 * with its value pre-filled. The dialog's OK and Remove actions hand the fragment and the entry to
 * listener objects, and OK also gets the edit field.
 */
package app.remoteconfig

import alert.DialogParams
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import app.delivery.navigation.DialogClickListener
import com.gardato.common.android.R
import com.gardato.common.android.presentation.features.remoteConfig.RemoteConfigFragment
import com.onesignal.inAppMessages.internal.j_2
import com.onesignal.notifications.internal.registration.impl.b_2
import dialogs.AlertDialogBuilder
import item.ref.ItemHolder
import kotlin.jvm.internal.Lambda
import message.EventDispatcher
import app.support.ViewFinder

class RemoteConfigObserver(val fragment: RemoteConfigFragment, val type: Int) :
    Lambda<Unit>(1), Function1<Any, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        when (type) {
            // The cast is unchecked, so a list of another element type only fails later, when an
            // element is read.
            0 -> fragment.adapter.submitList(value as List<ItemHolder>)
            1 -> Toast.makeText(
                fragment.requireContext(),
                (value as EventDispatcher).getMessage(fragment.context),
                Toast.LENGTH_SHORT
            ).show()
            else -> {
                val entry = (value as ItemHolder).item
                // A holder with no item opens no dialog, and nothing else happens.
                if (entry != null) {
                    val view = LayoutInflater.from(fragment.requireContext()).inflate(2131558460, null)
                    val editText = ViewFinder.findChildViewById(view, 2131362150) as AppCompatEditText?
                    if (editText == null) {
                        val resourceName = view.resources.getResourceName(2131362150)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                    view as FrameLayout
                    editText.setText(entry.value)
                    val builder = AlertDialogBuilder(fragment.requireContext(), 0)
                    val title = fragment.getString(R.string.msg_remote_config_edit, entry.key)
                    val params = builder.params as DialogParams
                    params.title = title
                    params.view = view
                    // The listener receives the edit field itself, not its current text, so it can
                    // read whatever the user typed when OK is pressed.
                    builder.setPositiveButton(R.string.ok, j_2(fragment, entry, editText, 1))
                    builder.setNegativeButton(R.string.cancel, DialogClickListener(3))
                    val removeListener = b_2(1, fragment, entry)
                    // The neutral button is set directly on the params, because the builder calls
                    // used here only set the positive and negative buttons.
                    params.neutralButtonText = params.context.getText(R.string.remove)
                    params.neutralButtonListener = removeListener
                    params.cancelable = true
                    val dialog = builder.create()
                    // Asks for the soft keyboard to be visible when the dialog opens, so the
                    // pre-filled field can be edited at once.
                    dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                    dialog.show()
                }
            }
        }
    }
}
