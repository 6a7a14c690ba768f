/*
 * Shows the account menu and wires its actions. Five views share AccountMenuClickListener, told
 * apart by an index from 0 to 4. The header shows the installed version name. The action button
 * opens a confirmation dialog, and confirming launches AccountCollectSuspendLambda in the view
 * model's scope on its session dispatcher. Navigation and state from AccountFragmentViewModel are
 * observed with the view lifecycle, and tearing the view down recolours the status bar from the
 * theme.
 */
package com.gardato.pro.presentation.features.user

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt
import analytics.ScreenName
import app.common.util.AppHelpers
import app.delivery.navigation.ObserverAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.presentation.user.AccountCollectSuspendLambda
import app.ui.base.ActionClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import app.presentation.user.AccountFragmentBinder
import app.presentation.user.AccountMenuClickListener
import app.presentation.user.AccountStateHandler
import app.presentation.user.UserActionLambda
import com.gardato.pro.presentation.R
import com.gardato.pro.presentation.common.base.BaseFragment
import ui.binding.HomeScreenBinding as AccountFragmentBinding

class AccountFragment : BaseFragment() {

    // Store, extras and factory come from this fragment
    private val viewModel: AccountFragmentViewModel by viewModels()

    val binding: AccountFragmentBinding by AppHelpers.viewBinding(this, AccountFragmentBinder.FACTORY)

    override val screenName: String
        get() {
            ScreenName.ONBOARDING_LOCKERS
            return "options"
        }

    override val layoutRes: Int get() = R.layout.account_fragment

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // One listener class serves all five targets, and its second argument picks the action.
        // Each index must stay with its view: 0 is toolbar navigation, 1 the bottom panel, 2 the
        // middle panel, 3 the top panel and 4 the footer panel.
        binding.toolbar.setNavigationOnClickListener(
            AccountMenuClickListener(this, 0)
        )

        binding.bottomPanel.setOnClickListener(
            AccountMenuClickListener(this, 1)
        )

        binding.middlePanel.setOnClickListener(
            AccountMenuClickListener(this, 2)
        )

        binding.topPanel.setOnClickListener(
            AccountMenuClickListener(this, 3)
        )

        binding.footerPanel.setOnClickListener(
            AccountMenuClickListener(this, 4)
        )

        val titleText = binding.titleText
        val context = requireContext()
        // Looks up this app's own package with flags 0; a NameNotFoundException becomes null
        // instead of propagating.
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // requireNotNull throws IllegalArgumentException when the version name is null, whether
        // from the caught lookup failure or from a package with no version name, so a missing
        // version stops the screen instead of showing an empty header.
        titleText.text = getString(
            R.string.fragment_account_menu_header_version,
            requireNotNull(versionName)
        )

        // Confirming runs the logout in the view model's scope, on its dispatcher.
        binding.actionButton.setOnClickListener {
            // Theme resource 0 means the dialog takes its theme from the view's context.
            MaterialAlertDialogBuilder(view.context, 0).apply {
                setTitle(R.string.dialog_eliminar_cuenta_title)
                setMessage(R.string.dialog_eliminar_cuenta_des)
                setPositiveButton(R.string.dialog_eliminar_cuenta_confirm, ActionClickListener({
                    // The coroutine runs in viewModelScope, not in the fragment's scope. It keeps
                    // going if the view is destroyed after confirming and is cancelled only when
                    // the view model is cleared.
                    viewModel.viewModelScope.launch(viewModel.session) { AccountCollectSuspendLambda(viewModel).invoke(this) }
                }, 2))
                // A null listener still lets the negative button dismiss the dialog.
                setNegativeButton(R.string.cancel, null)
                show()
            }
        }

        // Both observers use viewLifecycleOwner, so callbacks stop when the view is destroyed and
        // register again with each new view. AccountStateHandler serves navigation with index 0
        // and state with index 1.
        viewModel.navigation.observe(
            viewLifecycleOwner,
            ObserverAdapter(AccountStateHandler(this, 0), 8)
        )

        viewModel.state.observe(
            viewLifecycleOwner,
            UserActionLambda.LOGOUT_ACTION,
            UserActionLambda.CLOSE_ACTION,
            AccountStateHandler(this, 1)
        )
    }

    /**
     * Runs after super, and returns early when the fragment is no longer attached to a context.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        val context = context ?: return
        val activity = activity
        // Resolves the theme's colorPrimary attribute with resolveRefs true, so references are
        // followed and data holds the final packed colour.
        @ColorInt val colorPrimaryDark: Int = TypedValue().let { typedValue ->
            context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
            typedValue.data
        }
        // With no activity, both window calls are skipped. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must
        // be set for statusBarColor to take effect.
        val window = activity?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = colorPrimaryDark
    }
}
