/*
 * Converts KeypadOpeningApiModel to and from a JSON object with one required string key,
 * opening_code. fromJson scans the keys, keeps the last opening_code value and skips everything
 * else, then builds the model once the object closes. toJson writes that single key back.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class KeypadOpeningApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<KeypadOpeningApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("opening_code")

    private val openingCodeAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "openingCode",
    )

    /**
     * 43 is the exact result length: the 20-character prefix, the 21-character model name and the
     * two parentheses.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').append("KeypadOpeningApiModel")
        append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): KeypadOpeningApiModel? {
        var openingCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value fails here immediately; a key that is absent fails later, at the
                // missingProperty check when the model is built.
                0 -> openingCode = openingCodeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "openingCode",
                    "opening_code",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // -1 leaves the name unconsumed, so the name is skipped first and then its
                    // whole value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeypadOpeningApiModel(
            openingCode = openingCode ?: throw missingProperty(
                "openingCode",
                "opening_code",
                reader
            )
        )
    }

    /**
     * A null model throws here instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: KeypadOpeningApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("opening_code")
        openingCodeAdapter.toJson(writer, value.openingCode)
        writer.endObject()
    }
}
