/*
 * Records the raw deeplink parameters as a DEEPLINK_OPEN event, then picks exactly one handler or
 * error based on which parameters are present. The view model's shared analytics params map is
 * cleared first, and the handlers later add their own keys to this same map. Handlers run in a
 * coroutine launched in viewModelScope, so invoke returns before they finish. Each error is
 * emitted straight away through emitState.
 */
package deeplink.transaction.coroutines

import analytics.EventKey
import analytics.UiEvent
import com.gardato.pro.presentation.features.delivery.deeplink.transaction.EntryPointTransactionViewModel
import com.gardato.pro.presentation.features.delivery.models.TransactionRecipientUiModel
import com.google.i18n.phonenumbers.NumberParseException
import app.deeplink.DeeplinkError
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import params.AnalyticsParams

internal class DeeplinkOpenCoroutine(
    private val viewModel: EntryPointTransactionViewModel,
) {
    operator fun invoke() {
        val payload = viewModel.analytics.params
        // Clearing here starts each deeplink open with an empty map, so no keys are left over from
        // an earlier run.
        payload.values.clear()
        // A non-empty token is recorded as the literal "redacted", while a null or empty token
        // passes through unchanged, so the event still shows that it was absent. The phone number
        // on the next lines follows the same rule.
        payload.values.putAll(arrayOf(Pair(EventKey.ACCESS_TOKEN, viewModel.run { (if (viewModel.accessToken.isNullOrEmpty()) viewModel.accessToken else "redacted").truncateTo99() })))
        payload.values.putAll(arrayOf(Pair(EventKey.TRACKING, viewModel.run { (viewModel.tracking).truncateTo99() })))
        payload.values.putAll(arrayOf(Pair(EventKey.RECIPIENT_PHONE, viewModel.run { (if (viewModel.recipientPhone.isNullOrEmpty()) viewModel.recipientPhone else "redacted").truncateTo99() })))
        payload.values.putAll(arrayOf(Pair(EventKey.RECIPIENT_HASH, viewModel.run { (viewModel.recipientHash).truncateTo99() })))
        payload.values.putAll(arrayOf(Pair(EventKey.DIMENSIONS, viewModel.run { (viewModel.dimensions).truncateTo99() })))
        payload.values.putAll(arrayOf(Pair(EventKey.CALLBACK_URL, viewModel.run { (viewModel.callbackUrl).truncateTo99() })))
        payload.values.putAll(arrayOf(Pair(EventKey.GARDATO_ID, viewModel.run { (viewModel.gardatoId).truncateTo99() })))
        payload.values.putAll(arrayOf(Pair(EventKey.LOCATION_ID, viewModel.run { (viewModel.locationId).truncateTo99() })))
        // The query is cleared from the URI, so SOURCE records only the scheme, host and path
        // without any parameter values.
        payload.values.putAll(arrayOf(Pair(EventKey.SOURCE, viewModel.run { (viewModel.deepLinkIntent?.data?.buildUpon()?.clearQuery()?.build()?.toString()).truncateTo99() })))
        viewModel.analytics.trackEvent(UiEvent.DEEPLINK_OPEN, AnalyticsParams.DEFAULT)

        val accessToken = viewModel.accessToken
        val tracking = viewModel.tracking
        val recipientPhone = viewModel.recipientPhone
        val recipientHash = viewModel.recipientHash
        val gardatoId = viewModel.gardatoId
        val locationId = viewModel.locationId

        val phoneNumberUtil = viewModel.phoneNumberUtil

        // A phone number that cannot be parsed counts as invalid and falls through to the next checks.
        when {
            // Branch order sets the precedence. A valid phone wins over a hash, and delivery
            // fields win over gardatoId and locationId when several are present.
            !accessToken.isNullOrEmpty() &&
                    !tracking.isNullOrEmpty() &&
                    !recipientPhone.isNullOrEmpty() &&
                    try {
                        // parse throws NumberParseException on text it cannot read, and the catch
                        // turns that into false, the same result as an invalid number.
                        phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(recipientPhone, ""))
                    } catch (e: NumberParseException) {
                        false
                    } -> {
                // The launched work is tied to viewModelScope and is cancelled when the ViewModel
                // is cleared.
                viewModel.viewModelScope.launch(viewModel.analyticsTracker) {
                    CreateDeliveryTransaction(viewModel, TransactionRecipientUiModel.Phone(recipientPhone)).invoke()
                }
            }
            // This branch is reached when the phone number is missing or invalid. For example, a
            // token "t", tracking "k", phone "abc" and hash "h" end up here and use PhoneHash.
            !accessToken.isNullOrEmpty() &&
                    !tracking.isNullOrEmpty() &&
                    !recipientHash.isNullOrEmpty() -> {
                viewModel.viewModelScope.launch(viewModel.analyticsTracker) {
                    CreateDeliveryTransaction(viewModel, TransactionRecipientUiModel.PhoneHash(recipientHash)).invoke()
                }
            }
            // An empty gardatoId fails this check and moves on. For example, a token "t" with
            // gardatoId "" and locationId "L" goes to MultiRetrievalDeeplinkCoroutine.
            !accessToken.isNullOrEmpty() &&
                    !gardatoId.isNullOrEmpty() -> {
                viewModel.viewModelScope.launch(viewModel.analyticsTracker) {
                    RetrievalDeeplinkCoroutine(viewModel).invoke()
                }
            }
            !accessToken.isNullOrEmpty() &&
                    !locationId.isNullOrEmpty() -> {
                viewModel.viewModelScope.launch(viewModel.analyticsTracker) {
                    MultiRetrievalDeeplinkCoroutine(viewModel).invoke()
                }
            }
            !accessToken.isNullOrEmpty() -> {
                when {
                    // A non-null gardatoId reaching this point is empty, which is why this check
                    // is on null rather than emptiness.
                    gardatoId != null -> viewModel.emitState(DeeplinkError.GARDATO_ID_MISSING)
                    // A locationId that reaches here is empty, because a non-empty one would have
                    // matched the multi-retrieval branch.
                    locationId != null -> viewModel.emitState(DeeplinkError.WRONG_LOCATION)
                    !tracking.isNullOrEmpty() -> {
                        if (recipientPhone.isNullOrEmpty()) {
                            // At this point the hash is also empty, since otherwise the PhoneHash
                            // branch would have run.
                            viewModel.emitState(DeeplinkError.RECIPIENT_PHONE_MISSING)
                        } else if (
                            !(try {
                                phoneNumberUtil.isValidNumber(phoneNumberUtil.parse(recipientPhone, ""))
                            } catch (e: NumberParseException) {
                                false
                            })
                        ) {
                            // This covers a phone number that is present but not valid, when no
                            // hash is there to fall back on.
                            viewModel.emitState(DeeplinkError.RECIPIENT_PHONE_INVALID)
                        } else {
                            viewModel.emitState(DeeplinkError.ARGUMENTS_MISSING)
                        }
                    }
                    else -> viewModel.emitState(DeeplinkError.TRACKING_MISSING)
                }
            }
            else -> viewModel.emitState(DeeplinkError.ACCESS_TOKEN_MISSING)
        }
    }
}
