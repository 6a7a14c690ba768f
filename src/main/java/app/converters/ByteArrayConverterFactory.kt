/*
 * Supplies Retrofit request and response body converters only when the declared body type is
 * ByteArray. It returns null for every other type, which lets Retrofit try its other converter
 * factories. Each accepted lookup creates a new converter.
 */
package app.converters

import app.converters.request.ByteArrayRequestBodyConverter
import app.converters.response.ByteArrayResponseBodyConverter
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type
import retrofit2.Converter.Factory

class ByteArrayConverterFactory : Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Returns null unless getRawType gives exactly ByteArray::class.java, so this factory supplies
        // response converters for ByteArray only.
        if (getRawType(type) !== ByteArray::class.java) return null
        return ByteArrayResponseBodyConverter()
    }

    override fun requestBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // This uses the same raw-type check as the response side. ByteArray, including ByteArray
        // wrapped in a parameterized type with that raw class, gets a
        // ByteArrayRequestBodyConverter, and any other type gets null.
        if (getRawType(type) !== ByteArray::class.java) return null
        return ByteArrayRequestBodyConverter()
    }

}
