/*
 * Runs one of thirty actions chosen by a fixed integer, casting the stored receiver to the
 * fragment, view model or view type that branch expects. A caseId paired with the wrong receiver
 * therefore fails with a ClassCastException only when invoked. Several view-model branches share
 * one pattern: build a coroutine object with a null second argument and hand it to H_2.m, together
 * with what n0_2.j returns for the view model and one of its dispatcher fields. The other branches
 * track analytics, send results through a fragment's resultHandler, or call p or q on the object
 * th.b_2.q returns for the fragment.
 */
package app.delivery.callbacks

import Dh.H_2
import Q0.w_2
import analytics.EventKey
import analytics.UiEvent
import android.os.Build
import android.view.View
import androidx.lifecycle.k0_2
import androidx.lifecycle.n0_2
import app.delivery.lock.OpenLockOnboardingCoroutine
import app.delivery.lock.OpenLockToHomeNavAction
import app.delivery.lock.OpenLockToMultiCollectionNavAction
import app.delivery.navigation.DialogClickListener
import app.delivery.ui2.DeliveryUiUtils
import app.delivery.unsuccess.UnSuccessTransactionToUserInvitationAction
import app.lock.state.NoDialog
import app.lock.state.OpenLockUiEvent
import app.navigation.RetrievalType
import app.offline.reload.ReloadAppLambda
import app.presentation.auth.LoginToHomeAction
import taldevel.TaldeVelFlowLambda
import taldevel.SubmitCarrierFlowLambda
import com.gardato.pro.presentation.common.base.BaseFragment
import com.gardato.pro.presentation.features.auth.LoginFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelViewModel
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeFragment
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionViewModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationControlLetterFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationQrScannerFragment
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel
import com.gardato.pro.presentation.features.delivery.lock.open.autofix.AutoFixBSDialogFragment
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationFragment
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenFragment
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.home.models.LastDeliveryNavArgsUiModel
import com.gardato.pro.presentation.features.news.NewLocationsViewModel
import com.gardato.pro.presentation.features.offline.OfflineFragment
import com.gardato.pro.presentation.features.offline.OfflineViewModel
import com.gardato.pro.presentation.features.password.VerifyPhoneFragment
import com.gardato.pro.presentation.features.splash.SplashFragment
import app.util6.CommonHelpers
import extensions.BaseNavigatorExtensions
import news.LoadNewLocationsCoroutine
import retrieval.outcome.NotSuccessResult
import retrieval.outcome.ResultLevel
import retrieval.outcome.SuccessResult
import app.quamenex.M_2
import utils.DimenResolver

// Bound function reference; caseId selects which referenced member is called on the receiver
class LocationActionsFunction(private val caseId: Int, private val receiver: Any?) : () -> Any? {

