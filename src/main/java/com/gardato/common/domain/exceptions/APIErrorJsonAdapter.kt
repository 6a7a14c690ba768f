/*
 * Reads and writes APIError as a JSON object in which code is a required string and message may be
 * absent or null. fromJson matches names against the options table by index and skips unknown
 * ones. toJson writes both names in a fixed order, passing a null message to its adapter as it is.
 */
package com.gardato.common.domain.exceptions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonReader.Options

class APIErrorJsonAdapter(moshi: Moshi) : JsonAdapter<APIError>() {

    /**
     * selectName returns 0 for code, 1 for message, and -1 for any other name.
     */
    private val options: Options = Options.of("code", "message")

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * Typed as nullable, so a JSON null for message is kept as null instead of throwing.
     */
    private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): APIError {
        var code: String? = null
        var message: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)

                1 ->
                    message = messageAdapter.fromJson(reader)

                -1 -> {
                    // Unknown names are skipped with their values, so extra fields in an error
                    // body do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return APIError(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: APIError?) {
        if (value == null) {
            // A null value is rejected; it can only be written through the nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value.code)

        writer.name("message")
        messageAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter")
        append('(')
        append("APIError")
        append(')')
    }
}
