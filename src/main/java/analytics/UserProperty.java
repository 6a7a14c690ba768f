package analytics;

/**
 * The user properties to be registered in analytics.
 */
public enum UserProperty {
    USER_TYPE("user_type"),
    CARRIER_ID("carrier_id"),
    CARRIER_NAME("carrier_name");

    /**
     * Snake_case property name reported. The constant names are these values in upper case.
     */
    public final String value;

    UserProperty(String value) {
        this.value = value;
    }
}