    /**
     * defaultParams is read once here and shared by every analytics call below that sends no extra
     * parameters.
     */
    override operator fun invoke(): Any? {
        val defaultParams = yg.g_2.z
        // Every value outside 0 to 28, negative ones included, reaches the else branch.
        when (caseId) {
            0 -> {
                // Cases 4, 20, 28 and else repeat this launch shape, changing only the coroutine
                // class and the view-model field used as the second argument.
                val viewModel = receiver as NewLocationsViewModel
                val scope = n0_2.j(viewModel)
                val coroutine = LoadNewLocationsCoroutine(viewModel, null)
                H_2.m(scope, viewModel.ioDispatcher, null, coroutine, 2)
            }

            1 -> {
                val fragment = receiver as SearchAddresseeFragment
                // Both values stay null when there is no multi-collection or no retrievals list,
                // and the cancel result is still sent with those nulls.
                val boxCodes = fragment.viewModel.multiCollection?.retrievals?.let { DeliveryUiUtils.joinBoxCodes(it) }
                val retrievalsJson = fragment.viewModel.multiCollection?.retrievals?.let { DeliveryUiUtils.toRetrievalsJson(it) }
                val notSuccessResult = NotSuccessResult("cancel_code", "other", ResultLevel.CANCEL, boxCodes, retrievalsJson)
                val transactionId = fragment.viewModel.transactionId
                // This cancel result is keyed by the view model's transactionId, while cases 8 and
                // 13 key theirs by a callback URL.
                fragment.resultHandler.sendResult(transactionId, notSuccessResult)
            }

            2 -> {
                // requireContext throws if the fragment is not attached, so this branch must run
                // only while it is.
                val context = (receiver as SearchAddresseeFragment).requireContext()
                val dialogBuilder = Hb.b_2(context, 0)
                dialogBuilder.n(2131952300)
                dialogBuilder.k(2131952372)
                dialogBuilder.m(2131952280, DialogClickListener(0))
                dialogBuilder.i()
            }

            3 -> {
                val fragment = receiver as OfflineFragment
                val offlineResult = true
                // The flag is written only when the fragment is attached and a previous entry
                // exists; the final p call runs in every case.
                if (fragment.isAdded) {
                    val previousEntry = th.b_2.q(fragment).j()
                    if (previousEntry != null) {
                        // The safe cast means a null value skips the write, but a value of any
                        // other type throws.
                        val savedStateHandle = previousEntry.J.value as k0_2?
                        savedStateHandle?.c(offlineResult, "offline_result")
                    }
                }
                th.b_2.q(fragment).p()
            }

            4 -> {
                // Same launch shape as case 0, with ReloadAppLambda on viewModel.ioDispatcher.
                val viewModel = receiver as OfflineViewModel
                val scope = n0_2.j(viewModel)
                val reloadAppLambda = ReloadAppLambda(viewModel, null)
                H_2.m(scope, viewModel.ioDispatcher, null, reloadAppLambda, 2)
            }

            5 -> (receiver as VerifyPhoneFragment).resendCode()

            6 -> {
                val viewModel = receiver as UnSuccessTransactionViewModel
                val analytics = viewModel.getAnalytics()
                val event = UiEvent.PHONE_INVITATION
                val locationIdKey = EventKey.LOCATION_ID
                // Calling toString on a null address or locationId gives the text "null", so
                // analytics receive that string rather than no value.
                val locationId = viewModel.getNavArgs().address?.locationId.toString()
                analytics.trackEvent(event, e1.s_2.w(locationIdKey, locationId))
                // locationLargeId may be null and is passed unchanged to the invitation action.
                val locationLargeId = viewModel.getNavArgs().address?.locationLargeId
                val userInvitationAction = UnSuccessTransactionToUserInvitationAction(locationLargeId)
                viewModel.eventsSource.send(userInvitationAction)
            }

            // Finishes the whole hosting activity instead of calling p or q for the fragment.
            7 -> (receiver as SplashFragment).requireActivity().finish()

            8 -> {
                val fragment = receiver as LocationIdentificationControlLetterFragment
                val shippingData = fragment.controlLetterViewModel.shippingData
                // With shipping data, a cancel model goes to the shipment's callback URL; without
                // it, p is called instead and no result is sent.
                if (shippingData != null) {
                    val cancelResult = DeliveryUiUtils.toCancelCodeModel(shippingData)
                    val callbackUrl = shippingData.info.getCallbackUrl()
                    fragment.resultHandler.sendResult(callbackUrl, cancelResult)
                } else {
                    th.b_2.q(fragment).p()
                }
            }

            9 -> {
                val fragment = receiver as LocationIdentificationControlLetterFragment
                // Differs from the case 8 fallback only in calling q rather than p.
                th.b_2.q(fragment).q()
            }

            10 -> {
                val fragment = receiver as LocationIdentificationControlLetterFragment
                fragment.getAnalyticsTracker().trackEvent(UiEvent.LOCATION_MANUAL_HELP, defaultParams)
                // The string resource is used as the link passed to openLink, after the help event
                // has been tracked.
                val helpText = fragment.getString(2131952335)
                BaseNavigatorExtensions.openLink(fragment, helpText)
            }

            11 -> {
                val fragment: BaseFragment = receiver as LocationIdentificationQrScannerFragment
                // Case 11 logs FLASH_ON and case 12 FLASH_OFF; neither does anything besides
                // tracking.
                fragment.getAnalytics().trackEvent(UiEvent.FLASH_ON, defaultParams)
            }

            12 -> {
                val fragment: BaseFragment = receiver as LocationIdentificationQrScannerFragment
                fragment.getAnalytics().trackEvent(UiEvent.FLASH_OFF, defaultParams)
            }

            13 -> {
                val fragment = receiver as OpenLockFragment
                // Three outcomes follow: no shipping info sends a home action, a multi-collection
                // non-delivery navigates with updated statuses, and anything else sends a
                // SuccessResult to the callback URL.
                val shippingInfo = fragment.getViewModel().getDeliveryCreatedArgs().shippingInfoUiModel
                if (shippingInfo == null) {
                    val viewModel = fragment.getViewModel()
                    // The timestamp is captured once here and stored as the fourth argument of the
                    // last-delivery model.
                    val currentTimeMillis = System.currentTimeMillis()
                    viewModel.getAnalytics().trackEvent(UiEvent.DELIVERY_FINISH_SUCCESS, defaultParams)
                    val deliveryCreatedArgs = viewModel.getDeliveryCreatedArgs()
                    // A null location code becomes an empty string, while locationId, address and
                    // addresseeName are passed through as they are.
                    val locationCode = viewModel.getDeliveryCreatedArgs().locationCode ?: ""
                    val addressArgs = viewModel.getDeliveryCreatedArgs()
                    val addresseeArgs = viewModel.getDeliveryCreatedArgs()
                    val lastDeliveryNavArgsUiModel = LastDeliveryNavArgsUiModel(
                        deliveryCreatedArgs.locationId,
                        locationCode,
                        addressArgs.address,
                        currentTimeMillis,
                        true,
                        addresseeArgs.addresseeName
                    )
                    val openLockToHomeNavAction = OpenLockToHomeNavAction(lastDeliveryNavArgsUiModel)
                    viewModel.eventsSource.send(openLockToHomeNavAction)
                } else if (shippingInfo.isMultiCollectionNonDelivery()) {
                    // A true isMultiCollectionNonDelivery is relied on to mean multiCollection is
                    // set; if it is null, the !! throws a NullPointerException.
                    val multiCollection = shippingInfo.multiCollection!!
                    // The returned collection, not the original, is the one passed into the
                    // navigation action.
                    val updatedMultiCollection = DimenResolver.updateRetrievalStatus(
                        multiCollection,
                        fragment.getViewModel().transactionId,
                        RetrievalType.Success
                    )
                    val navController = th.b_2.q(fragment)
                    // carrierInfo is read again through a safe call and may be null.
                    val carrierInfo = fragment.getViewModel().getDeliveryCreatedArgs().shippingInfoUiModel?.carrierInfo
                    val navAction = OpenLockToMultiCollectionNavAction(carrierInfo, updatedMultiCollection)
                    navController.m(2131361908, navAction.b())
                } else {
                    val info = shippingInfo.info
                    // Info of any other TransactionInfo kind triggers neither event but still gets
                    // a result sent.
                    if (info is TransactionInfo.Delivery) {
                        fragment.getAnalyticsTracker().trackEvent(UiEvent.DELIVERY_FINISH_SUCCESS, defaultParams)
                    } else if (info is TransactionInfo.Retrieval) {
                        fragment.getAnalyticsTracker().trackEvent(UiEvent.RETRIEVAL_FINISH_SUCCESS, defaultParams)
                    }
                    // Only boxId, shipmentCode, addresseeName and locationName are kept from this
                    // base result.
                    val baseResult = DeliveryUiUtils.toSuccessResult(fragment.getViewModel().getDeliveryCreatedArgs())
                    val lockNumber = fragment.getViewModel().uiState.value.lockNumber
                    // Same result with the lock number taken from the current UI state
                    val successResult = SuccessResult(
                        lockNumber,
                        baseResult.boxId,
                        baseResult.shipmentCode,
                        baseResult.addresseeName,
                        baseResult.locationName
                    )
                    fragment.resultHandler.sendResult(info.getCallbackUrl(), successResult)
                }
            }

            14 -> (receiver as OpenLockFragment).onCloseClick()

            15 -> {
                val view = receiver as View
                // T0.g_2.a runs only on API 30 and above, and the T0.f_2 lookup only on API 29 and
                // above.
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 30) {
                    T0.g_2.a(view, 1)
                }
                // Stays null below API 29 or when T0.f_2.a returns null; otherwise it holds the
                // object built by T0.d_2.
                var contentCaptureSession: Any? = null
                if (sdkInt >= 29) {
                    val session = T0.f_2.a(view)
                    if (session != null) {
                        contentCaptureSession = T0.d_2(session, view)
                    }
                }
                // This early return replaces the Unit that the other cases return.
                return contentCaptureSession
            }

            16 -> {
                val view = receiver as w_2
                // Focus is cleared only when isFocused or hasFocus is true, so a view without
                // focus is left untouched.
                if (view.isFocused || view.hasFocus()) {
                    view.clearFocus()
                }
            }

            // Like case 15, this returns a value, here whatever A() gives, instead of Unit.
            17 -> return (receiver as w_2).A()

            18 -> {
                val fragment = receiver as AutoFixBSDialogFragment
                // Same q call as case 9, made for the auto-fix dialog fragment.
                th.b_2.q(fragment).q()
            }

            19 -> {
                val fragment = receiver as CancellationFragment
                // Same p call as the case 8 fallback, made for the cancellation fragment.
                th.b_2.q(fragment).p()
            }

            20 -> {
                val viewModel = receiver as OpenLockViewModel
                val scope = n0_2.j(viewModel)
                val openLockOnboardingCoroutine = OpenLockOnboardingCoroutine(viewModel, null)
                // Unlike cases 0, 4 and 28, the second argument here is viewModel.scope rather
                // than a dispatcher field.
                H_2.m(scope, viewModel.scope, null, openLockOnboardingCoroutine, 2)
            }

            21 -> {
                val viewModel = receiver as OpenLockViewModel
                // The OpenLockUiEvent object is sent before the current state is resent.
                viewModel.sendEvent(OpenLockUiEvent)
                viewModel.resendCurrentState()
            }

            22 -> {
                val uiState = (receiver as OpenLockViewModel).uiState
                // Compare-and-set loop until the dialog state is replaced atomically
                while (true) {
                    // Each pass re-reads the value and copies it with only dialogState set to
                    // NoDialog, and the loop ends only when uiState.k returns true.
                    val value = uiState.value
                    if (uiState.k(value, value.copy(dialogState = NoDialog))) {
                        break
                    }
                }
            }

            23 -> {
                val fragment = receiver as LoginFragment
                // The action is built with a null argument and handed, with the fragment's object
                // from th.b_2.q, to performActionIfAvailable.
                CommonHelpers.performActionIfAvailable(th.b_2.q(fragment), LoginToHomeAction(null))
            }

            24 -> {
                val fragment = receiver as TelnoFenFragment
                // Case 24 passes false and case 25 passes true to setNavigationResult; nothing
                // else differs between them.
                DimenResolver.setNavigationResult(th.b_2.q(fragment), false)
            }

            25 -> {
                val fragment = receiver as TelnoFenFragment
                DimenResolver.setNavigationResult(th.b_2.q(fragment), true)
            }

            26 -> {
                val fragment = receiver as SignUpTaldeVelFragment
                // The back event is tracked before q is called on the router.
                fragment.getAnalyticsTracker().trackEvent(UiEvent.SIGNUP_CARRIER_BACK, defaultParams)
                fragment.getRouter().q()
            }

            27 -> {
                val navController = (receiver as SignUpTaldeVelFragment).getRouter()
                // B.value must hold an M_2, or this cast throws before q and m run; the three
                // calls run in the order w, q, m.
                navController.w((navController.B.value as M_2).b(2131755009), null)
                navController.q()
                navController.m(2131362224, null)
            }

            28 -> {
                val viewModel = receiver as SignUpTaldeVelViewModel
                val scope = n0_2.j(viewModel)
                val taldeVelFlowLambda = TaldeVelFlowLambda(viewModel, null)
                // Matches the else branch except for the lambda: this case launches
                // TaldeVelFlowLambda, the other SubmitCarrierFlowLambda, both on
                // viewModel.dispatcher.
                H_2.m(scope, viewModel.dispatcher, null, taldeVelFlowLambda, 2)
            }

            else -> {
                // Any caseId above 28 lands here, so the receiver must then be a
                // SignUpTaldeVelViewModel.
                val viewModel = receiver as SignUpTaldeVelViewModel
                val scope = n0_2.j(viewModel)
                val submitCarrierFlowLambda = SubmitCarrierFlowLambda(viewModel, null)
                H_2.m(scope, viewModel.dispatcher, null, submitCarrierFlowLambda, 2)
            }
        }
        // Reached by every case except 15 and 17, which return earlier.
        return Unit
    }
}
