/*
 * Reads and writes CarrierImageApiModel, where image and type are required strings and
 * background_color and updated_at may be null or absent. Two adapters over the same String type
 * split the roles: one for the required keys and one for the optional ones. fromJson gathers
 * values key by key and checks the required pair only after the object ends.
 */
package com.gardato.pro.data.features.user.models


import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CarrierImageApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarrierImageApiModel>() {

    /**
     * The index of each name here is the value selectName yields for the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("image", "background_color", "updated_at", "type")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Has the same String type as stringAdapter but is typed nullable, and its results are stored
     * without a null check.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "backgroundColor")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CarrierImageApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CarrierImageApiModel {
        var image: String? = null
        var backgroundColor: String? = null
        var updatedAt: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("image", "image", reader)
                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                // updated_at shares the nullable adapter with background_color, so a null or
                // missing value leaves updatedAt null.
                2 -> updatedAt = nullableStringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // With {"image":"a","type":"b"}, both optional fields stay null and the model is built;
        // without type, it throws missingProperty.
        return CarrierImageApiModel(
            image ?: throw Util.missingProperty("image", "image", reader),
            backgroundColor,
            updatedAt,
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarrierImageApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
