/*
 * Converts CarrierImageApiModel to and from JSON with Moshi. Two adapters cover all four fields: a
 * plain String adapter for the required image and type, and a nullable one shared by
 * background_color and updated_at. fromJson collects values into locals and validates the required
 * ones after the object closes; toJson writes the keys in declaration order.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarrierImageApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarrierImageApiModel>() {
    
    /**
     * selectName maps each key to its index here, so branch 0 is image and branch 3 is type;
     * reordering breaks fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image",
        "background_color",
        "updated_at",
        "type"
    )
    
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "image"
    )
    
    /**
     * Shared by background_color and updated_at; the field name passed in only labels error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "backgroundColor"
    )
    
    override fun fromJson(reader: JsonReader): CarrierImageApiModel {
        var image: String? = null
        var backgroundColor: String? = null
        var updatedAt: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key returns -1 without being consumed, so that branch reads it with
            // nextName before skipValue.
            when (reader.selectName(options)) {
                // A JSON null for image fails here, while a repeated key overwrites the earlier
                // value.
                0 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "image",
                        "image",
                        reader
                    )
    
                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                2 -> updatedAt = nullableStringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
    
                -1 -> {
                    // Unknown name, skip it.
                    reader.nextName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis after type applies only to type; backgroundColor and updatedAt pass through as
        // null. {"image":"a.png","type":"logo"} becomes CarrierImageApiModel("a.png", null, null,
        // "logo").
        val result = CarrierImageApiModel(
            image
                ?: throw Util.missingProperty(
                    "image",
                    "image",
                    reader
                ),
            backgroundColor, updatedAt, type
                ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
        )
        return result
    }
    
    override fun toJson(writer: JsonWriter, value: CarrierImageApiModel?) {
        // A null model throws rather than writing JSON null; wrapping with nullSafe() is how a
        // null gets written.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        // Null backgroundColor or updatedAt may be dropped from the output, depending on the
        // writer's serializeNulls setting.
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(CarrierImageApiModel)"
}
