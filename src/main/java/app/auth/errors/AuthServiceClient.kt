/*
 * Calls the auth API and, on a non-success HTTP status, throws an exception; a successful call
 * returns nothing. A JSON error body is parsed into APIError and its code mapped onto ErrorCode,
 * while an unparseable body becomes a RuntimeException holding the raw text.
 */
package app.auth.errors

import api.error.ErrorCode
import app.api.AuthApi
import com.gardato.common.domain.exceptions.APIError
import com.gardato.common.domain.exceptions.NetworkException
import com.squareup.moshi.Moshi

/**
 * A class that represents the Authentication Service Client.
 */
class AuthServiceClient(private val authServiceDataProvider: AuthApi) {

    suspend fun authenticate(
        apiKey: String?,
        email: String?,
        password: String?,
    ) {
        val userTokensResponse = authServiceDataProvider.authenticate(apiKey, email, password)

        if (userTokensResponse.raw().isSuccessful.not()) {
            val rawResponse = userTokensResponse.raw().code
            val errorBody = userTokensResponse.errorBody()
            val error: RuntimeException =
                if (errorBody != null) {
                    // The body is read into a string once so the same text can serve both the JSON
                    // parse and the fallback message.
                    val body = errorBody.string()
                    try {
                        val apiError = Moshi.Builder().build().adapter(APIError::class.java).fromJson(body)
                        // Match the service error code against the known codes, ignoring case and surrounding blanks
                        val errorCode =
                            apiError?.code?.let { code ->
                                ErrorCode.values().firstOrNull {
                                    it.toString().uppercase().trim() == code.uppercase().trim()
                                }
                            } ?: ErrorCode.UNKNOWN
                        // A null APIError, a null code or an unmatched code all yield UNKNOWN
                        // alongside the HTTP status.
                        NetworkException(rawResponse, errorCode, null)
                    } catch (ex: Exception) {
                        // Parse failures drop the status code and keep only the body text as the
                        // message.
                        RuntimeException(body)
                    }
                } else {
                    NetworkException(rawResponse, ErrorCode.UNKNOWN, null)
                }
            throw error
        }
    }
}
