/*
 * Maps BoxAvailabilityApiModel to and from a two-key JSON object. It hands time to a String
 * adapter and availability to a Float adapter, both obtained from the supplied Moshi.
 * BoxApiModelJsonAdapter's List adapter for hour_availability resolves elements of this type, so
 * it runs once per list element. Reading accepts the keys in any order and ignores extra keys, but
 * both keys must be present and non-null.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoxAvailabilityApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<BoxAvailabilityApiModel>() {
    private val options = JsonReader.Options.of("time", "availability")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "time"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(),
        "availability"
    )

    override fun fromJson(reader: JsonReader): BoxAvailabilityApiModel {
        var time: String? = null
        var availability: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "time", "time", reader
                )
                // The Float adapter reads a JSON number, so {"time":"10:00","availability":0.5}
                // yields 0.5; an explicit null fails here.
                1 -> availability = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("availability", "availability", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both checks run after endObject, time first, so a missing time is reported before a
        // missing availability.
        return BoxAvailabilityApiModel(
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
     * A null model throws; the keys are written time first, then availability.
     */
    override fun toJson(writer: JsonWriter, value: BoxAvailabilityApiModel?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(${"BoxAvailabilityApiModel"})"
}
