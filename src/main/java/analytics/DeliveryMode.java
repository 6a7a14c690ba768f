/*
 * Enum with one constant, DELIVERY_BY_PHONE, and an explicit empty constructor that adds nothing.
 */
package analytics;

public enum DeliveryMode {
	DELIVERY_BY_PHONE;

	DeliveryMode() { }
}
