/*
 * Routes one two-argument call to one of eleven handlers chosen by kind, casting the inherited
 * receiver and both arguments to the types that handler expects. Most handlers navigate: they
 * build an action object from the arguments and the receiver fragment's own nav args, then pass it
 * to a nav controller found from the fragment or to FragmentNavigation. The rest measure a view
 * host, record a key and value through an error reporter, react to a login error code, await a
 * GATT operation, or only cast. Every navigating handler returns Unit, while the measure and GATT
 * handlers return their callee's result.
 */
package deeplink.transaction.coroutines

import Dh.D_2
import Ub.i_2
import android.widget.ScrollView
import androidx.fragment.app.DialogFragment
import api.error.ErrorCode
import app.access.ActionToLocationIdentificationQrScannerFragment
import app.deeplink.ReuseLocationUiModel
import app.delivery.nav.OpenLock1ToOpenLockAction
import app.delivery.nav.OpenLock1ToUnSuccessTransactionAction
import app.home.ActionHomeFragmentToCancelFragment
import app.gardato.retrieval.DeliveryResolution
import app.gardato.retrieval.FailureReason
import app.ui.lifecycle.ViewHost
import bluetooth.GattClient
import com.gardato.pro.presentation.features.auth.LoginFragment
import com.gardato.pro.presentation.features.auth.blocked.BlockedUserDialog
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorFragment
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionFragment
import com.gardato.pro.presentation.features.delivery.error.models.TransactionDataUiModel
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1Fragment
import com.gardato.pro.presentation.features.delivery.models.CarrierUiModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import com.gardato.pro.presentation.features.home.HomeFragment
import com.gardato.pro.presentation.features.home.cancel.models.CancelTransactionSourceArgUiModel
import fragmentnav.FragmentNavigation
import geometry.Rect2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import metrics.HostMetrics
import navhost.NavControllerProvider
import navigation.NavigationExtensions
import reporting.ErrorReporter2

