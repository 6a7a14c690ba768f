/*
 * Converts CarrierApiModel to and from JSON objects by hand, using one Moshi adapter per field
 * type. fromJson walks the object key by key, matching each key against options to pick a slot and
 * an adapter, and builds the model only once the object is closed. toJson writes the five keys
 * back in a fixed order. id, name and allow_provisional_users must be present and non-null, while
 * images and order may be missing or null.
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
class CarrierApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarrierApiModel>() {

    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "name",
        "allow_provisional_users",
        "images",
        "order"
    )

    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "allowProvisionalUsers"
    )

    val imagesAdapter: JsonAdapter<List<CarrierImageApiModel>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CarrierImageApiModel::class.java), emptySet(), "images"
    )

    /**
     * Uses the boxed Int type, so a JSON null for order reads as null instead of failing as it
     * would through intAdapter.
     */
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "order")

    /**
     * The capacity of 37 equals the length of the finished text: 21 characters for the prefix, 15
     * for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CarrierApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CarrierApiModel {
        var id: Int? = null
        var name: String? = null
        var allowProvisionalUsers: Boolean? = null
        var images: List<CarrierImageApiModel>? = null
        var order: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped along with its value, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> allowProvisionalUsers = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowProvisionalUsers", "allow_provisional_users", reader)
                3 -> images = imagesAdapter.fromJson(reader)
                4 -> order = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required field that is still null here was absent from the object, which is reported
        // as a missing property rather than as an unexpected null.
        return CarrierApiModel(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            allowProvisionalUsers ?: throw Util.missingProperty(
                "allowProvisionalUsers", "allow_provisional_users", reader
            ),
            images,
            order
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarrierApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as options, and images and order are passed to their
        // adapters even when they are null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("allow_provisional_users")
        booleanAdapter.toJson(writer, value_.allowProvisionalUsers)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
