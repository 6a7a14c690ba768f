/*
 * Serialises BoxAvailabilityEntityModel as a JSON object with time and availability keys, the same
 * shape that the API model's adapter reads and writes. The given Moshi supplies one String adapter
 * and one Float adapter at construction. fromJson fills two nullable locals while scanning the
 * object and builds the model only once both are set.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoxAvailabilityEntityModelJsonAdapter(moshi: Moshi) : JsonAdapter<BoxAvailabilityEntityModel>() {
    private val options = JsonReader.Options.of("time", "availability")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "time"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(),
        "availability"
    )

    override fun fromJson(reader: JsonReader): BoxAvailabilityEntityModel {
        var time: String? = null
        var availability: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is time and 1 is availability, matching the order in options; renaming a key
            // means editing both options and the name written in toJson.
            when (reader.selectName(options)) {
                0 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time", "time", reader
                )
                1 -> availability = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availability", "availability", reader)
                -1 -> {
                    // Unknown keys need both skipName and skipValue, or the next selectName would
                    // land on a value instead of a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BoxAvailabilityEntityModel(
            time = time ?: throw Util.missingProperty(
                "time",
                "time",
                reader
            ),
            availability = availability ?: throw Util.missingProperty(
                "availability", "availability", reader
            )
        )
    }

    /**
     * Rejects a null model with NullPointerException instead of writing null.
     */
    override fun toJson(writer: JsonWriter, value: BoxAvailabilityEntityModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("availability")
        floatAdapter.toJson(writer, value.availability)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"BoxAvailabilityEntityModel"})"
}
