package app.gardato.retrieval;

import kotlin.NoWhenBranchMatchedException;

public abstract class StepResult {

    /**
     * Reads transactionId for DeliveryBoxTransaction and lockerId for the other two types. Any
     * other subclass throws.
     */
    public final String getLabel() {

        if (this instanceof DeliveryBoxTransaction) {
            return ((DeliveryBoxTransaction) this).transactionId;
        } else if (this instanceof DeliveryTrackingInfo) {
            return ((DeliveryTrackingInfo) this).lockerId;
        } else if (this instanceof Retrieval) {
            return ((Retrieval) this).lockerId;
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns boxInfo.boxNumber, or null when boxInfo is null. Subclasses not listed here throw
     * NoWhenBranchMatchedException.
     */
    public final Integer getErrorCode() {

        if (this instanceof DeliveryBoxTransaction) {
            return ((DeliveryBoxTransaction) this).boxInfo != null ? ((DeliveryBoxTransaction) this).boxInfo.boxNumber : null;
        } else if (this instanceof DeliveryTrackingInfo) {
            return ((DeliveryTrackingInfo) this).boxInfo != null ? ((DeliveryTrackingInfo) this).boxInfo.boxNumber : null;
        } else if (this instanceof Retrieval) {
            return ((Retrieval) this).boxInfo != null ? ((Retrieval) this).boxInfo.boxNumber : null;
        }

        throw new NoWhenBranchMatchedException();
    }
}
