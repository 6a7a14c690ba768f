/*
 * Enum of tracked UI events, each carrying a fixed string in value. Constants are grouped by flow
 * with blank lines and a few section comments: sign-up and password, carrier selection, deeplinks,
 * menu and settings, scanning and delivery, lock opening, access, and location search. The
 * sign-up, carrier and menu groups use camelCase strings, and every other group uses snake_case.
 */
package analytics;

/**
 * The UI events to be tracked.
 */
public enum UiEvent {
	/**
	 * Sign-up and password-recovery events. Each screen has its own back event instead of one
	 * shared back event.
	 */
	NEXT ("next"),
	ACCESS("access"),
	PHONE_COMPLETED("phoneCompleted"),
	RECOVER_PASSWORD("recoverPassword"),
	EDIT_PASSWORD_RECOVER_PASSWORD("editPasswordRecoverPassword"),
	RESEND_CODE("resendCode"),
	RECOVER_PASSWORD_BACK("recoverPasswordBack"),
	SET_NEW_PASSWORD("setNewPassword"),
	EDIT_PASSWORD("editPassword"),
	SET_NEW_PASSWORD_BACK("setNewPasswordBack"),
	CONFIRM_LEGAL("confirmLegal"),
	SIGNUP_PRIVACY_BACK("signupPrivacyBack"),
	EDIT_SMS_CODE("editSMSCode"),
	SIGNUP_SMS_BACK("signupSmBack"),
	EDIT_EMAIL("editEmail"),
	CONFIRM_EMAIL("confirmEmail"),
	SIGNUP_EMAIL_BACK("signupEmaiBack"),
	EDIT_NAME("editName"),
	CONFIRM_NAME("confirmName"),
	SIGNUP_NAME_BACK("signupNameBack"),
	CONFIRM_SIGNUP_PASSWORD("confirmSignupPassword"),
	SIGNUP_PASSWORD_BACK("signupPasswordBack"),

	/**
	 * Carrier selection during sign-up; CONFIRM_NEW_CARRIER is a separate event from
	 * CONFIRM_CARRIER.
	 */
	SEARCH_CARRIER("searchCarrier"),
	EDIT_SEARCH_CARRIER("editSearchCarrier"),
	SELECT_CARRIER("selectCarrier"),
	CONFIRM_CARRIER("confirmCarrier"),
	SIGNUP_CARRIER_BACK("signUpCarrierBack"),
	CONFIRM_NEW_CARRIER("confirmNewCarrier"),
	SIGNUP_CARRRIER_SEARCH_BACK("signUpCarrierSearchBack"),

	/**
	 * The deeplink events switch to snake_case strings.
	 */
	DEEPLINK_OPEN("deeplink_open"),

	/**
	 * Delivery and retrieval outcomes reached through deeplinks, followed by repeat delivery and
	 * its cancel.
	 */
	NEW_DELIVERY("new_delivery"),
	NEW_RETRIEVAL_DEEPLINK("new_retrieval_deeplink"),
	NEW_MULTI_RETRIEVAL_DEEPLINK("new_multi_retrieval_deeplink"),
	FAILURE_DELIVERY_DEEPLINK("failure_delivery_deeplink"),
	SUCCESS_RETRIEVAL_DEEPLINK("success_retrieval_deeplink"),
	FAILURE_RETRIEVAL_DEEPLINK("failure_retrieval_deeplink"),
	REPEAT_DELIVERY("repeat_delivery"),
	REPEAT_DELIVERY_CANCEL("repeat_delivery_cancel"),
	
