/*
 * Enum mapping each tracked screen to a fixed string in value. Most strings are lower-case echoes
 * of the constant name, but several are not, so the string, not the constant name, is what
 * identifies the screen in recorded data.
 */
package analytics;

/**
 * The screen names to be tracked in analytics.
 */
public enum ScreenName {

	ONBOARDING_LOCKERS("onboarding_lockers"),
	ONBOARDING_LOCKS("onboarding_locks"),
	ONBOARDING_POD("onboarding_pod"),
	RECOVER_PASSWORD ("recover_password"),
	/**
	 * The string drops the SET prefix and is new_password.
	 */
	SET_NEW_PASSWORD("new_password"),
	SIGNUP_PRIVACY("signup_privacy"),
	SIGNUP_SMS("signup_sms"),
	SIGNUP_EMAIL("signup_email"),
	SIGNUP_NAME("signup_name"),
	SIGNUP_PASSWORD("signup_password"),
	SIGNUP_CARRIER("signup_carrier"),
	SIGNUP_CARRIER_SEARCH("signup_carrier_search"),
	SIGNUP_CARRIER_COUNTRY("signup_carrier_country"),
	HOME("home"),
	CANCEL("cancel"),
	PUSH_NOTIFICATIONS("push_notifications"),
	OPTIONS("options"),
	USER_INFO("user_info"),
	REMOVE_ACCOUNT ("remove_account"),
	REMOVE_ACCOUNT_ALERT("remove_account_alert"),
	COMMUNICATIONS("communications"),
	LEGAL("legal"),
	SUPPORT("support"),
	/**
	 * LOCATION_QR and LOCATION_MANUAL carry strings unrelated to their names: scan_lock_qr and
	 * control_letter.
	 */
	LOCATION_QR("scan_lock_qr"),
	LOCATION_MANUAL("control_letter"),
	UNSUCCESS_TRANSACTION("unsuccess_transaction"),
	SCAN_PACKAGE("scan_package"),
	ADDRESSEE_SEARCH("search_addressee"),
	ADDRESSEE_PHONE("phone_addressee"),
	ADDRESSEE_NOT_FOUND("addressee_not_found"),
	OPEN_LOCK("open_lock"),
	DELIVERY_INCIDENT("delivery_incident"),
	AUTOFIX_DIALOG("autofix_dialog"),
	CODE_USED("code_used"),
	REUSE_DIALOG("reuse_dialog"),
	LOGIN("login"),
	CHECK_PHONE("signup_check_phone"),
	SPLASH("splash"),
	OPEN_LOCK_1("open_lock1"),
	OPEN_ACCESS("open_access"),
	OPEN_LOCK_1_SUCCESS("open_lock1_success"),
	OPEN_LOCK_1_ERROR("open_lock1_error"),
	/**
	 * SHIPPING_DELIVERY_ENTRY reports as session_start_deeplink, and SHIPPING_SEARCH_ADDRESSEE as
	 * search_addressee_phone.
	 */
	SHIPPING_DELIVERY_ENTRY("session_start_deeplink"),
	SHIPPING_SEARCH_ADDRESSEE("search_addressee_phone"),
	OPEN_BOX_DOOR_NOT_OPENED("open_box_door_not_opened"),
	AUTOFIX_OTHER_INCIDENT("autofix_other_incident"),
	INVITE_USER("invite_user"),
	DEEPLINK_DELIVERY_OTHER_PACKAGE("deeplink_delivery_other_package"),
	/**
	 * The only value written in upper case; any case-sensitive comparison against it must use NEWS
	 * exactly.
	 */
	NEWS("NEWS"),
	AVAILABILITY_BOXES("availability_boxes");


	/**
	 * Final and set once per constant; no two constants here share a string.
	 */
	public final String value;

	ScreenName(String value) {
		this.value = value;
	}

}
