/*
 * Reads and writes an object whose only field is location_code, mapping it to locationCode and
 * ignoring every other key.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class LocationInfoApiModelJsonAdapter(moshi: Moshi) : s_2<LocationInfoApiModel>() {

    val options: JsonReader.Options = JsonReader.Options.of("location_code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locationCode")

    override fun fromJson(reader: w_2): LocationInfoApiModel {
        reader.beginObject()

        var localLocationCode: String? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, e.g. {"location_code": null}.
                0 -> localLocationCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locationCode", "location_code", reader)

                -1 -> {
                    // Other keys return -1 from selectName and are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without location_code, e.g. {}, reaches here with a null local and throws
        // after the object has been fully read.
        val localLocationCode2 = localLocationCode ?: throw Util.missingProperty("locationCode", "location_code", reader)

        return LocationInfoApiModel(localLocationCode2)
    }

    override fun toJson(writer: JsonWriter, value_: LocationInfoApiModel?) {
        // Null values are refused; nullSafe() is the way to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("location_code")

        stringAdapter.toJson(writer, value_.locationCode)

        writer.endObject()
    }

    override fun toString(): String {
        // 42 equals the label's length.
        return buildString(42) { append("GeneratedJsonAdapter(LocationInfoApiModel)") }
    }
}
