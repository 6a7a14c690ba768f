package app.gardato.retrieval;

import kotlin.NoWhenBranchMatchedException;

public abstract class StepResult {

    /**
     * Reads transactionId for DeliveryBoxTransaction, deliveryId for DeliveryTrackingInfo and
     * gardatoId for Retrieval. Any other subclass throws.
     */
    public final String getLabel() {

        if (this instanceof DeliveryBoxTransaction) {
            return ((DeliveryBoxTransaction) this).getTransactionId();
        } else if (this instanceof DeliveryTrackingInfo) {
            return ((DeliveryTrackingInfo) this).getDeliveryId();
        } else if (this instanceof Retrieval) {
            return ((Retrieval) this).getGardatoId();
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * Returns boxInfo.number, or null when boxInfo is null. Subclasses not listed here throw
     * NoWhenBranchMatchedException.
     */
    public final Integer getErrorCode() {

        if (this instanceof DeliveryBoxTransaction) {
            return ((DeliveryBoxTransaction) this).getBoxInfo() != null ? ((DeliveryBoxTransaction) this).getBoxInfo().getNumber() : null;
        } else if (this instanceof DeliveryTrackingInfo) {
            return ((DeliveryTrackingInfo) this).getBoxInfo() != null ? ((DeliveryTrackingInfo) this).getBoxInfo().getNumber() : null;
        } else if (this instanceof Retrieval) {
            return ((Retrieval) this).getBoxInfo() != null ? ((Retrieval) this).getBoxInfo().getNumber() : null;
        }

        throw new NoWhenBranchMatchedException();
    }
}
