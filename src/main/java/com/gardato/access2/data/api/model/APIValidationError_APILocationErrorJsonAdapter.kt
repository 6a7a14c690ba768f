/*
 * Converts APIValidationError.APILocationError to and from a JSON object with the keys loc, msg
 * and type. Reading fills three nullable locals while walking the keys in any order, then builds
 * the object. It fails if any key is absent. Writing always emits the keys in the order loc, msg,
 * type. A single String adapter serves both msg and type.
 */
package com.gardato.access2.data.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class APIValidationError_APILocationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidationError.APILocationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loc", "msg", "type")

    private val locAdapter: JsonAdapter<Array<String>> =
        moshi.adapter<Array<String>>(Util.GenericArrayTypeImpl(String::class.java), emptySet(), "loc")
    private val msgAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "msg")

    override fun fromJson(reader: JsonReader): APIValidationError.APILocationError {
        var loc: Array<String>? = null
        var msg: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values. A repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for any of the three keys throws at once instead of being stored.
                0 -> loc = locAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loc", "loc", reader)
                1 -> msg = msgAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msg", "msg", reader)
                2 -> type = msgAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run in the order loc, msg, type, so only the first absent key is
        // reported.
        return APIValidationError.APILocationError(loc = loc ?: throw Util.missingProperty("loc", "loc", reader),
            msg = msg ?: throw Util.missingProperty("msg", "msg", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIValidationError.APILocationError?) {
        // Null values must go through nullSafe(), which deals with null before this adapter is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loc")
        locAdapter.toJson(writer, value_.loc)
        writer.name("msg")
        msgAdapter.toJson(writer, value_.msg)
        writer.name("type")
        msgAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 57 matches the output length: 21 for the prefix, 35 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("APIValidationError.APILocationError").append(')')
    }
}
