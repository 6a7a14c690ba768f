package app.converters.request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter

/** Sends a ByteArray body as it is, typed application/octet-stream. */
class ByteArrayRequestBodyConverter : Converter<ByteArray, RequestBody> {
    override fun convert(value: ByteArray): RequestBody = value.toRequestBody("application/octet-stream".toMediaType())
}
