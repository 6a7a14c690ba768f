/*
 * Dispatches a click to one of several behaviors chosen by kind. first and second carry whatever
 * objects that behavior needs, so their types are only checked by casts when a click arrives.
 * Kinds 0 and 1 open account-deletion confirmation dialogs, and 2 runs a submit lambda and
 * re-enables a field. Kind 3 forwards a click and dismisses a notice bar, 4 shows a button's
 * progress state, 5 reports a chosen country, and any other kind passes an item to a callback.
 */
package app.presentation.user

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import analytics.UiEvent
import app.checkphone.callbacks.DialogClickListener as CheckPhoneDialogClickListener
import app.checkphone.callbacks.SetPasswordSubmitLambda
import taldevel.CountryListAdapter
import app.delivery.navigation.DialogClickListener
import app.dialog.AlertDialogBuilder
import item.ref.ItemHolder
import app.notice.NoticeBar
import app.params.AnalyticsParams
import com.gardato.auth.presentation.features.country.models.CountryUiModel
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.features.user.AccountFragment
import com.gardato.pro.presentation.features.user.DeleteAccountFragment
import com.gardato.uicomponents.lava.button.ButtonView

class ClickDispatcher(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {
    /**
     * Fixes kind 1 and puts the view in first and the fragment in second, matching the casts that
     * kind performs.
     */
    constructor(fragment: DeleteAccountFragment, view: View) : this(
        kind = 1,
        first = view,
        second = fragment,
    )

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The dialog is built from the stored anchor's context, not from the clicked view
                // passed to onClick.
                val anchor = first as View
                val fragment = second as AccountFragment
                AlertDialogBuilder(
                    anchor.context,
                    0,
                ).apply {
                    setTitle(R.string.dialog_eliminar_cuenta_title)
                    setMessage(R.string.dialog_eliminar_cuenta_des)
                    setPositiveButton(R.string.dialog_eliminar_cuenta_confirm, CheckPhoneDialogClickListener(fragment, 2))
                    setNegativeButton(R.string.cancel, DialogClickListener(1))
                    show()
                }
            }

            1 -> {
                val fragment = second as DeleteAccountFragment
                val anchor = first as View
                // Both analytics calls run on every tap, before the dialog is shown and whether or
                // not the user later confirms.
                fragment.analytics.trackEvent(
                    UiEvent.REMOVE_ACCOUNT_NOW,
                    AnalyticsParams.EMPTY,
                )
                fragment.analytics.trackScreenView(
                    "remove_account_alert",
                    DeleteAccountFragment::class,
                )
                AlertDialogBuilder(
                    anchor.context,
                    0,
                ).apply {
                    setTitle(R.string.action_delete_account)
                    setMessage(R.string.action_delete_account_long_des)
                    setPositiveButton(R.string.yes, HomeErrorHandler(fragment, 0))
                    setNegativeButton(R.string.no, HomeErrorHandler(fragment, 1))
                    show()
                }
            }

            2 -> {
                val submit = first as SetPasswordSubmitLambda
                val field = second as EditText
                submit.invoke()
                // The field is re-enabled once submit returns, so it is usable again after the
                // synchronous part of the submit has run.
                field.isEnabled = true
            }

            3 -> {
                val bar = first as NoticeBar
                (second as View.OnClickListener).onClick(view)
                bar.dismissWithEvent(1)
            }

            4 -> {
                val button = first as ButtonView
                // Swaps the label for the progress indicator before running the click
                if (button.highlighted) {
                    (button.findCachedView(R.id.button) as Button).isClickable = false
                    (button.findCachedView(R.id.button) as Button).text = ""
                    (button.findCachedView(R.id.progress) as ProgressBar).visibility = View.VISIBLE
                }
                (second as View.OnClickListener?)?.onClick(view)
            }

            5 -> {
                val adapter = first as CountryListAdapter
                val model = second as CountryUiModel
                adapter.callback.invoke(model)
            }

            else -> {
                val item = second as ItemHolder
                (first as ((ItemHolder) -> Unit)?)?.invoke(item)
            }
        }
    }
}
