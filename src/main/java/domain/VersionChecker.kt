package domain

import app.gardato.retrieval.StepResult
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo
import scanning.Analytics

/** Creates the delivery of a partner deep link at the identified location (box [boxId]). */
interface VersionChecker {
    suspend fun createDelivery(
        boxId: String?,
        method: Analytics,
        deliveryInfo: TransactionInfo.Delivery,
        clientReference: Boolean,
    ): StepResult
}
