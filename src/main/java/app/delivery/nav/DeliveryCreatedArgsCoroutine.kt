/*
 * Rebuilds the screen's navigation arguments with the current box info placed inside the
 * transaction info, then dispatches an OpenWithCode event carrying those arguments and the view
 * model's retry count. refreshBoxInfo runs first, so the copies below read boxInfo as it stands
 * after that call.
 */
package app.delivery.nav

import com.gardato.pro.presentation.features.delivery.lock1.OpenLock1ViewModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel
import app.ui.navigation.OpenWithCode

suspend fun OpenLock1ViewModel.deliveryCreatedArgsCoroutine() {
    refreshBoxInfo()

    val args = navArgs.transactionInfoUiModel
    // The when has no else branch, so a new TransactionInfoUiModel subtype must get its own copy
    // branch here for this to compile; each subtype needs its own copy call.
    val newArgs = when (args) {
        is TransactionInfoUiModel.Delivery -> args.copy(boxInfo = boxInfo)
        is TransactionInfoUiModel.Shipping.Delivery -> args.copy(boxInfo = boxInfo)
        is TransactionInfoUiModel.Shipping.Retrieval -> args.copy(boxInfo = boxInfo)
    }

    // All fields are carried over from navArgs unchanged except transactionInfoUiModel, which is
    // replaced by the copy holding the refreshed boxInfo.
    val deliveryCreatedArgs = navArgs.let {
        DeliveryCreatedNavArgsUiModel(
            locationId = it.locationId,
            locationCode = it.locationCode,
            labelCode = it.labelCode,
            address = it.address,
            addresseeName = it.addresseeName,
            transactionInfoUiModel = newArgs,
            shippingInfoUiModel = it.shippingInfoUiModel,
            locationLargeId = it.locationLargeId,
        )
    }

    dispatch(OpenWithCode(deliveryCreatedArgs, retries))
}
