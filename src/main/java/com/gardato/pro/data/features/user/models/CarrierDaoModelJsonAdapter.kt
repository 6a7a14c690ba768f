/*
 * Converts CarrierDaoModel to and from JSON using the same key names as the API model, but treats
 * all five fields as required. fromJson reads keys in any order, rejecting an explicit null at
 * once and an absent key after the object ends, and then calls the constructor. toJson writes the
 * keys in the order of options. Each image in the list is handled by whatever adapter Moshi
 * provides for CarrierImageDaoModel.
 */
package com.gardato.pro.data.features.user.models


import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Parser de JSON con estricta validación
 * */
class CarrierDaoModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarrierDaoModel>() {

    /**
     * selectName returns the position in this list, from 0 for id through 4 for order, and the
     * when in fromJson relies on these positions.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "name", "allow_provisional_users", "images", "order")

    /**
     * Shared by id and order, since both are non-null Int values in this model.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "allowProvisionalUsers"
    )

    /**
     * Moshi's list adapter returns null for a JSON null, and fromJson turns that result into an
     * unexpectedNull failure for images.
     */
    val imagesAdapter: JsonAdapter<List<CarrierImageDaoModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CarrierImageDaoModel::class.java), emptySet(), "images"
    )

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CarrierDaoModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CarrierDaoModel {
        var id: Int? = null
        var name: String? = null
        var allowProvisionalUsers: Boolean? = null
        var images: List<CarrierImageDaoModel>? = null
        var order: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> allowProvisionalUsers = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowProvisionalUsers", "allow_provisional_users", reader)
                3 -> images = imagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
                // order reuses intAdapter because the field is a non-null Int here, whereas in the
                // API model it is optional.
                4 -> order = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order", "order", reader)
                -1 -> {
                    // Skips the name and the value together, which leaves the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, an object that lacks order but has the other four keys parses up to this
        // point and then throws missingProperty for order.
        return CarrierDaoModel(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            allowProvisionalUsers ?: throw Util.missingProperty(
                "allowProvisionalUsers",
                "allow_provisional_users",
                reader
            ),
            images ?: throw Util.missingProperty("images", "images", reader),
            order ?: throw Util.missingProperty("order", "order", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value_: CarrierDaoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written in the order of options, so output read back through fromJson
        // yields an equal model.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("allow_provisional_users")
        this.booleanAdapter.toJson(writer, value_.allowProvisionalUsers)
        writer.name("images")
        this.imagesAdapter.toJson(writer, value_.images)
        writer.name("order")
        this.intAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
