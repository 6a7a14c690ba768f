package app.converters

import app.converters.request.ByteArrayRequestBodyConverter
import app.converters.response.ByteArrayResponseBodyConverter
import ji.P_2
import ji.W_2
import ji.k_2
import ji.l
import java.lang.reflect.Type

class ByteArrayConverterFactory : k_2() {

    override fun b(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: P_2
    ): l<*, *>? {
        // Returns null unless W_2.f gives exactly ByteArray::class.java, so this factory supplies
        // response converters for ByteArray only.
        if (W_2.f(type) !== ByteArray::class.java) return null
        return ByteArrayResponseBodyConverter(0)
    }

    override fun a(
        type: Type,
        annotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>,
        retrofit: P_2
    ): l<*, *>? {
        // Uses the same test for request bodies, and returns null for every other type.
        if (W_2.f(type) !== ByteArray::class.java) return null
        return ByteArrayRequestBodyConverter()
    }

}
