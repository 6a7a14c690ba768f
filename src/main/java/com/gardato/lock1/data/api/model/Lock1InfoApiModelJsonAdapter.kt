/*
 * Converts Lock1InfoApiModel to and from a JSON object with keys pcb, ble and qr, handing each
 * value to the adapter Moshi supplies for its type. fromJson reads the keys in any order, skips
 * unknown keys, keeps the last value of a repeated key, and builds the model only after the object
 * is closed. toJson writes the three keys in a fixed order.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Lock1InfoApiModelJsonAdapter(moshi : Moshi) : JsonAdapter<Lock1InfoApiModel>() {

    /**
     * selectName returns the position of a key in this list, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pcb", "ble", "qr")

    private val pcbAdapter: JsonAdapter<Lock1PcbApiModel> =
        moshi.adapter<Lock1PcbApiModel>(Lock1PcbApiModel::class.java, emptySet(), "pcb")

    private val bleAdapter: JsonAdapter<Lock1BleApiModel> =
        moshi.adapter<Lock1BleApiModel>(Lock1BleApiModel::class.java, emptySet(), "ble")

    private val qrAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "qr")

    override fun toString(): String = "GeneratedJsonAdapter(Lock1InfoApiModel)"


    override fun fromJson(reader: JsonReader): Lock1InfoApiModel {
        var pcb: Lock1PcbApiModel? = null
        var ble: Lock1BleApiModel? = null
        var qr: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null under a present key fails here with unexpectedNull, instead of being
                // left for the missing-key check below.
                0 -> pcb = pcbAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pcb", "pcb", reader)
                1 -> ble = bleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ble", "ble", reader)
                2 -> qr = qrAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qr", "qr", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws missingProperty
        // naming that key; the first absent one in this argument order is reported.
        return Lock1InfoApiModel(
            pcb = pcb ?: throw Util.missingProperty("pcb", "pcb", reader),
            ble = ble ?: throw Util.missingProperty("ble", "ble", reader),
            qr = qr ?: throw Util.missingProperty("qr", "qr", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Lock1InfoApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pcb")
        pcbAdapter.toJson(writer, value_.pcb)

        writer.name("ble")
        bleAdapter.toJson(writer, value_.ble)
        writer.name("qr")
        qrAdapter.toJson(writer, value_.qr)
        writer.endObject()
    }
}
