/*
 * Enumerates five resolution outcomes, including NONE, with no data or behaviour.
 */
package app.gardato.retrieval;

public enum DeliveryResolution {

    UNDERSTOOD,
    CALL_CUSTOMER_CARE,
    VANDALIZED,
    HAND_DELIVERY,
    NONE
}
