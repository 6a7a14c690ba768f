/*
 * Reads and writes BleInfoApiModel objects through Moshi's streaming API. It uses a Boolean
 * adapter for the required available flag and a nullable String adapter for mac_address. fromJson
 * collects values into locals keyed by the options table, then checks presence after endObject.
 * toJson always emits both keys.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BleInfoApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BleInfoApiModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("available", "mac_address")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isBle")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "macAddress")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BleInfoApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BleInfoApiModel {
        var isBle: Boolean? = null
        var macAddress: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The available key is required: a JSON null throws here, and a missing key throws
                // when the model is built.
                0 -> isBle = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBle",
                        "available", reader)
                // There is no null check here, so both a null value and an absent mac_address
                // leave macAddress null.
                1 -> macAddress = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BleInfoApiModel(
            isBle = isBle ?: throw Util.missingProperty("isBle", "available", reader),
            macAddress = macAddress
        )
    }

    override fun toJson(writer: JsonWriter, value_: BleInfoApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value_.isBle)
        // Both keys are written in the same order as the options table, whether or not macAddress
        // is null.
        writer.name("mac_address")
        stringAdapter.toJson(writer, value_.macAddress)
        writer.endObject()
    }
}
