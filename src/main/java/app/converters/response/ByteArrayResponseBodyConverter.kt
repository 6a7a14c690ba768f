package app.converters.response

import okhttp3.ResponseBody
import retrofit2.Converter

/** Reads a response body whole into a ByteArray. */
class ByteArrayResponseBodyConverter : Converter<ResponseBody, ByteArray> {
    override fun convert(value: ResponseBody): ByteArray = value.use { it.bytes() }
}
