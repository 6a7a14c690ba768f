/*
 * Shows the home screen and reports flexible in-app updates once they have downloaded. An update
 * delegate, attached to the lifecycle when the view is created, calls onFlexibleUpdateDownloaded.
 * That method shows one persistent snackbar whose action runs the listener the delegate supplied.
 * The snackbar reference is cleared when it is dismissed and on stop, so a later download can show
 * it again.
 */
package com.gardato.pro.presentation.features.home

import delegates.InAppUpdatesDelegate
import inappupdates.InAppUpdatesAssistedFactory
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import com.gardato.common.android.presentation.features.inAppUpdates.InAppUpdates
import com.gardato.pro.R
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import com.google.android.material.snackbar.Snackbar
import theme.AppTheme as CommonTheme

class HomeFragment(
    inAppUpdatesAssistedFactory: InAppUpdatesAssistedFactory
) : BaseComposeFragment() {

    /**
     * The delegate receives onFlexibleUpdateDownloaded as its callback, so the snackbar is shown
     * from the update flow, not from this fragment.
     */
    private val inAppUpdatesHandler: InAppUpdates by InAppUpdatesDelegate(
        fragment = this,
        assistedFactory = inAppUpdatesAssistedFactory,
        callback = ::onFlexibleUpdateDownloaded
    )

    private var snackbar: Snackbar? = null
    private var dialog: AlertDialog? = null

    /**
     * Clears the reference whenever the snackbar goes away, whether by its action, a swipe or a
     * dismiss call.
     */
    private val snackbarCallback = object : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            snackbar = null
        }
    }

    @Composable
    override fun renderContent() {
        CommonTheme {
            HomeScreen()
        }
    }

    override val screenName: String = "home"

    fun onFlexibleUpdateDownloaded(snackbarListener: () -> Unit) {

        // While a snackbar is still shown, repeated download callbacks are ignored, so only one
        // snackbar stacks on the view.
        if (snackbar != null) {
            return
        }

        // requireView throws if the view is gone. LENGTH_INDEFINITE keeps the message up until it
        // is acted on or dismissed.
        snackbar = Snackbar
            .make(requireView(), getString(R.string.snackbar_update_downloaded), Snackbar.LENGTH_INDEFINITE)
            .apply {
                val actionTitle = getString(R.string.snackbar_update_button_install)
                setAction(actionTitle) { snackbarListener() }
                addCallback(snackbarCallback)
            }

        snackbar?.show()
    }


    /**
     * Dismisses and drops the snackbar and dialog before stopping, so neither outlives the visible
     * fragment.
     */
    override fun onStop() {
        snackbar?.dismiss()
        snackbar = null
        dialog?.dismiss()
        dialog = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering here ties the update handler to this fragment's lifecycle, so it receives
        // the fragment's later lifecycle events.
        lifecycle.addObserver(inAppUpdatesHandler)
    }
}