	/**
	 * Menu, profile, account removal, communications, legal and support events, which return to
	 * camelCase strings.
	 */
	OPEN_MENU("openMenu"),
	SCROLL_DOWN("scrollDown"),
	ACCEPT_NOTIFICATIONS("acceptNotifications"),
	CLOSE_NOTIFICATIONS("closeNotifications"),
	OPEN_PROFILE("openProfile"),
	OPEN_COMMUNICATIONS("openCommunications"),
	OPEN_LEGAL("openLegal"),
	OPEN_SUPPORT("openSupport"),
	LOGOUT("logout"),
	OPTIONS_BACK("optionsBack"),
	REMOVE_ACCOUNT("removeAccount"),
	USER_INFO_BACK("userInfoBack"),
	REMOVE_ACCOUNT_NOW("removeAccountNow"),
	CONFIRMATION_REMOVE_ACCOUNT("confirmRemoveAccount"),
	CANCEL_REMOVE_ACCOUNT("cancelRemoveAccount"),
	REMOVE_ACCOUNT_BACK("removeAccountBack"),
	SET_NOTIFICATIONS("setNotifications"),
	SET_EMAILS("setEmails"),
	COMUNICATIONS_BACK("communicationsBack"),
	OPEN_TOS("openTos"),
	OPEN_PRIVACY_POLICY("openPrivacyPolicy"),
	LEGAL_BACK("legaBack"),
	CALL_SUPPORT("callSupport"),
	EMAIL_SUPPORT("emailSupport"),
	OPEN_FAQS("openFaqs"),
	SUPPORT_BACK("supportBack"),

	/**
	 * From here to the end, every string is snake_case. Several strings here do not follow their
	 * constant names; for example, FLASH_ON is turn_flash_on.
	 */
	ACCEPT_CAMERA("accept_camera"),
	REJECT_CAMERA("reject_camera"),
	FLASH_ON("turn_flash_on"),
	FLASH_OFF("turn_flash_off"),
	LOCATION_QR_HELP("open_help_qr"),
	LOCATION_MANUAL_HELP("open_help_control_letter"),
	DELIVERY_REASON("hand_delivery_reason"),
	/**
	 * SCAN_TRACKING reports as scan_package_result and TAKE_PICTURE as take_picture_scan_package,
	 * so search recorded data by these strings, not by the constant names.
	 */
	SCAN_TRACKING("scan_package_result"),
	TAKE_PICTURE("take_picture_scan_package"),
	TAKE_PICTURE_RESULT("take_picture_result"),
	TRACKING_SCANNER_HELP("open_help_scan_package"),
	ADDRESSEE_FORM_FILLED("addressee_form_filled"),

