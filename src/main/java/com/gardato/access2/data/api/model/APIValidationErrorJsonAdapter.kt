/*
 * Reads and writes APIValidationError as a JSON object with the single key detail. The
 * location-error array is handled by an adapter that Moshi resolves for that array type. Parsing
 * records detail while scanning keys and skips any others. The object is built only after the
 * whole JSON object has been consumed.
 */
package com.gardato.access2.data.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIValidationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("detail")

    private val detailAdapter: JsonAdapter<Array<APIValidationError.APILocationError>> =
        moshi.adapter<Array<APIValidationError.APILocationError>>(
            Util.GenericArrayTypeImpl(APIValidationError.APILocationError::class.java),
            emptySet(), "detail")

    override fun fromJson(reader: JsonReader): APIValidationError {
        var detail: Array<APIValidationError.APILocationError>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed. For
            // example, {"detail":[],"x":1} keeps [] and skips x. If a key repeats, its last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> detail =
                        detailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail", "detail",
                            reader)
            }
        }
        reader.endObject()
        // A missing detail key throws here, after endObject. An explicit JSON null has already
        // thrown through unexpectedNull.
        return APIValidationError(detail ?: throw Util.missingProperty("detail", "detail", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: APIValidationError?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("detail")
        detailAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(APIValidationError): 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIValidationError").append(')')
    }
}
