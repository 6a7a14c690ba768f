/*
 * Converts between JSON objects keyed id and control_methods and LockApiModel values, using a
 * string adapter and a list-of-strings adapter obtained once from the Moshi instance. Reading
 * collects each recognised field into a local, skips anything else, and builds the model only
 * after the closing brace, so a missing id is detected at the end rather than mid-stream. Writing
 * emits both keys in a fixed order.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LockApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<LockApiModel>() {
    /**
     * The positions here are the indices selectName returns, so they must stay aligned with the
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("id", "control_methods")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val controlMethodsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "controlMethods",
        )

    override fun fromJson(reader: JsonReader): LockApiModel {
        var id: String? = null
        var controlMethods: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is simply read again, so the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    id =
                        idAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                // A JSON null and an absent key both leave controlMethods null, which the model
                // accepts.
                1 ->
                    controlMethods = controlMethodsAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return LockApiModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            controlMethods = controlMethods,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LockApiModel?,
    ) {
        if (value == null) {
            return throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("control_methods")
        controlMethodsAdapter.toJson(writer, value.controlMethods)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LockApiModel)"
}
