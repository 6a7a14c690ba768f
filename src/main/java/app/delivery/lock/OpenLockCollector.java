/*
 * Receives emitted values for one OpenLockViewModel and acts on them in one of four ways, chosen
 * by the variant fixed at construction. Variant 0 handles a one-time initial boolean, variant 1
 * turns an empty-box signal into a failed-transaction navigation, variant 2 folds an OpeningResult
 * into the UI state and the input source, and any other variant forwards an event and resends the
 * state. Updates to uiState rerun a loop that rereads the value until k accepts the copy built
 * from it.
 */
package app.delivery.lock;

import Gh.i_2;
import Gh.s0_2;
import app.delivery.state.TransactionInfoKt;
import app.lock.state.LockDialog;
import app.lock.state.OpenLockUiEvent;
import app.lock.state.OpenLockUiState;
import app.navigation.InputSource;
import app.navigation.RetrievalType;
import app.gardato.retrieval.DeliveryResolution;
import app.retrieval.FailedStatus;
import app.gardato.retrieval.FailureReason;
import app.retrieval.OpeningResult;
import app.retrieval.PrimaryStep;
import app.retrieval.SecondaryStep;
import com.gardato.pro.presentation.features.delivery.lock.open.OpenLockViewModel;
import com.gardato.pro.presentation.features.delivery.models.MultiRetrievalUiModel;
import com.gardato.pro.presentation.features.delivery.models.ShippingInfoUiModel;
import flow.BaseFlowStep;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mappers.DimenResolver;

public final class OpenLockCollector implements i_2 {
    /**
     * Selects the branch in i(); 0, 1 and 2 have their own branches and every other value takes
     * the default branch.
     */
    public final int variant;
    public final OpenLockViewModel viewModel;

    public OpenLockCollector(OpenLockViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object i(Object obj, Continuation continuation) {
        // Each branch casts obj to the type its flow emits, so pairing a variant with the wrong
        // flow fails with ClassCastException.
        switch (this.variant) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    OpenLockViewModel model = this.viewModel;
                    // The initial-state flag makes this branch act only once: true puts
                    // LockDialog.INSTANCE into the state, false resends the current state, and
                    // later values are ignored.
                    if (booleanValue && !model.initialStateHandled) {
                        model.initialStateHandled = true;
                        s0_2 stateFlow;
                        Object value;
                        do {
                            // The state is reread on every pass, so a write from another thread
                            // between reading and k makes the loop build a fresh copy from the
                            // newer value.
                            stateFlow = model.uiState;
                        } while (!stateFlow.k(value = stateFlow.getValue(), OpenLockUiState.copy$default((OpenLockUiState) value, 0, null, false, false, false, null, LockDialog.INSTANCE, false, 767)));
                    } else if (!model.initialStateHandled) {
                        model.initialStateHandled = true;
                        OpenLockViewModel.resendCurrentState(model);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Unit unit = (Unit) obj;
                    OpenLockViewModel model = this.viewModel;
                    FailureReason failureReason = FailureReason.BOX_EMPTY;
                    DeliveryResolution deliveryResolution = DeliveryResolution.VANDALIZED;
                    // Shipping info is null-checked twice; when it is absent the failure event
                    // carries null, and when it has no multi-retrieval data the copy carries null
                    // for that part.
                    ShippingInfoUiModel shippingInfo = model.getDeliveryCreatedArgs().shippingInfo;
                    ShippingInfoUiModel updatedShippingInfo;
                    if (shippingInfo != null) {
                        ShippingInfoUiModel currentShippingInfo = model.getDeliveryCreatedArgs().shippingInfo;
                        MultiRetrievalUiModel multiRetrieval;
                        MultiRetrievalUiModel updatedMultiRetrieval;
                        if (currentShippingInfo != null && (multiRetrieval = currentShippingInfo.multiRetrieval) != null) {
                            // Marks the multi-retrieval data with the EmptyBox retrieval type,
                            // using the domain form of the current transaction info.
                            updatedMultiRetrieval = DimenResolver.updateMultiRetrieval(multiRetrieval, TransactionInfoKt.toDomainModel(model.getDeliveryCreatedArgs().transactionInfo), RetrievalType.EmptyBox);
                        } else {
                            updatedMultiRetrieval = null;
                        }
                        updatedShippingInfo = ShippingInfoUiModel.copy$default(shippingInfo, null, updatedMultiRetrieval, 3);
                    } else {
                        updatedShippingInfo = null;
                    }
                    // The event always reports BOX_EMPTY with resolution VANDALIZED and is posted
                    // to the view model's navigation events.
                    OpenLockToUnSuccessTransactionNavAction buildUnSuccessTransactionEvent$default = OpenLockViewModel.buildUnSuccessTransactionEvent$default(model, failureReason, null, deliveryResolution, updatedShippingInfo, 2);
                    model.navigationEvents.post(buildUnSuccessTransactionEvent$default);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    OpeningResult result = (OpeningResult) obj;
                    OpenLockViewModel model = this.viewModel;
                    s0_2 stateFlow;
                    Object value;
                    do {
                        stateFlow = model.uiState;
                    } while (!stateFlow.k(value = stateFlow.getValue(), OpenLockUiState.copy$default((OpenLockUiState) value, 0, null, result.status instanceof FailedStatus, result.requiresConfirmation, false, null, null, false, 975)));
                    BaseFlowStep step = result.step;
                    InputSource inputSource;
                    if (step instanceof PrimaryStep) {
                        inputSource = InputSource.PRIMARY;
                    } else {
                        // Any step that is neither primary nor secondary throws here, after
                        // uiState has already been updated, so the new flags stay in place while
                        // inputSource keeps its old value.
                        if (!(step instanceof SecondaryStep)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        inputSource = InputSource.SECONDARY;
                    }
                    model.inputSource = inputSource;
                    return Unit.INSTANCE;
                }
            default:
                {
                    Unit unit = (Unit) obj;
                    OpenLockUiEvent event = OpenLockUiEvent.INSTANCE;
                    OpenLockViewModel model = this.viewModel;
                    // The event is handled before the state is resent, so the resent state
                    // includes whatever onEvent changed.
                    model.onEvent(event);
                    OpenLockViewModel.resendCurrentState(model);
                    return Unit.INSTANCE;
                }
        }
    }
}
