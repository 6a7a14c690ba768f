/*
 * Submits a new delivery as a suspend function object whose form values are fixed at construction,
 * while the state, analytics, repository and event channel come from the shared view model.
 * Invoking it logs the form-filled event, raises the full-screen loading flag, then collects a
 * one-value flow that builds the delivery model and submits it. Once the result arrives the flag
 * is lowered. A success records the box and transaction ids in the analytics params and sends a
 * navigation event with the mapped transaction. A failure goes to the view model's failure
 * handler, and any other result is ignored.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package delivery.addressee

import app.gardato.common.CompositeHandler.Params as AnalyticsProperties
import analytics.EventKey as AnalyticsProperty
import analytics.UiEvent
import app.gardato.retrieval.Failure as CreateDeliveryFailure
import app.gardato.retrieval.SuccessResult as CreateDeliverySuccess
import app.gardato.retrieval.DeliveryDomainModel
import app.gardato.retrieval.DeliveryBoxTransaction
import com.gardato.pro.presentation.features.delivery.addressee.creation.DeliveryAddresseeCreationViewModel
import com.gardato.pro.presentation.features.delivery.models.DeliveryCreatedNavArgsUiModel
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import mapper.AddresseeMapper
import app.delivery2.DeliveryParams

// Creates the delivery once the addressee form is filled and routes the result
// to the open lock screen or to the failure handling.
public class AddresseeFormFilledLambda(
    model: DeliveryAddresseeCreationViewModel,
    retries: Int,
    name: String,
    note: String,
    uri: URI?,
    label: String,
    country: String,
    addresseeName: String
) : suspend (CoroutineScope) -> Unit {

    private val model = model

    private val retries = retries

    private val name = name

    private val note = note

    private val uri = uri

    private val label = label

    private val country = country

    private val addresseeName = addresseeName

    override suspend fun invoke(scope: CoroutineScope) {
        // Tracked with no properties, before the loading flag is raised.
        model.analytics.trackEvent(UiEvent.ADDRESSEE_FORM_FILLED, emptyMap())

        // Show loading
        model.mutableState.update {
            it.copy(showFullLoading = true)
        }

        flow {
            // Read when the flow is collected, so this is the phone number in state at submit
            // time, not at construction.
            val phone = model.mutableState.value.phoneNumber

            val delivery = DeliveryDomainModel(
                retries,
                name,
                note,
                uri,
                addresseeName,
                phone,
                locationBelongsToUser = false,
                timestamp = model.createdAtMillis
            )

            emit(model.deliveryRepository.submitDelivery(DeliveryParams(delivery)))
        }.collect { result ->
            // Hide loading
            model.mutableState.update {
                // Cleared before branching, so both the success and failure paths run with the
                // loading hidden.
                it.copy(showFullLoading = false)
            }

            when (result) {
                is CreateDeliverySuccess -> {
                    val transaction = result.transactionInfo as DeliveryBoxTransaction

                    // The box id is stored as the box number's text, so 42 becomes "42", or as an
                    // empty string when boxInfo or number is null.
                    val analytics = model.analytics
                    (analytics.params as AnalyticsProperties).values.putAll(
                        arrayOf(Pair(AnalyticsProperty.BOX_ID, transaction.boxInfo?.number?.toString().orEmpty()))
                    )
                    (analytics.params as AnalyticsProperties).values.putAll(
                        arrayOf(Pair(AnalyticsProperty.TRANSACTION_ID, transaction.transactionId))
                    )

                    val uiTransaction = AddresseeMapper.toUiModel(transaction)

                    // The third argument is passed as null, and country fills locationLargeId.
                    val navArgs = DeliveryCreatedNavArgsUiModel(
                        retries,
                        name,
                        null,
                        label,
                        addresseeName,
                        uiTransaction,
                        locationLargeId = country
                    )
                    // send suspends until the channel accepts the event.
                    model.eventChannel.send(NavigateToOpenLockEvent(navArgs))
                }
                is CreateDeliveryFailure -> {
                    DeliveryAddresseeCreationViewModel.handleTransactionFailure(
                        model,
                        result.reason,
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
