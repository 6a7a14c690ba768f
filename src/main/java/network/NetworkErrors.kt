package network

import api.error.ErrorCode
import com.gardato.access2.data.api.exception.MalformedHttpErrorException
import com.gardato.common.domain.exceptions.APIError
import com.gardato.common.domain.exceptions.NetworkException
import com.squareup.moshi.Moshi
import okhttp3.ResponseBody

object NetworkErrors {
    /**
     * The exception for a failed response with HTTP status [code]: a NetworkException with the
     * error body's code (UNKNOWN without a body or for a code the app does not know) and its
     * message, else [message]. A body that is not an error object gives
     * MalformedHttpErrorException with the body's text.
     */
    @JvmStatic
    fun from(body: ResponseBody?, code: Int, message: String?): RuntimeException {
        val text = body?.string()
        if (text.isNullOrBlank()) return NetworkException(code, ErrorCode.UNKNOWN, message)
        return try {
            val error = Moshi.Builder().build().adapter(APIError::class.java).fromJson(text)!!
            val errorCode = ErrorCode.values().firstOrNull { it.name == error.code } ?: ErrorCode.UNKNOWN
            NetworkException(code, errorCode, error.message ?: message)
        } catch (e: Exception) {
            MalformedHttpErrorException(text, e)
        }
    }
}
