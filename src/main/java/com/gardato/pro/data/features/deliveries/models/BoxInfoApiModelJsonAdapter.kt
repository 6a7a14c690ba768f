/*
 * Converts BoxInfoApiModel to and from JSON, giving each field to an adapter resolved once from
 * Moshi in the constructor. These include nested adapters for the size type and for
 * BleInfoApiModel. fromJson walks the object key by key and holds values in nullable locals, so
 * key order in the input does not matter. Only after endObject does it check that the four
 * required fields arrived. toJson writes all five keys in options order.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoxInfoApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BoxInfoApiModel>() {

    /**
     * Positions 0 to 4 map to the when branches in fromJson, so adding a key needs a new branch at
     * the matching index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("box_number", "size", "opening_code", "ble",
                "lock_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "number")

    private val boxSizeApiModelAdapter: JsonAdapter<BoxSizeApiModel> =
        moshi.adapter<BoxSizeApiModel>(BoxSizeApiModel::class.java, emptySet(), "size")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "openCode")

    private val bleInfoApiModelAdapter: JsonAdapter<BleInfoApiModel> =
        moshi.adapter<BleInfoApiModel>(BleInfoApiModel::class.java, emptySet(), "bleInfo")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "lockId")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BoxInfoApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BoxInfoApiModel {
        var number: Int? = null
        var size: BoxSizeApiModel? = null
        var openCode: String? = null
        var bleInfo: BleInfoApiModel? = null
        var lockId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A box number that comes back null is rejected rather than defaulted, since
                // number is a non-null Int.
                0 -> number = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number",
                        "box_number", reader)
                1 -> size = boxSizeApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                2 -> openCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openCode",
                        "opening_code", reader)
                // The nested ble object is parsed by the BleInfoApiModel adapter. Its own
                // failures, such as a missing available key, surface from inside this call.
                3 -> bleInfo = bleInfoApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bleInfo",
                        "ble", reader)
                // The lock_id key is optional: a null value and an absent key both give a null
                // lockId.
                4 -> lockId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing-key checks run in constructor-argument order, so if several keys are absent the
        // error names box_number first.
        return BoxInfoApiModel(
            number = number ?: throw Util.missingProperty("number", "box_number", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            openCode = openCode ?: throw Util.missingProperty("openCode", "opening_code", reader),
            bleInfo = bleInfo ?: throw Util.missingProperty("bleInfo", "ble", reader),
            lockId = lockId
        )
    }

    override fun toJson(writer: JsonWriter, value_: BoxInfoApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("box_number")
        intAdapter.toJson(writer, value_.number)
        writer.name("size")
        boxSizeApiModelAdapter.toJson(writer, value_.size)
        writer.name("opening_code")
        stringAdapter.toJson(writer, value_.openCode)
        writer.name("ble")
        bleInfoApiModelAdapter.toJson(writer, value_.bleInfo)
        writer.name("lock_id")
        nullableStringAdapter.toJson(writer, value_.lockId)
        writer.endObject()
    }
}