	/**
	 * Finish, retry, cancel and incident events for deliveries and retrievals.
	 */
	DELIVERY_FINISH_SUCCESS("delivery_finish_success"),
	DELIVERY_FINISH_SUCCESS_BLE("delivery_finished_success_ble"),
	RETRIEVAL_FINISH_SUCCESS("retrieval_finish_success"),
	/**
	 * RETRIEVAL_FINISH_FAILURE and RETRIEVAL_FAILURE both carry retrieval_finish_failure. Once
	 * reduced to the string they cannot be told apart, and a lookup from string to constant would
	 * find two matches.
	 */
	RETRIEVAL_FINISH_FAILURE("retrieval_finish_failure"),
	RETRY_DELIVERY_OPENED_LOCK("retry_delivery_opened_lock"),
	RETRY_DELIVERY_NOT_OPENED_LOCK("retry_delivery_not_opened_lock"),
	INVALID_ACCESS_TOKEN("invalid_access_token"),
	LOCATION_VALIDATION("location_validation"),
	/**
	 * DELIVERY_FAILURE reports as delivery_finish_failure, the delivery counterpart of the
	 * retrieval string.
	 */
	DELIVERY_FAILURE("delivery_finish_failure"),
	DELIVERY_ON_BOX("delivery_on_box"),
	DELIVERY_BY_HAND("delivery_by_hand"),
	RETRIEVAL_FAILURE("retrieval_finish_failure"),
	DELIVERY_AUTOFIX_OPTION("delivery_autofix_option"),
	RETRIEVAL_AUTOFIX_OPTION("retrieval_autofix_option"),
	SHOW_OPEN_CODE("show_open_code"),
	/**
	 * Cancel flow: the cancel itself, opening and closing a form, then confirm and close steps.
	 */
	DELIVERY_CANCEL("delivery_cancel"),
	DELIVERY_CANCEL_OPEN_TYPEFORM("delivery_cancel_open_typeform"),
	DELIVERY_CANCEL_CLOSE_TYPEFORM("delivery_cancel_close_typeform"),
	RETRIEVAL_CANCEL("retrieval_cancel"),
	DELIVERY_CANCEL_CONFIRM("delivery_cancel_confirm"),
	RETRIEVAL_INCIDENT_CONFIRM("retrieval_incident_confirm"),
	RETRIEVAL_CANCEL_CONFIRM("retrieval_cancel_confirm"),
	DELIVERY_INCIDENT_CONFIRM("delivery_incident_confirm"),
	DELIVERY_CANCEL_CLOSE("delivery_cancel_close"),
	/**
	 * The string adds a report_ prefix that the constant names INCIDENT_CONFIRM and
	 * INCIDENT_CANCEL lack.
	 */
	INCIDENT_CONFIRM("report_incident_confirm"),
	INCIDENT_CANCEL("report_incident_cancel"),
	PACKAGE_CODE_IS_LOCATION("package_code_is_location"),
	/**
	 * SMS verification events whose strings start with sms_ or request_ rather than following the
	 * constant names.
	 */
	VERIFY_SMS_ERROR("sms_invalid_code"),
	SMS_AUTO_FILLED("sms_autofill"),
	REQUEST_NEW_SMS("request_new_sms"),
	SIGNUP_FINISH_OK("signup_finish_ok"),
	SIGNUP_FINISH_ERROR("signup_finish_error"),
	ACCOUNT_CARRIER_UPDATED("account_carrier_updated"),
	REQUEST_PROCESSED("request_processed"),
	RETRIEVAL_BEFORE_DELIVERY("retrieval_before_delivery"),
	RETRIEVAL_BEFORE_DELIVERY_UNDERSTAND("retrieval_before_delivery_understand"),
	RETRIEVAL_PACKAGE_X("retrieval_package_x"),
	RETRIEVAL_OPEN_LOCK("retrieval_open_lock"),
	SUCCESS_RETRIEVAL_DEEPLINK_PARCIAL("success_retrieval_deeplink_parcial"),
	START_DEEPLINK_DELIVERY_PREVIOUS_RETRIEVAL("start_deeplink_delivery_previous_retrieval"),

	/**
	 * Lock-opening sequence: start of connection, connected, event processing and timeout, latch
	 * outcomes, and error flows.
	 */
	OPEN_LOCK_START_CONNECTION("open_lock_start_connection"),

	OPEN_LOCK_CONNECTED("open_lock_connected"),
	OPEN_LOCK_PROCESS_EVENT("open_lock_process_event"),
	OPEN_LOCK_EVENTS_TIMEOUT("open_lock_events_timeout"),
	OPEN_LOCK_LATCH_NEW_BOX("open_lock_latch_new_box"),
	OPEN_LOCK_LATCH_RETRY("open_lock_latch_retry"),
	OPEN_LOCK_EVENT_ERROR_FLOW_SUCCESS("open_lock_event_error_flow_success"),
	OPEN_LOCK_EVENT_ERROR_FLOW_RETRY("open_lock_event_error_flow_retry"),
	OPEN_LOCK_EVENT_6_ERROR_FLOW_SUCCESS("open_lock_event_6_error_flow_success"),
	OPEN_LOCK_ERROR("open_lock_error"),
	/**
	 * Courier lock-opening events for a denied bluetooth permission and for keypad intro, error
	 * and autofix.
	 */
	OPEN_LOCK_COURIERS_BLUETOOTH_DENIED("open_lock_couriers_bluetooth_denied"),
	OPEN_LOCK_COURIERS_INTRO_KEYPAD("open_lock_couriers_intro_keypad"),
	OPEN_LOCK_COURIERS_ERROR_KEYPAD("open_lock_couriers_error_keypad"),
	OPEN_LOCK_COURIERS_AUTOFIX_KEYPAD("open_lock_couriers_autofix_keypad"),

