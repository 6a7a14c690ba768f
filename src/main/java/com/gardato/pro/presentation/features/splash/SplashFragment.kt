package com.gardato.pro.presentation.features.splash

import app.delivery.state.ByteFormatAction
import analytics.ScreenName
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.delivery.ui2.DeliveryUiUtils
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.gardato.pro.presentation.common.base.BaseComposeFragment
import delegates.InAppUpdatesDelegate
import inappupdates.InAppUpdatesAssistedFactory
import splash.NavigateLambda
import theme.AppTheme

class SplashFragment(
    inAppUpdatesAssistedFactory: InAppUpdatesAssistedFactory
) : BaseComposeFragment() {

    internal val viewModel: SplashViewModel by viewModels()

    private val inAppUpdatesHandler by InAppUpdatesDelegate(
        fragment = this,
        assistedFactory = inAppUpdatesAssistedFactory,
        callback = ByteFormatAction.noOpAction
    )

    @Composable
    override fun renderContent() {
        AppTheme {
            // The error screen's button closes the app.
            DeliveryUiUtils.SplashRoute(viewModel, ::startUpdate) { requireActivity().finish() }
        }
    }

    /**
     * An update event: Play's update flow of [updateType] starts when Play offers that update (request
     * code 102 for an immediate update, 101 otherwise), then [NavigateLambda] goes on past the splash
     * for a flexible one, while an immediate one keeps the app behind Play's flow. With no such update
     * the splash goes straight on.
     */
    private fun startUpdate(updateType: Int) {
        val updateManager = inAppUpdatesHandler.updateManager
        val options = AppUpdateOptions.newBuilder(updateType).setAllowAssetPackDeletion(true).build()
        updateManager.appUpdateInfo.addOnCompleteListener { task ->
            val info = task.takeIf { it.isSuccessful }?.result?.takeIf { it.isUpdateTypeAllowed(options) }
            val requestCode = if (updateType == AppUpdateType.IMMEDIATE) 102 else 101
            if (info != null && updateManager.startUpdateFlowForResult(info, requireActivity(), options, requestCode)) {
                NavigateLambda(this, 1).invoke(updateType)
            } else {
                viewModel.scheduleNavigation()
            }
        }
    }

    override val screenName: String get() {
        ScreenName.ONBOARDING_LOCKERS
        return "splash"
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        // Registered on the fragment lifecycle, so the handler gets fragment lifecycle callbacks
        // rather than view ones.
        lifecycle.addObserver(inAppUpdatesHandler)

        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed,
        // and navigation never runs without a view.
        viewModel.navigation.observe(viewLifecycleOwner) {
            findNavController().navigate(it as NavDirections)
        }

        val context = requireContext()
        // API 28 introduced the long version code; older releases only expose the int one
        val versionCode = if (Build.VERSION.SDK_INT >= 28) {
            // toInt keeps only the low 32 bits of the long version code, since checkAppUpdate
            // takes an Int.
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        }
        viewModel.checkAppUpdate(versionCode)
    }
}
