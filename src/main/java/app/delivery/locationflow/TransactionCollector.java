/*
 * Handles each result of a delivery transaction flow. A SuccessResult records a
 * TRANSACTION_CREATED event with the details' label and error code, then navigates to the
 * created-delivery screen with actionLabel, analytics and the delivery. A Failure is reported
 * first and then handed to handleDeliveryFailure, whose suspension marker is passed back to the
 * caller. All fields are fixed at construction.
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

public final class TransactionCollector implements FlowCollector {
    public final String actionLabel;
    public final Analytics analytics;
    public final TransactionInfo.Delivery delivery;
    public final LocationIdentificationViewModel viewModel;

    /**
     * The string argument is stored as actionLabel and reused for both navigation and failure
     * handling.
     */
    public TransactionCollector(LocationIdentificationViewModel locationIdentificationViewModel, TransactionInfo.Delivery delivery, String str, Analytics analytics2) {
        this.viewModel = locationIdentificationViewModel;
        this.actionLabel = str;
        this.analytics = analytics2;
        this.delivery = delivery;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Anything other than a TransactionResult fails this cast with ClassCastException.
        TransactionResult result2 = (TransactionResult) value;
        Object obj;
        if (result2 instanceof SuccessResult) {
            LocationIdentificationViewModel locationIdentificationViewModel = this.viewModel;
            LocationIdentificationViewModel.trackTransactionEvent(locationIdentificationViewModel, UiEvent.TRANSACTION_CREATED, ((SuccessResult) result2).details.getLabel(), ((SuccessResult) result2).details.getErrorCode());
            LocationIdentificationViewModel.navigateToDeliveryCreated(this.viewModel, ((SuccessResult) result2).details, this.actionLabel, this.analytics, this.delivery);
        } else if (result2 instanceof Failure) {
            LocationIdentificationViewModel.reportTransactionFailure(this.viewModel, this.delivery, ((Failure) result2).reason);
            obj = LocationIdentificationViewModel.handleDeliveryFailure(this.viewModel, this.delivery, this.actionLabel, continuation, this.analytics, ((Failure) result2).reason);
            // If handleDeliveryFailure suspends, its marker is returned so the collector resumes
            // later; otherwise emit completes with Unit.
            return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
        }
        // Unknown result types fall through with no action.
        return Unit.INSTANCE;
    }
}
