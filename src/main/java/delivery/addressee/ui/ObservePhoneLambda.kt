/*
 * Collects the view model's event stream and turns each event into a callback: a valid phone
 * passes its number on, an invalid one fires a Unit signal, and an error goes to the scope's error
 * handler. Other events are ignored. Collecting suspends until the stream ends, so the caller must
 * run this in a coroutine it can cancel.
 */
package delivery.addressee.ui

import androidx.compose.material.ScaffoldState
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel
import delivery.addressee.LazyListReference
import app.holder.a0_2

suspend fun observePhone(
    viewModel: DeliveryQuameNexViewModel,
    listState: ScaffoldState,
    onPhoneValid: LazyListReference<String>,
    onPhoneInvalid: LazyListReference<Unit>,
    scope: a0_2
) {
    viewModel.events.collect { event ->
        when (event) {
            is DeliveryQuameNexValid -> {
                onPhoneValid(event.phoneToDeliver)
            }

            DeliveryQuameNexInvalid -> {
                onPhoneInvalid(Unit)
            }

            is DeliveryQuameNexError -> {
                scope.errorUiEvents(appErrorMessage = event.errorMessage)
            }

            else -> {}
        }
    }
}