// Each kind stands for one bound function reference; the bound target is the inherited receiver.
class NavigationCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: java.lang.Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * Each kind must be paired with matching argument and receiver types: a wrong type fails its
     * cast and throws, and so does a null where the cast target is non-null.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0 to 9 reaches the else branch, the HomeFragment cancel handler.
        when (kind) {
            0 -> {
                val p1 = p1 as CarrierUiModel?
                val p2 = p2 as MultiRetrievalUiModel
                val p0 = receiver as EntryPointTransactionFragment
                // The carrier may be null and is passed through as is; the multi-retrieval model
                // must not be null.
                NavigationExtensions.navigate(NavControllerProvider.findNavController(p0), ToMultiCollectionAction(p1, p2))
                return Unit
            }
            1 -> {
                val p1 = p1 as ShippingInfoUiModel
                val p2 = p2 as ReuseLocationUiModel
                val p0 = receiver as EntryPointTransactionFragment
                // Only locationCode and address are taken from the reuse location, while the
                // shipping info goes through unchanged.
                NavigationExtensions.navigate(
                    NavControllerProvider.findNavController(p0),
                    ToDeeplinkDeliveryOtherPackageAction(p2.locationCode, p2.address, p1)
                )
                return Unit
            }
            2 -> {
                // Here receiver and both arguments may be null, and the result of ViewHost.measure
                // is returned instead of Unit.
                val p1 = p1 as HostMetrics?
                val p2 = p2 as Rect2?
                val p0 = receiver as ViewHost?
                return ViewHost.measure(p0, p1, p2)
            }
            3 -> {
                val p1 = p1 as String
                val p2 = p2 as Any
                val p0 = receiver as ErrorReporter2
                val recorder = p0.crashlytics.a
                // Every branch hands the recorder a key and a string: a String passes as is and
                // all other values go through toString, so the branches differ only in how the
                // text is made.
                when (p2) {
                    is Int -> recorder.c(p1, p2.toString())
                    is String -> recorder.c(p1, p2)
                    is Boolean -> recorder.c(p1, p2.toString())
                    is Float -> recorder.c(p1, p2.toString())
                    is Double -> recorder.c(p1, p2.toString())
                    else -> recorder.c(p1, p2.toString())
                }
                return Unit
            }
            4 -> {
                val p1 = p1 as ErrorCode?
                val p2 = (p2 as Number).toInt()
                val p0 = receiver as LoginFragment
                // USER_BLOCKED hands a new BlockedUserDialog, the parent fragment manager and the
                // dialog's simple class name to m. Any other code, null included, reads p2 as a
                // string resource id and passes that text and the binding root to i_2.f.
                when (p1) {
                    ErrorCode.USER_BLOCKED -> {
                        val dialog: DialogFragment = BlockedUserDialog()
                        dialog.m(p0.parentFragmentManager, BlockedUserDialog::class.simpleName)
                    }
                    else -> {
                        val root: ScrollView = p0.binding.root
                        val message = p0.resources.getString(p2)
                        i_2.f(root, message, -1).g()
                    }
                }
                return Unit
            }
            5 -> {
                val p1 = p1 as DeliveryCreatedNavArgsUiModel
                // p2 may arrive as any Number and is truncated to Int before it goes into the
                // action.
                val p2 = (p2 as Number).toInt()
                val p0 = receiver as OpenLock1Fragment
                FragmentNavigation.navigate(p0, OpenLock1ToOpenLockAction(p1, p2))
                return Unit
            }
            6 -> {
                val p1 = p1 as FailureReason
                val p2 = p2 as DeliveryResolution
                val p0 = receiver as OpenLock1Fragment
                val navArgs = p0.args.deliveryCreatedArgs
                // The tracking code wins over the barcode, and an empty code is used when both are
                // null; with trackingCode null and barcode "123" the code is "123".
                val code = navArgs.trackingCode ?: navArgs.barcode ?: ""
                val transactionData = TransactionDataUiModel(
                    navArgs.boxNumber,
                    code,
                    navArgs.locationCode,
                    navArgs.address,
                    navArgs.deliveryId,
                    16
                )
                // The failure reason and resolution from the caller are joined with data copied
                // from this fragment's own nav args.
                val unSuccessArgs = UnSuccessTransactionNavArgsUiModel(p1, p2, transactionData, navArgs.shippingInfo)
                FragmentNavigation.navigate(p0, OpenLock1ToUnSuccessTransactionAction(unSuccessArgs))
                return Unit
            }
            7 -> {
                val p1 = p1 as D_2
                val p2 = p2 as Continuation<*>
                val p0 = receiver as GattClient
                // The continuation is passed through and awaitOperation's result is returned
                // unchanged.
                return GattClient.awaitOperation(p0, p1, p2)
            }
            8 -> {
                // The handler of this login screen has no effect.
                p1 as ErrorCode?
                (p2 as Number).toInt()
                // The casts above still run, so wrong argument or receiver types throw even though
                // nothing else happens.
                receiver as com.gardato.auth.presentation.features.login.LoginFragment
                return Unit
            }
            9 -> {
                val p1 = p1 as String
                val p2 = p2 as Int?
                val p0 = receiver as AccessDoorFragment
                val shippingData = p0.args.shippingData
                val transactionInfo = shippingData.transactionInfo
                // The transaction info is replaced only when it is a Delivery and p2 is non-null,
                // by copying it with p2 as text; p2 = 42 gives a copy built from "42". Otherwise
                // the shipping data keeps its info.
                val updatedShippingData = shippingData.copy(
                    if (transactionInfo is TransactionInfo.Delivery && p2 != null) transactionInfo.copy(p2.toString())
                    else transactionInfo
                )
                FragmentNavigation.navigate(p0, ActionToLocationIdentificationQrScannerFragment(updatedShippingData, p1))
                return Unit
            }
            else -> {
                // p1 may be any Number, is widened to Long and sent as decimal text, so 42 becomes
                // "42"; this branch always uses the ParcelList source.
                val p1 = (p1 as Number).toLong()
                val p2 = p2 as Boolean
                val p0 = receiver as HomeFragment
                NavigationExtensions.navigate(
                    NavControllerProvider.findNavController(p0),
                    ActionHomeFragmentToCancelFragment(p1.toString(), p2, CancelTransactionSourceArgUiModel.ParcelList)
                )
                return Unit
            }
        }
    }
}
