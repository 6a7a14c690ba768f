/*
 * Dispatches a two-argument composable call to one of thirty rendering cases, chosen by caseId
 * when invoke runs. The stored target is cast to the type the case expects and its content method
 * is called with the first argument as the composer; a target of the wrong type ends in a
 * ClassCastException. Most cases pass changedBits with its lowest bit set through e0.d_2.I as
 * flags, and they check only that the second argument is a Number without using its value. Cases
 * 10 and 12 instead treat changedBits as a slot index and use the second argument to choose
 * between rendering an item and calling composer.L. Every case returns Unit.
 */
package app.coroutines

import androidx.compose.ui.platform.ComposeView
import app.compose.interop.ComposeInterop
import app.delivery.callbacks.LocationActionsFunction
import app.error.ErrorUiState
import app.events.EventHandler
import app.flow.FlowBuilders
import app.support.ViewFinder
import app.ui.navigation.OpenLock1UiState
import app.ui.support.ComposeUiHelpers
import app.ui2.UiHelpers
import app.ui3.TaldeVelAction
import app.util2.AppUtils
import com.gardato.auth.presentation.common.compose.phone.PhoneInputFragment
import com.gardato.auth.presentation.features.country.CountrySelectionBSDialogFragment
import com.gardato.auth.presentation.features.login.LoginFragment
import com.gardato.pro.presentation.features.auth.carrier.SignUpTaldeVelFragment
import com.gardato.pro.presentation.features.auth.legal.SignUpPrivacyPolicyFragment
import com.gardato.pro.presentation.features.availability.AvailabilityFragment
import com.gardato.pro.presentation.features.delivery.deeplink.search.SearchAddresseeFragment
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionFragment
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionFragment
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationControlLetterFragment
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockFragment
import com.gardato.pro.presentation.features.delivery.lock.open.cancellation.CancellationFragment
import com.gardato.pro.presentation.features.delivery.lock.open.damage.TelnoFenFragment
import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1Fragment
import com.gardato.pro.presentation.features.delivery.muticollection.MultiCollectionFragment
import com.gardato.pro.presentation.features.offline.OfflineFragment
import com.gardato.pro.presentation.features.splash.SplashFragment
import com.gardato.qa.android.presentation.features.environments.EnvironmentsViewModel
import kotlin.jvm.internal.Lambda

/**
 * changedBits serves two roles: flags in most cases and a global item index in cases 10 and 12.
 * caseId is fixed at construction, so one instance always takes the same branch and needs a target
 * of the matching type.
 */
