/*
 * Reads and writes CarrierDaoModel as JSON with Moshi, in the same way as the CarrierApiModel
 * adapter. Field adapters are resolved once in the constructor; fromJson fills local nullable
 * slots key by key and then checks the required ones, while toJson always emits id, name, images
 * and order in that order.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CarrierDaoModelJsonAdapter(moshi: Moshi) : JsonAdapter<CarrierDaoModel>() {

    /**
     * Index positions here are what selectName returns, so the branch numbers in fromJson must
     * follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "images",
        "order"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * The element adapter for CarrierImageDaoModel is looked up from the same Moshi instance; a
     * JSON null yields a null list rather than an empty one.
     */
    private val listAdapter: JsonAdapter<List<CarrierImageDaoModel>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CarrierImageDaoModel::class.java
        ),
        emptySet(),
        "images"
    )

    /**
     * Boxed Int type, so a JSON null or an absent key leaves order as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "order"
    )

    override fun fromJson(reader: JsonReader): CarrierDaoModel {
        var id: Int? = null
        var name: String? = null
        var images: List<CarrierImageDaoModel>? = null
        var order: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and stays unread, which is why that branch calls nextName
            // and then skipValue.
            when (reader.selectName(options)) {
                // An explicit null for id throws at once; if id appears twice, the last value
                // wins.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )

                2 -> images = listAdapter.fromJson(reader)
                3 -> order = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.nextName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id or name throws via missingProperty here; {"name":"B","id":3,"images":null}
        // gives CarrierDaoModel(3, "B", null, null) regardless of key order.
        val result = CarrierDaoModel(
            id
                ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader
                ),
            name
                ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
            images, order
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: CarrierDaoModel?) {
        // Null input is refused with NullPointerException; nullSafe() on this adapter is how
        // callers write a null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        // Null images or order are passed to the nullable adapters; the writer's serializeNulls
        // setting decides whether the key is kept.
        writer.name("images")
        listAdapter.toJson(writer, value.images)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CarrierDaoModel)"
}
