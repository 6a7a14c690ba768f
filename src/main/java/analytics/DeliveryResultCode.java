/*
 * Maps each delivery outcome to a fixed lower-case string, held in the public code field, which is
 * the form an outcome is reported as. The constants fall into groups: box and user problems,
 * autofix reasons, box availability, transaction cancellations, cancel reasons, and request,
 * credential and location errors.
 */
package analytics;

public enum DeliveryResultCode {
    BOX_EMPTY("box_empty"),
    BOX_ISSUE("box_issue"),
    USER_AUTOCREATION("user_autocreation"),
    USER_BLOCKED("user_blocked"),
    COURIER_BLOCKED("courier_blocked"),
    USER_PHONE("user_phone"),
    OPEN_EXCEEDED("open_exceeded"),
    UNKNOWN("unkwnon"),
    SAME("same"),
    OTHER("other"),
    QR("qr"),
    CONTROL_LETTER("control_letter"),
    OK("ok"),
    ERROR("error"),
    CANCELLED("cancelled"),
    /**
     * The AUTOFIX codes do not contain the constant name, so search by the string value when
     * tracing a reported code back to its constant.
     */
    AUTOFIX_SIZE("package_doesnt_fix_by_size"),
    AUTOFIX_DOOR_NOT_OPENED("door_not_opened"),
    AUTOFIX_CLOSED("door_closed_accidentally"),
    AUTOFIX_NO_PACKAGE("no_package"),
    AUTOFIX_BOX_DAMAGED("damaged_box"),
    AUTOFIX_OPEN_WITH_CODE("open_with_code"),
    AUTOFIX_CANCELLED("delivery_cancelled"),
    AUTOFIX_INCIDENT("other_incident"),
    NO_BOX_AVAILABLE_ON_LOCATION("box_not_available_on_location"),
    NO_BOX_AVAILABLE_ON_CREATE_DELIVERY("box_not_available_on_create_delivery"),
    NO_BOX_AVAILABLE_ON_REQUEST_NEW_BOX("box_not_available_on_request_new_box"),
    TRANSACTION_CANCELLED_BY_BLOCKED_COURIER("transaction_cancelled_by_blocked_courier"),
    TRANSACTION_CANCELLED_BY_PREMIUM_OCCUPATION("transaction_cancelled_by_premium_occupation"),

    MAX_RETRIES("max_retries"),
    MANUAL_CANCEL("cancelled_manually"),
    AUTOFIX_MENU("autofix_menu"),
    BIN_BUTTON("bin_button"),
    BACK_BUTTON("back_button"),
    TRASH_BUTTON("trash_button"),
    DELIVERY_CANCEL_REASON_CODE_NOT_WORKING("lock_code_doesnt_work"),
    DELIVERY_CANCEL_REASON_INCORRECT_ADDRESSEE("customer_not_correct"),
    DELIVERY_CANCEL_REASON_PACKAGE_IN_BOX("another_package_inside"),
    DELIVERY_CANCEL_REASON_NEED_HAND_DELIVERY("hand_delivery_needed"),
    /**
     * Shares the code "other" with OTHER, so a lookup from code string to constant finds two
     * matches; only the constant name tells them apart.
     */
    DELIVERY_CANCEL_REASON_OTHER("other"),
    PARCEL_NOT_AVAILABLE("parcel_not_available"),
    DUPLICATED_TRACKING("duplicated_tracking"),
    INVALID_CREDENTIALS("invalid_credentials"),
    PERMISSION_DENIED("permission_denied"),
    INVALID_DATA("invalid_data"),
    NOT_STARTED("not_started"),
    LOCATION_NOT_AVAILABLE("location_not_availabe"),
    WRONG_LABEL_CODE("wrong_label_code"),
    WRONG_LOCATION_ID("wrong_location_d"),
    BAD_LOCATION_PARAMS("bad_location_params"),
    INVALID_LOCKER_LOCATION("invalid_locker_location"),

    CARRIER_DELIVERY_ONLY_INTEGRATION("carrier_delivery_only_integration"),

    USER_WRONG_LOCATION("user_wrong_location");

    /**
     * Set once per constant by the constructor and differs from name(), so serialising through
     * name() gives a different string; for example, AUTOFIX_SIZE has the code
     * package_doesnt_fix_by_size.
     */
    public final String code;

    DeliveryResultCode(String code){
        this.code = code;
    }
}