class ComposeActionLambda(val changedBits: Int, val caseId: Int, val target: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * On every branch p1 must cast to e0.o_2 and p2 to Number. Only cases 10 and 12 read the
     * Number's int value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseId) {
            0 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                // Setting bit 0 turns changedBits 0 into 1 and 4 into 5 before e0.d_2.I sees it,
                // while an odd value such as 7 stays 7. Each flag-based case below derives its
                // flags the same way.
                val flags = e0.d_2.I(changedBits or 1)
                (target as ActionHandler).Content(flags, composer)
                Unit
            }
            1 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as SearchAddresseeFragment).renderContent(flags, composer)
                Unit
            }
            2 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as OfflineFragment).Content(flags, composer)
                Unit
            }
            3 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as EntryPointTransactionFragment).renderContent(flags, composer)
                Unit
            }
            4 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                // Unlike the fragment cases, the target here goes to a static helper as its first
                // argument, with the composer second and the flags last. Cases 7, 8, 9, 15, 18, 22
                // and 25 use this same argument order, while the member calls take flags first.
                ComposeUiHelpers.stateScaffold(target as EventHandler, composer, flags)
                Unit
            }
            5 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as UnSuccessTransactionFragment).renderContent(flags, composer)
                Unit
            }
            6 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as SplashFragment).renderContent(flags, composer)
                Unit
            }
            7 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                ViewFinder.ErrorContent(target as ErrorUiState, composer, flags)
                Unit
            }
            8 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                ComposeInterop.ScaffoldWithSnackbar(target as LocationActionsFunction, composer, flags)
                Unit
            }
            9 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                AppUtils.ItemContent(target as ColorProvider, composer, flags)
                Unit
            }
            10 -> {
                val composer = p1 as e0.o_2
                // Only the low two bits of the second argument matter. With 2, 6 or 10 they equal
                // 2, and the item is skipped only if composer.x() also returns true. With 0, 1 or
                // 3 the item always renders and composer.x() is never called, because the ||
                // short-circuits.
                if ((p2 as Number).toInt() and 3 != 2 || !composer.x()) {
                    val lazyItemProvider = target as L.k_2
                    val slotTable: J0.y_2 = lazyItemProvider.b.a
                    // Here changedBits is a global item index rather than flags, so it is not
                    // combined with 1.
                    val index = changedBits
                    val slotEntry: M.f_2 = slotTable.i(index)
                    // Subtracting the entry's start turns the global index into one local to that
                    // entry. For example, index 7 in an entry whose a is 5 gives itemIndex 2.
                    val itemIndex = index - slotEntry.a
                    val composableLambda: m0.b_2 = (slotEntry.c as L.f_2).c
                    val zero = 0
                    // The local index is passed together with lazyItemProvider.c and a fixed 0 as
                    // the last argument, so changedBits never reaches this call as flags.
                    composableLambda.r(lazyItemProvider.c, itemIndex, composer, zero)
                } else {
                    // This runs only when the low bits equal 2 and composer.x() is true. No slot
                    // lookup happens on this path, so changedBits is not used as an index here.
                    composer.L()
                }
                Unit
            }
            11 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as LocationIdentificationControlLetterFragment).renderContent(flags, composer)
                Unit
            }
            12 -> {
                val composer = p1 as e0.o_2
                // This is the same skip test as in case 10, applied to the second argument's low
                // two bits.
                if ((p2 as Number).toInt() and 3 != 2 || !composer.x()) {
                    val slotTable: J0.y_2 = (target as N.w_2).b.c
                    val index = changedBits
                    val slotEntry: M.f_2 = slotTable.i(index)
                    // The global index is converted to a local one as in case 10. Here, though,
                    // the entry's c is cast to N.r_2, and its b is called with the constant
                    // N.B_2.a instead of a value taken from the target.
                    val itemIndex = index - slotEntry.a
                    val composeNode = slotEntry.c as N.r_2
                    val composeKey = N.B_2.a
                    val zero = 0
                    composeNode.b.r(composeKey, itemIndex, composer, zero)
                } else {
                    composer.L()
                }
                Unit
            }
            13 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as OpenLockFragment).renderContent(flags, composer)
                Unit
            }
            14 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as ComposeView).a(flags, composer)
                Unit
            }
            15 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                R.b0_2.h(target as V.O_2, composer, flags)
                Unit
            }
            16 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as R.P0_2).a(flags, composer)
                Unit
            }
            17 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as CancellationFragment).renderContent(flags, composer)
                Unit
            }
            18 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                ComposeInterop.EnvironmentsScreen(target as EnvironmentsViewModel, composer, flags)
                Unit
            }
            19 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as TelnoFenFragment).renderContent(flags, composer)
                Unit
            }
            20 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as SignUpTaldeVelFragment).renderContent(flags, composer)
                Unit
            }
            21 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as PhoneInputFragment).renderContent(flags, composer)
                Unit
            }
            22 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                FlowBuilders.TaldeVelContent(target as TaldeVelAction, composer, flags)
                Unit
            }
            23 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as OpenLock1Fragment).renderContent(flags, composer)
                Unit
            }
            24 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as SignUpPrivacyPolicyFragment).renderContent(flags, composer)
                Unit
            }
            25 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                UiHelpers.TitleAndSubtitle(target as OpenLock1UiState, composer, flags)
                Unit
            }
            26 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as CountrySelectionBSDialogFragment).renderContent(flags, composer)
                Unit
            }
            27 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as AvailabilityFragment).renderContent(flags, composer)
                Unit
            }
            28 -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as MultiCollectionFragment).renderContent(flags, composer)
                Unit
            }
            else -> {
                val composer = p1 as e0.o_2
                (p2 as Number).toInt()
                val flags = e0.d_2.I(changedBits or 1)
                (target as LoginFragment).renderContent(flags, composer)
                Unit
            }
        }
    }
}
