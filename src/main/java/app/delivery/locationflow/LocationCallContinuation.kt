/*
 * Lets the view model's failure handling suspend and later continue. The file-wide suppression
 * allows extending the library's internal ContinuationImpl. invokeSuspend records the result and
 * re-enters handleDeliveryFailure with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delivery.locationflow

import app.analytics.Analytics
import com.gardato.pro.presentation.features.delivery.error.models.UnSuccessTransactionNavArgsUiModel
import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of the view model's failure handling and resumes it.
class LocationCallContinuation(

    val ownerModel: LocationIdentificationViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var stateFlags = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing in Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so a stateFlags
        // of 1 becomes -2147483647.
        stateFlags = stateFlags or Int.MIN_VALUE
        // Every argument other than this continuation is passed as null.
        return ownerModel.handleDeliveryFailure(null, null, this, null, null)
    }

    var viewModel: LocationIdentificationViewModel? = null
    var navArgs: UnSuccessTransactionNavArgsUiModel? = null
    var mode: Analytics? = null
}
