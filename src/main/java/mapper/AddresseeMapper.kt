/*
 * Turns a created step result into the transaction model the opening screens use, mapping its box
 * info along with it when present.
 */
package mapper

import app.gardato.retrieval.BoxInfoDomainModel
import app.gardato.retrieval.DeliveryBoxTransaction
import app.gardato.retrieval.DeliveryTrackingInfo
import app.gardato.retrieval.Retrieval
import app.gardato.retrieval.StepResult
import com.gardato.pro.presentation.features.delivery.models.BleInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.BoxInfoUiModel
import com.gardato.pro.presentation.features.delivery.models.TransactionInfoUiModel

/** The transaction a created delivery (or retrieval) step gives, as the opening screens take it. */
object AddresseeMapper {
    /**
     * Picks the model by the step's runtime type: DeliveryBoxTransaction gives Delivery,
     * DeliveryTrackingInfo gives Shipping.Delivery, and Retrieval gives Shipping.Retrieval. Any
     * other StepResult throws IllegalArgumentException, and a null boxInfo stays null.
     */
    fun toUiModel(step: StepResult): TransactionInfoUiModel = when (step) {
        is DeliveryBoxTransaction -> TransactionInfoUiModel.Delivery(step.transactionId, step.boxInfo?.toUiModel())
        is DeliveryTrackingInfo -> TransactionInfoUiModel.Shipping.Delivery(
            step.trackingId, step.gardatoId, step.deliveryId, step.boxInfo?.toUiModel(),
        )
        is Retrieval -> TransactionInfoUiModel.Shipping.Retrieval(step.gardatoId, step.boxInfo?.toUiModel())
        else -> throw IllegalArgumentException("No transaction for $step")
    }

    /**
     * Copies number, size and openCode one to one, and wraps the BLE flag and MAC address in a
     * BleInfoUiModel.
     */
    private fun BoxInfoDomainModel.toUiModel() =
        BoxInfoUiModel(number, size, openCode, BleInfoUiModel(bleInfo.isBle, bleInfo.macAddress))
}
