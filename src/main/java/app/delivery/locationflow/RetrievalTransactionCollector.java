/*
 * Handles each result of a retrieval transaction flow. A SuccessResult records a
 * SUCCESS_RETRIEVAL_DEEPLINK event with the retrieval's boxId and the details' error code, then
 * navigates to the created-delivery screen. A Failure first reports the failure and then hands it
 * to handleDeliveryFailure, which may suspend. All four fields are fixed at construction and only
 * passed through to static methods of the view model.
 */
package app.delivery.locationflow;

import com.gardato.pro.presentation.features.delivery.location.LocationIdentificationViewModel;
import com.gardato.pro.presentation.features.delivery.models.TransactionInfo;

import flow.FlowCollector;
import analytics.UiEvent;
import app.gardato.retrieval.Failure;
import app.gardato.retrieval.SuccessResult;
import transactions.TransactionResult;
import tracking.Analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RetrievalTransactionCollector implements FlowCollector {
    public final Analytics analytics;
    public final TransactionInfo.Retrieval retrieval;
    public final String transactionCode;
    public final LocationIdentificationViewModel viewModel;

    public RetrievalTransactionCollector(LocationIdentificationViewModel locationIdentificationViewModel, TransactionInfo.Retrieval retrieval2, String str, Analytics analytics2) {
        this.viewModel = locationIdentificationViewModel;
        this.retrieval = retrieval2;
        this.transactionCode = str;
        this.analytics = analytics2;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // A value that is not a TransactionResult throws ClassCastException here.
        TransactionResult result2 = (TransactionResult) value;
        Object obj;
        if (result2 instanceof SuccessResult) {
            LocationIdentificationViewModel.trackTransactionEvent(this.viewModel, UiEvent.SUCCESS_RETRIEVAL_DEEPLINK, this.retrieval.boxId, ((SuccessResult) result2).details.getErrorCode());
            LocationIdentificationViewModel.navigateToDeliveryCreated(this.viewModel, ((SuccessResult) result2).details, this.transactionCode, this.analytics, this.retrieval);
        } else if (result2 instanceof Failure) {
            LocationIdentificationViewModel.reportTransactionFailure(this.viewModel, this.retrieval, ((Failure) result2).reason);
            obj = LocationIdentificationViewModel.handleDeliveryFailure(this.viewModel, this.retrieval, this.transactionCode, continuation, this.analytics, ((Failure) result2).reason);
            // Returning COROUTINE_SUSPENDED tells the coroutine machinery that the failure
            // handling will resume later; any other result is reported as Unit.
            return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
        }
        // Results that are neither success nor failure are dropped without effect.
        return Unit.INSTANCE;
    }
}
