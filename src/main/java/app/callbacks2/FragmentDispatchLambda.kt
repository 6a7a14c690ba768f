/*
 * Routes one composable call to a target picked by id, casting the stored instance to the type
 * that id expects. Ids 0 to 14 each name a target, and any other id falls through to
 * NewLocationsFragment. Fragment targets get their member renderContent with flags and then
 * composer, while the remaining cases hand instance, composer and flags to top-level functions.
 * The changed argument is not read; flags come from index alone.
 */
package app.callbacks2

import W.S1_2
import app.home.model.AvailabilityUiModel
import app.home.ui.CheckAvailabilityButton
import app.util6.InitAppEffect
import com.gardato.pro.presentation.features.delivery.access2.AccessDoorFragment
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationFragment
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexFragment
import com.gardato.pro.presentation.features.delivery.addressee.search.DeliveryAddresseeNameFragment
import com.gardato.pro.presentation.features.delivery.deeplink.location.DeeplinkDeliveryOtherPackageFragment
import com.gardato.pro.presentation.features.delivery.parcel.ParcelIdentificationFragment
import com.gardato.pro.presentation.features.home.HomeFragment
import com.gardato.pro.presentation.features.home.cancel.CancelTransactionFragment
import com.gardato.pro.presentation.features.invitation.InviteUserFragment
import com.gardato.pro.presentation.features.news.NewLocationsFragment
import app.holder.d_2
import app.holder.o_2
import app.quamenex.c0_2

class FragmentDispatchLambda(
    private val index: Int,
    private val id: Int,
    private val instance: Any
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        // index or 1 forces the lowest bit on before the value goes through d_2.I: index 4 becomes
        // 5, and index 5 stays 5.
        val flags = d_2.I(index or 1)
        // A mismatch between id and the instance's real type is detected only here, as a
        // ClassCastException at the cast.
        when (id) {
            0 -> {
                (instance as ParcelIdentificationFragment).renderContent(flags, composer)
            }
            1 -> {
                (instance as p1.o_2).a(flags, composer)
            }
            2 -> {
                (instance as p1.s_2).a(flags, composer)
            }
            3 -> {
                (instance as AccessDoorFragment).renderContent(flags, composer)
            }
            4 -> {
                (instance as HomeFragment).renderContent(flags, composer)
            }
            5 -> {
                (instance as CancelTransactionFragment).renderContent(flags, composer)
            }
            6 -> {
                // Top-level functions take their arguments in the order instance, composer, flags,
                // which differs from the member renderContent calls, where flags comes first.
                InitAppEffect(instance as ScannerUiModel, composer, flags)
            }
            7 -> {
                (instance as DeliveryAddresseeCreationFragment).renderContent(flags, composer)
            }
            8 -> {
                CheckAvailabilityButton(instance as AvailabilityUiModel, composer, flags)
            }
            9 -> {
                (instance as DeliveryQuameNexFragment).renderContent(flags, composer)
            }
            10 -> {
                c0_2.d(instance as S1_2, composer, flags)
            }
            11 -> {
                c0_2.f(instance as u0.e_2, composer, flags)
            }
            12 -> {
                (instance as InviteUserFragment).renderContent(flags, composer)
            }
            13 -> {
                (instance as DeliveryAddresseeNameFragment).renderContent(flags, composer)
            }
            14 -> {
                (instance as DeeplinkDeliveryOtherPackageFragment).renderContent(flags, composer)
            }
            else -> {
                (instance as NewLocationsFragment).renderContent(flags, composer)
            }
        }
    }
}