	/**
	 * Courier opening errors split by cause: bluetooth, HTTP and unknown. The access errors and
	 * connection retries below use the same three-way split.
	 */
	OPEN_LOCK_COURIERS_ERROR_BLUETOOTH("open_lock_couriers_error_bluetooth"),
	OPEN_LOCK_COURIERS_ERROR_HTTP("open_lock_couriers_error_http"),
	OPEN_LOCK_COURIERS_ERROR_UNKNOWN("open_lock_couriers_error_unknown"),

	/**
	 * Manual code entry, and outcomes of scanning a QR code or taking a package picture.
	 */
	CLICKED_ENTER_CODE_MANUALLY("clicked_enter_code_manually"),
	ENTER_CODE_MANUALLY_SUCCESS("enter_code_manually_success"),

	SCAN_CODE_QR_SUCCESS("scan_code_qr_success"),
	CLICKED_TAKE_PICTURE_SCAN_PACKAGE("clicked_take_picture_scan_package"),

	/**
	 * Choosing a user from a list, including picking the wrong one.
	 */
	SELECT_WRONG_USER("select_wrong_user"),
	SELECT_USER_FROM_LIST("select_user_from_list"),

	/**
	 * CLICKED_AUTO_FIX_OPTION reports as clicked_autofix_option, with no underscore inside
	 * autofix.
	 */
	CLICKED_AUTO_FIX_OPTION("clicked_autofix_option"),
	CLICKED_DELIVERY_FINISH_SUCCESS("clicked_delivery_finish_success"),
	FAILURE_DETECTED_LOCATION("failure_detected_location"),
	TRANSACTION_CREATED("transaction_created"),

	/**
	 * Cancelled transactions split by whether the lock opened, like the RETRY_DELIVERY pair above.
	 */
	CANCELLED_TRANSACTION_NOT_OPENED_LOCK("cancelled_transaction_not_opened_lock"),
	CANCELLED_TRANSACTION_OPENED_LOCK("cancelled_transaction_opened_lock"),

	// Couriers events
	COURIER_CLICKED_CHANGE_CARRIER("courier_clicked_change_carrier"),
	/**
	 * Success counterpart of COURIER_CLICKED_CHANGE_CARRIER.
	 */
	COURIER_CHANGE_CARRIER_SUCCESS("courier_change_carrier_success"),

	// Access events
	ACCESS_USAGE_START_VALIDATION("access_usage_start_validation"),
	/**
	 * Outcomes that follow ACCESS_USAGE_START_VALIDATION: validated or denied.
	 */
	ACCESS_USAGE_VALIDATED("access_usage_validated"),
	ACCESS_USAGE_DENIED("access_usage_denied"),

	// Open intro
	ACCESS_INTRO_ACCEPTED("access_intro_accepted"),
	/**
	 * The intro ends either accepted or abandoned.
	 */
	ACCESS_INTRO_ABANDONED("access_intro_abandoned"),

	/**
	 * Opening flow: selection or abandon, not-found cases with retry or wrong location, retry,
	 * failure with retry or report, and finish.
	 */
	ACCESS_OPEN_SELECTED("access_open_selected"),
	ACCESS_OPEN_ABANDONED("access_open_abandoned"),

	ACCESS_OPEN_NOT_FOUND("access_open_not_found"),
	ACCESS_OPEN_NOT_FOUND_RETRY("access_open_not_found_retry"),
	ACCESS_OPEN_NOT_FOUND_WRONG_LOCATION("access_open_not_found_wrong_location"),

	ACCESS_OPEN_RETRY("access_open_retry"),
	ACCESS_OPEN_FAILED("access_open_failed"),
	ACCESS_OPEN_FAILED_RETRY("access_open_failed_retry"),
	ACCESS_OPEN_FAILED_REPORT("access_open_failed_report"),
	ACCESS_OPEN_FINISHED("access_open_finished"),

