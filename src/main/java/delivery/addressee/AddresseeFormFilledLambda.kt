package delivery.addressee

import analytics.AnalyticsProperties
import analytics.AnalyticsProperty
import analytics.UiEvent
import com.gardato.pro.domain.features.deliveries.models.CreateDeliveryFailure
import com.gardato.pro.domain.features.deliveries.models.CreateDeliverySuccess
import app.gardato.retrieval.DeliveryDomainModel
import com.gardato.pro.domain.features.deliveries.models.TransactionInfoDomainModel
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import mappers.AddresseeMapper
import app.delivery2.DeliveryParams
import tracking.EmptyAnalyticsParams

// Creates the delivery once the addressee form is filled and routes the result
// to the open lock screen or to the failure handling.
public class AddresseeFormFilledLambda(
    model: DeliveryAddresseeCreationViewModel,
    retries: Int,
    name: String,
    note: String,
    uri: URI,
    label: String,
    country: String
) : suspend (CoroutineScope) -> Unit {

    private val model = model

    private val retries = retries

    private val name = name

    private val note = note

    private val uri = uri

    private val label = label

    private val country = country

    /**
     * Steps: track the event, show loading, create the delivery, and hide loading. Then it either
     * emits the open lock event or hands off to failure handling.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.analytics.trackEvent(UiEvent.ADDRESSEE_FORM_FILLED, EmptyAnalyticsParams)

        // Show loading
        model._state.update {
            // Loading is set before the request starts. It is cleared in collect for both success
            // and failure.
            it.copy(showFullLoading = true)
        }

        flow {
            // The phone is read from state when the flow is collected, not when this lambda is
            // built.
            val phone = model._state.value.phoneNumber

            val delivery = DeliveryDomainModel(
                retries,
                name,
                note,
                uri,
                "",
                phone,
                model.createdAtTimestamp
            )

            // The flow emits exactly once, so collect runs a single time per invocation.
            emit(model.repository.execute(DeliveryParams(delivery)))
        }.collect { result ->
            // Hide loading
            model._state.update {
                it.copy(showFullLoading = false)
            }

            when (result) {
                is CreateDeliverySuccess -> {
                    // This cast throws ClassCastException if a success carries transaction info
                    // other than Delivery.
                    val transaction = result.transactionInfo as TransactionInfoDomainModel.Delivery

                    val analytics = model.analytics
                    (analytics.properties as AnalyticsProperties).values.putAll(
                        arrayOf(Pair(AnalyticsProperty.BOX_ID, transaction.boxInfo?.boxNumber?.toString().orEmpty()))
                    )
                    (analytics.properties as AnalyticsProperties).values.putAll(
                        arrayOf(Pair(AnalyticsProperty.TRANSACTION_ID, transaction.transactionId))
                    )

                    val uiTransaction = AddresseeMapper.transformFromLegacy(transaction)

                    val navArgs = DeliveryCreatedNavArgsUiModel(
                        retries,
                        name,
                        null,
                        label,
                        "",
                        uiTransaction,
                        mShow = country
                    )
                    // Channel send may suspend until the event is accepted.
                    model._eventChannel.send(NavigateToOpenLockEvent(navArgs))
                }
                is CreateDeliveryFailure -> {
                    // Failure handling receives the same retries, name, label and country that
                    // this attempt used.
                    DeliveryAddresseeCreationViewModel.handleTransactionFailure(
                        model,
                        result.error,
                        retries,
                        name,
                        label,
                        country
                    )
                }
                else -> Unit
            }
        }
    }
}
