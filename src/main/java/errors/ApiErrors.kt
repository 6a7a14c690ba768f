package errors

import api.error.ErrorCode
import com.gardato.common.domain.exceptions.APIError
import com.gardato.common.domain.exceptions.NetworkException
import com.squareup.moshi.Moshi
import retrofit2.HttpException
import retrofit2.Response

/**
 * The exception for a failed call: a NetworkException with the HTTP code and the error code of
 * the body ({"code": ...}), or a RuntimeException with the raw body when it can't be parsed.
 */
fun createApiException(response: Response<*>): RuntimeException {
    val raw = response.raw()
    val error = response.errorBody() ?: return NetworkException(raw.code, ErrorCode.UNKNOWN, null)
    val bodyString = error.string()
    return try {
        val code = Moshi.Builder().build().adapter(APIError::class.java).fromJson(bodyString)?.code
        val errorCode = ErrorCode.values().firstOrNull {
            code != null && it.toString().uppercase().trim() == code.uppercase().trim()
        } ?: ErrorCode.UNKNOWN
        NetworkException(raw.code, errorCode, raw.message)
    } catch (ex: Exception) {
        RuntimeException(bodyString)
    }
}

/** An HttpException becomes the exception of its response (its code alone without one); any other throwable is kept. */
fun mapHttpException(e: Throwable): Throwable {
    if (e is HttpException) {
        val response = e.response()
        return if (response != null) createApiException(response) else NetworkException(e.code(), ErrorCode.UNKNOWN, null)
    }
    return e
}
