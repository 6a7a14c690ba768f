/*
 * Callback shared by the set-password view model and the carrier-country coordinator. In the
 * view-model role it emits the completed event and then sends the next navigation directions. In
 * the coordinator role it fills a ViewStateBuilder with two click listeners, in either the normal
 * or the reversed action slots. The constructor fixes the types of owner and payload and invoke
 * casts them back, so p1 must match the role: Unit for the first, ViewStateBuilder for the second.
 */
package app.checkphone.callbacks

import app.quamenex.ActionBuilder
import carriercountry.CarrierCountryClickListener
import carriercountry.CarrierCountryCoordinator
import com.gardato.pro.presentation.features.password.SetPasswordFragmentViewModel
import com.gardato.pro.presentation.features.password.models.SetupAccountInfoModel
import contexts.CoroutineContextHolder
import events.EventSender
import viewstate.ViewStateBuilder
import viewstate.ViewStateFlag
import viewstate.ViewStateUpdate

// One class serves two callbacks; [kind] tells which constructor built it
class SetPasswordNavigationLambda : Function1<Any, Unit> {
    private val kind: Int
    private val owner: Any
    private val flag: Boolean
    /**
     * Holds the SetupAccountInfoModel when kind is 0 and the CoroutineContextHolder when kind is
     * 1.
     */
    private val payload: Any

    constructor(viewModel: SetPasswordFragmentViewModel, flag: Boolean, accountInfo: SetupAccountInfoModel) {
        kind = 0
        owner = viewModel
        this.flag = flag
        payload = accountInfo
    }

    constructor(flag: Boolean, coordinator: CarrierCountryCoordinator, txnFactory: CoroutineContextHolder) {
        kind = 1
        this.flag = flag
        owner = coordinator
        payload = txnFactory
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val unit = p1 as Unit
                val viewModel = owner as SetPasswordFragmentViewModel
                // Completion is emitted before navigation is sent, so observers of completedEvent
                // see it first.
                EventSender.emit(viewModel.completedEvent, unit)
                // With flag true the next step is the carrier-country action carrying the account
                // info. With flag false it is an ActionBuilder made from a fixed action ID.
                val directions = if (flag) {
                    ActionToCarrierCountry(payload as SetupAccountInfoModel)
                } else {
                    ActionBuilder(2131361915)
                }
                viewModel.navigation.send(directions)
            }
            else -> {
                val builder = p1 as ViewStateBuilder
                val txnFactory = payload as CoroutineContextHolder
                val coordinator = owner as CarrierCountryCoordinator
                // True fills firstAction and secondAction with listeners 0 and 1. False fills the
                // reversed slots with listeners 2 and 3, so each of the four selectors is used in
                // exactly one case.
                if (flag) {
                    val first = CarrierCountryClickListener(coordinator, txnFactory, 0)
                    builder.set(ViewStateFlag.firstAction, ViewStateUpdate(null, first))
                    val second = CarrierCountryClickListener(coordinator, txnFactory, 1)
                    builder.set(ViewStateFlag.secondAction, ViewStateUpdate(null, second))
                } else {
                    val first = CarrierCountryClickListener(coordinator, txnFactory, 2)
                    builder.set(ViewStateFlag.firstReversedAction, ViewStateUpdate(null, first))
                    val second = CarrierCountryClickListener(coordinator, txnFactory, 3)
                    builder.set(ViewStateFlag.secondReversedAction, ViewStateUpdate(null, second))
                }
            }
        }
    }
}
