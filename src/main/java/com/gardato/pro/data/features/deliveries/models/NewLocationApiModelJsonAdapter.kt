/*
 * Converts NewLocationApiModel to and from a JSON object of four required string keys. One String
 * adapter serves all four properties, for both reading and writing. fromJson stores each matched
 * key's value in its own local variable, skips unknown keys and builds the model after the object
 * closes. A null value therefore fails at once, and a missing key fails at the end.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class NewLocationApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewLocationApiModel>() {
    /**
     * The indices 0 to 3 that selectName returns follow this order and pick the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "location_code",
        "location_id",
        "postal_code",
        "address"
    )

    /**
     * The name locationCode only labels Moshi's messages; this one adapter is reused for all four
     * fields because each is a String.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "locationCode"
    )

    /**
     * 41 is the exact result length: the 20-character prefix, the 19-character model name and the
     * two parentheses.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').append("NewLocationApiModel").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NewLocationApiModel? {
        var locationCode: String? = null
        var locationId: String? = null
        var postalCode: String? = null
        var address: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The branches differ only in the target variable and in the Kotlin and JSON names
                // passed to unexpectedNull for the error message.
                0 -> locationCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "locationCode",
                    "location_code",
                    reader
                )
                1 -> locationId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "locationId",
                    "location_id",
                    reader
                )
                2 -> postalCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "postalCode",
                    "postal_code",
                    reader
                )
                3 -> address = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "address",
                    "address",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // -1 leaves the name unconsumed, so the name is skipped first and then its
                    // value, however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in property order, so when several keys are missing the error names the
        // first; e.g. locationCode is reported before postalCode.
        return NewLocationApiModel(
            locationCode = locationCode ?: throw missingProperty(
                "locationCode",
                "location_code",
                reader
            ),
            locationId = locationId ?: throw missingProperty(
                "locationId",
                "location_id",
                reader
            ),
            postalCode = postalCode ?: throw missingProperty(
                "postalCode",
                "postal_code",
                reader
            ),
            address = address ?: throw missingProperty("address", "address", reader)
        )
    }

    /**
     * Writes the four keys in options order, and a null model throws.
     */
    override fun toJson(writer: JsonWriter, value: NewLocationApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_code")
        stringAdapter.toJson(writer, value.locationCode)
        writer.name("location_id")
        stringAdapter.toJson(writer, value.locationId)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("address")
        stringAdapter.toJson(writer, value.address)
        writer.endObject()
    }
}
