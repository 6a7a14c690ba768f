/*
 * Enum constants, each carrying a fixed lower-case snake_case string in value. The constant names
 * the key in code, and value holds its string form. The keys cover identifiers, flags, timestamps
 * and request details, and no method here maps a string back to a constant.
 */
package analytics;

/**
 * Keys for specifying optional extra information in events.
 */
public enum EventKey {
    SCREEN("screen"),
    /**
     * ENABLED and NOT_ENABLED are separate keys, as are NEW and NOT_NEW below, rather than one key
     * taking a boolean.
     */
    ENABLED("enabled"),
    NOT_ENABLED("not_enabled"),
    NEW("new"),
    NOT_NEW("not_new"),
    REASON("reason"),
    EVENT_TIMESTAMP("event_timestamp"),
    NUMBER("number"),
    LOCATION("location"),
    METHOD("method"),
    RESULT("result"),
    ERROR_TYPE("error_type"),
    MESSAGE("message"),
    AUTOFIX("autofix"),
    ERROR_CODE("error_code"),
    OPEN_CODE("open_code"),
    SOURCE("source"),
    DELIVERY_ID ("delivery_id"),
    RETRIEVAL_ID ("retrieval_id"),
    TRANSACTION_ID("transaction_id"),
    TRACKING_ID ("tracking_id"),
    LOCATION_ID ("location_id"),
    LOCATION_CODE ("location_code"),
    BOX_ID ("box_id"),
    LOCK_ID ("lock_id"),
    DOOR_ID ("door_id"),
    DEEPLINK("deeplink"),
    COURIER("courier"),
    CARRIER_ID("carrier_id"),
    RESPONSE_TIME("response_time"),
    URL("url"),
    TIMESTAMP("timestamp"),
    CONTEXT_INFO("context_info"),
    USER_ID("user_id"),
    DEVICE_MODEL("device_model"),
    NETWORK_PROVIDER("network_provider"),
    REQUEST_RESULT("request_result"),
    LOCK_MAC("lock_mac"),
    MAC_ADDRESS ("mac_address"),
    LOCK_EVENT("lock_event"),
    EXCEPTION_NAME("exception_name"),
    EVENT_NAME("event_name"),
    EXPERIMENT("experiment"),
    ACCESS_TOKEN("access_token"),
    TRACKING("tracking"),
    RECIPIENT_PHONE("recipient_phone"),
    RECIPIENT_HASH("recipient_hash"),
    DIMENSIONS("dimensions"),
    CALLBACK_URL("callback_url"),
    GARDATO_ID("gardato_id"),
    POSTAL_CODE("postal_code"),
    UPDATE_STATUS("update_status"),
    INFORMED_ADDRESS("informed_address"),
    NORMALIZED_ADDRESS("normalized_address");

    /**
     * Final and set once by the constructor. Every string in this enum is distinct, so value
     * identifies exactly one constant.
     */
    public final String value;

    /**
     * Enum constructors are implicitly private, so the constants listed above are the only
     * instances.
     */
    EventKey(String value) {
        this.value = value;
    }
}
