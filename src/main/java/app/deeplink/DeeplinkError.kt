package app.deeplink

/**
 * Why a partner deeplink can't start a transaction; [errorCode] is the error_code value handed back
 * to the partner with an ERROR-level result.
 */
enum class DeeplinkError(val errorCode: String) {
    ACCESS_TOKEN_MISSING("access_token_missing"),
    TRACKING_MISSING("tracking_missing"),
    GARDATO_ID_MISSING("gardato_id_missing"),
    WRONG_LOCATION("wrong_location"),
    RECIPIENT_PHONE_MISSING("recipient_phone_missing"),
    RECIPIENT_PHONE_INVALID("recipient_phone_invalid"),
    ARGUMENTS_MISSING("arguments_missing")
}
