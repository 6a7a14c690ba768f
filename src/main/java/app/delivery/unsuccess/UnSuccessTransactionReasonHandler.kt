/*
 * Turns a choice made on the unsuccessful-transaction screen into either a navigation or a result
 * sent to a callback URL. With kind 0, the argument is NavDirections and is handed to
 * CommonHelpers.performActionIfAvailable. With any other kind, it is a FailureReason, which is
 * mapped to a key, a code and a ResultLevel. That mapping is combined with multi-collection data
 * from the nav args and sent through the fragment's resultHandler.
 */
package app.delivery.unsuccess

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.deeplink.DeeplinkError
import app.delivery.ui2.DeliveryUiUtils
import app.gardato.retrieval.FailureReason
import app.util6.CommonHelpers
import com.gardato.pro.presentation.features.delivery.error.UnSuccessTransactionFragment
import retrieval.outcome.NotSuccessResult
import retrieval.outcome.ResultLevel

class UnSuccessTransactionReasonHandler(private val fragment: UnSuccessTransactionFragment, private val kind: Int ) : (   Any?) ->Unit {

    override fun invoke(action: Any?)  {
        // The kind decides how the untyped argument is cast, so an argument of the wrong type
        // throws ClassCastException at the cast.
        when (kind)  {

            0 -> {
                CommonHelpers.performActionIfAvailable(fragment.findNavController(), action as NavDirections)
            }
            else -> {
                val reason = action as FailureReason

                // The retrievals list and the callback URL both come from the nav args, and each
                // is null when shippingInfoUiModel, multiCollection or info along its path is
                // null.
                val navArgs=fragment.getViewModel().getNavArgs()

                val retrievals=navArgs.shippingInfoUiModel?.multiCollection?.retrievals

                val sampleTransactionInfo = fragment.getViewModel().getNavArgs().shippingInfoUiModel?.info
                val sampleCallbackUrl = sampleTransactionInfo?.getCallbackUrl()


                // 1) Mapea el error a los campos que necesita NotSuccessResult
                val (key, dataValue, resultType) = when (reason) {
                    // The six reasons in this group use key error_code with ResultLevel.ERROR; for
                    // example, UNKNOWN_RETRIEVAL_ERROR becomes (error_code, duplicated_trackings,
                    // ERROR). PHONE_ALREADY_ASSOCIATED and ERROR_INVITED_USER both produce
                    // recipient_phone_invalid.
                    FailureReason.UNKNOWN_RETRIEVAL_ERROR -> {
                        DeeplinkError.TRACKING_MISSING
                        Triple("error_code", "duplicated_trackings", ResultLevel.ERROR)
                    }
                    FailureReason.PARCEL_NOT_BELONG_TO_USER -> {
                        DeeplinkError.TRACKING_MISSING
                        Triple("error_code", "access_token_invalid", ResultLevel.ERROR)
                    }
                    FailureReason.PARCEL_NOT_BELONG_TO_SERVICE -> {
                        DeeplinkError.TRACKING_MISSING
                        Triple("error_code", "access_token_permissions_denied", ResultLevel.ERROR)
                    }
                    FailureReason.PHONE_ALREADY_ASSOCIATED -> {
                        DeeplinkError.TRACKING_MISSING
                        Triple("error_code", "recipient_phone_invalid", ResultLevel.ERROR)
                    }
                    FailureReason.ERROR_INVITED_USER -> {
                        DeeplinkError.TRACKING_MISSING
                        Triple("error_code", "recipient_phone_invalid", ResultLevel.ERROR)
                    }
                    FailureReason.WRONG_ADDRESS -> {
                        DeeplinkError.TRACKING_MISSING
                        Triple("error_code", "wrong_location", ResultLevel.ERROR)
                    }

                    // CANCEL cases
                    FailureReason.NOT_PUTTED_BOX             -> Triple("cancel_code", "not_started",             ResultLevel.CANCEL)
                    // This group uses key cancel_code with ResultLevel.CANCEL. The else branch
                    // returns the same triple as OTHER, so any reason not listed is reported as
                    // (cancel_code, other, CANCEL).
                    FailureReason.NOT_INSTRUCT_BY_SERVICE    -> Triple("cancel_code", "cant_open_boxes",         ResultLevel.CANCEL)
                    FailureReason.NOT_BELONG_PARCEL          -> Triple("cancel_code", "parcel_mistaken",         ResultLevel.CANCEL)
                    FailureReason.NOT_DELIVERING_ADDRESS     -> Triple("cancel_code", "package_in_box",           ResultLevel.CANCEL)
                    FailureReason.NEED_HAND_RETRIEVING       -> Triple("cancel_code", "need_hand_delivery",       ResultLevel.CANCEL)
                    FailureReason.OTHER                      -> Triple("cancel_code", "other",                     ResultLevel.CANCEL)

                    // FAILURE cases
                    FailureReason.CANT_REOPEN                -> Triple("failure_code", "max_reopens_exceed",            ResultLevel.FAILURE)
                    // This group uses key failure_code with ResultLevel.FAILURE; for example,
                    // PARCEL_IS_MISSING yields (failure_code, empty_box, FAILURE).
                    FailureReason.OTHER_BOXES_EMPTY          -> Triple("failure_code", "any_box_empty",    ResultLevel.FAILURE)
                    FailureReason.PARCEL_IS_MISSING          -> Triple("failure_code", "empty_box",           ResultLevel.FAILURE)
                    FailureReason.PARCEL_NOT_AVAILABLE       -> Triple("failure_code", "parcel_not_available",  ResultLevel.FAILURE)
                    FailureReason.CANT_INSTRUCT              -> Triple("failure_code", "box_not_available",             ResultLevel.FAILURE)
                    FailureReason.USER_AUTOCREATION_FORBIDDEN-> Triple("failure_code", "user_autocreation_forbidden",  ResultLevel.FAILURE)
                    FailureReason.USER_BLOCKED               -> Triple("failure_code", "user_blocked",                  ResultLevel.FAILURE)

                    else                                     -> Triple("cancel_code", "other",                     ResultLevel.CANCEL)
                }

                // 2) Datos de multi-retrieval, si los hay
                val callbackMultiRetrievalId = if (retrievals != null) DeliveryUiUtils.joinBoxCodes(retrievals) else null
                // Both multi-retrieval fields are null together when there are no retrievals.
                // Otherwise, one holds the joined box codes and the other holds the JSON form of
                // the same list.
                val callbackMultiRetrievalsJson = if (retrievals != null) DeliveryUiUtils.toRetrievalsJson(retrievals) else null


                // The constructor receives the mapped triple first, then the two multi-retrieval
                // fields in positional order.
                val result = NotSuccessResult(
                    key, dataValue,resultType,
                    callbackMultiRetrievalId, callbackMultiRetrievalsJson
                )


                // The result is sent even when the callback URL is null.
                fragment.resultHandler.sendResult(sampleCallbackUrl, result)
            }
        }
    }
}
