/*
 * Converts between JSON objects and AddressApiModel by streaming through Moshi's JsonReader and
 * JsonWriter. The constructor resolves one String adapter from the Moshi instance, and all three
 * fields share it. fromJson matches each key against a prebuilt options table and stores the value
 * in a local nullable. It builds the model only after the object closes. toJson writes the three
 * keys in a fixed order, and every field is required and non-null in both directions.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressApiModel>() {

    /**
     * Index order here must match the when branches in fromJson: 0 is city, 1 is postal_code and 2
     * is line1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("city", "postal_code", "line1")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "city")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AddressApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressApiModel {
        var city: String? = null
        var postalCode: String? = null
        var line1: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here at once, while an absent key is caught only
                // after the loop, when the model is built.
                0 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
                        reader)
                1 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
                        "postal_code", reader)
                2 -> line1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("line1", "line1",
                        reader)
                -1 -> {
                    // An unknown key, such as a stray "country", is skipped together with its
                    // value so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressApiModel(
            city = city ?: throw Util.missingProperty("city", "city", reader),
            postalCode = postalCode ?: throw Util.missingProperty("postalCode", "postal_code", reader),
            line1 = line1 ?: throw Util.missingProperty("line1", "line1", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("city")
        stringAdapter.toJson(writer, value_.city)
        writer.name("postal_code")
        stringAdapter.toJson(writer, value_.postalCode)
        writer.name("line1")
        stringAdapter.toJson(writer, value_.line1)
        writer.endObject()
    }
}
