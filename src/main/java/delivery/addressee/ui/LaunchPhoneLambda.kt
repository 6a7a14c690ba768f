/*
 * Starts the phone-number country lookup in the view model's scope on its router context, so the
 * work is cancelled when that view model is cleared.
 */
package delivery.addressee.ui

import androidx.lifecycle.viewModelScope
import com.gardato.pro.presentation.features.delivery.addressee.phone.DeliveryQuameNexViewModel
import kotlinx.coroutines.launch

fun launchPhone(viewModel: DeliveryQuameNexViewModel) {
    viewModel.viewModelScope.launch(
        context = viewModel.router
    ) {
        viewModel.fetchPhoneNumberCountry()
    }
}
