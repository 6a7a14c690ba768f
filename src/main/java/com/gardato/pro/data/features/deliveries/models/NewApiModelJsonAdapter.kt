/*
 * Converts NewApiModel to and from JSON, and all three keys, type, last_update and data, are
 * required. The date and the nested object go to delegate adapters looked up when this adapter is
 * created, so Moshi must be able to supply adapters for LocalDateTime and NewLocationApiModel.
 * fromJson collects values by key and builds the model after the object closes, and toJson writes
 * the keys in the same order.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDateTime

class NewApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "last_update", "data")

    private val typeAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type",
    )

    /**
     * The JSON form of lastUpdate is set entirely by whichever LocalDateTime adapter Moshi
     * supplies.
     */
    private val lastUpdateAdapter = moshi.adapter<LocalDateTime>(
        LocalDateTime::class.java,
        emptySet(),
        "lastUpdate",
    )

    private val dataAdapter = moshi.adapter<NewLocationApiModel>(
        NewLocationApiModel::class.java,
        emptySet(),
        "data"
    )

    /**
     * 33 is the exact result length: the 20-character prefix, the 11-character model name and the
     * two parentheses.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("NewApiModel").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NewApiModel? {
        var type: String? = null
        var lastUpdate: LocalDateTime? = null
        var data: NewLocationApiModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null on any of the three keys fails at once; unknown keys are skipped,
            // and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> lastUpdate = lastUpdateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "lastUpdate",
                    "last_update",
                    reader
                )
                // The delegate parses the nested object in full, so a missing or null field inside
                // it fails from within this call.
                2 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input are caught here; e.g. an object with type and data but no
        // last_update throws naming lastUpdate and last_update.
        return NewApiModel(
            type = type ?: throw missingProperty("type", "type", reader),
            lastUpdate = lastUpdate ?: throw missingProperty("lastUpdate", "last_update", reader),
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    /**
     * Writes type, last_update and data in that order, and a null model throws.
     */
    override fun toJson(writer: JsonWriter, value: NewApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("last_update")
        lastUpdateAdapter.toJson(writer, value.lastUpdate)
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
