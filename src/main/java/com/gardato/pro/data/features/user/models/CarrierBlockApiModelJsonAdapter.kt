/*
 * Reads and writes CarrierBlockApiModel as a JSON object whose three string fields id, start_date
 * and end_date are all required and non-null. A single string adapter serves all three fields, and
 * the JSON key id maps to the blockId property. Parsing collects values key by key, skipping
 * unknown keys, and builds the model only after the object closes.
 */
package com.gardato.pro.data.features.user.models


import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Parser de JSON con estricta validación
 * */
class CarrierBlockApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarrierBlockApiModel>() {

    /**
     * The index of each name in this list selects the branch in fromJson, so reordering the names
     * would break the mapping.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "start_date", "end_date")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "blockId")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CarrierBlockApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CarrierBlockApiModel {
        var blockId: String? = null
        var startDate: String? = null
        var endDate: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null for any key fails at once, while a key that never appears fails
            // only after endObject; for example, {"id":"7","start_date":"x"} reaches the
            // constructor and throws for end_date.
            when (reader.selectName(options)) {
                0 -> blockId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blockId", "id", reader)
                1 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                2 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "end_date", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CarrierBlockApiModel(
            blockId ?: throw Util.missingProperty("blockId", "id", reader),
            startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate ?: throw Util.missingProperty("endDate", "end_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarrierBlockApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The dates are written back as the same strings that were read, with no parsing or
        // formatting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.blockId)
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value_.endDate)
        writer.endObject()
    }
}