	// Permissions
	ACCESS_BLUETOOTH_ACCEPTED("access_bluetooth_accepted"),
	/**
	 * Each permission, bluetooth and location, has one accepted and one denied event.
	 */
	ACCESS_BLUETOOTH_DENIED("access_bluetooth_denied"),
	ACCESS_LOCATION_ACCEPTED("access_location_accepted"),
	ACCESS_LOCATION_DENIED("access_location_denied"),

	// Connection
	ACCESS_OPEN_START_CONNECTION("access_open_start_connect"),
	/**
	 * Pairs with ACCESS_OPEN_START_CONNECTION, whose string ends in start_connect, not
	 * start_connection.
	 */
	ACCESS_OPEN_CONNECTED("access_open_connected"),

	// Opening Door
	ACCESS_OPEN_START_OPENING("access_open_start_opening"),
	/**
	 * Result of the open attempt: success or rejected.
	 */
	ACCESS_OPEN_SUCCESS("access_open_success"),
	ACCESS_OPEN_REJECTED("access_open_rejected"),

	// Errors and retries
	ACCESS_OPEN_ERROR_HTTP("access_open_error_http"),
	/**
	 * The bluetooth error reports as access_open_error_ble, and the matching retry below reports
	 * as access_retry_connection_ble.
	 */
	ACCESS_OPEN_ERROR_BLUETOOTH("access_open_error_ble"),
	ACCESS_OPEN_ERROR_UNKNOWN("access_open_error_unknown"),
	/**
	 * Door scan and the opening or dismissal of a form.
	 */
	ACCESS_SCAN_DOOR("access_scan_door"),
	ACCESS_TYPE_FORM_OPEN("access_typeform_open"),
	ACCESS_TYPE_FORM_DISMISS("access_typeform_dismiss"),

	/**
	 * Connection retries split into HTTP, BLE and unknown, like the errors above.
	 */
	ACCESS_RETRY_CONNECTION_HTTP("access_retry_connection_http"),
	ACCESS_RETRY_CONNECTION_BLE("access_retry_connection_ble"),
	ACCESS_RETRY_CONNECTION_UNKNOWN("access_retry_connection_unknown"),

	/**
	 * Records which button started a delivery: by phone or by name.
	 */
	CLICK_DELIVERY_BY_PHONE_BUTTON("click_delivery_by_phone_button"),
	CLICK_DELIVERY_BY_NAME_BUTTON("click_delivery_by_name_button"),

	/**
	 * Partial OTA start, the report option, and invitations started from home, search or phone.
	 */
	START_PARTIAL_OTA_LOCK1("start_partial_ota_lock1"),
	DELIVERY_REPORT_OPTION("delivery_report_option"),
	HOME_INVITATION("home_invitation"),
	SEARCH_INVITATION("search_invitation"),
	PHONE_INVITATION("phone_invitation"),
	REPEAT_DELIVERY_DEEPLINK("repeat_delivery_deeplink"),

	/**
	 * Location listing, remote perimeters arriving empty, app start and reload, and address search
	 * events.
	 */
	NEW_LOCATIONS("new_locations"),
	NEW_LOCATIONS_POSTAL_CODE("new_locations_postal_code"),
	REMOTE_CONFIG_PERIMETERS_EMPTY("remote_config_perimeters_empty"),
	APP_OPENED("app_opened"),
	APP_AUTHED_WITHOUT_SESSION("app_authed_whithout_session"),
	USER_TAPPED_RELOAD_APP("user_tapped_reload_app"),
	LOCATIONS_AVAILABILITY_SEARCH_LIST("locations_availability_search_list"),
	ADDRESS_SEARCH_TAPPED("address_search_tapped"),
	ADDRESS_SEARCH_RESULT("address_search_result");

	/**
	 * Set once by the constructor and never reassigned; it is the only data each constant carries.
	 */
	public final String value;

	/**
	 * Implicitly private, so the constants above are the only instances.
	 */
	UiEvent(String value) {
		this.value = value;
	}
}
