/*
 * Reads and writes a door device for Moshi, matching keys to options by index. Only model is
 * enforced: a null or missing model throws, while the other three properties accept JSON null and
 * stay null when absent.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class DoorDeviceApiModelJsonAdapter(moshi: Moshi) : s_2<DoorDeviceApiModel>() {

    val options: JsonReader.Options = JsonReader.Options.of("id", "model", "sku", "mac_address")
    /**
     * Both adapters come from the same String lookup; this one is typed nullable so explicit JSON
     * nulls pass through without an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "model")
    override fun fromJson(reader: w_2): DoorDeviceApiModel {
        reader.beginObject()

        var localId: String? = null

        var localModel: String? = null

        var localSku: String? = null

        var localMacAddress: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: "id": null and a missing id both leave localId null, so the
                // two cases cannot be told apart afterwards.
                0 -> localId = nullableStringAdapter.fromJson(reader)

                1 -> localModel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("model", "model", reader)

                2 -> localSku = nullableStringAdapter.fromJson(reader)

                3 -> localMacAddress = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unrecognised keys, for which selectName gives -1, are skipped name and value
                    // together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val localModel2 = localModel ?: throw Util.missingProperty("model", "model", reader)

        return DoorDeviceApiModel(localId, localModel2, localSku, localMacAddress)
    }

    override fun toJson(writer: JsonWriter, value_: DoorDeviceApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")

        // A null id is written as a null value; with JsonWriter's default settings the name is
        // dropped along with it.
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("model")

        stringAdapter.toJson(writer, value_.model)

        writer.name("sku")

        nullableStringAdapter.toJson(writer, value_.sku)

        writer.name("mac_address")

        nullableStringAdapter.toJson(writer, value_.macAddress)

        writer.endObject()
    }

    override fun toString(): String {
        // 40 matches the label's length.
        return buildString(40) { append("GeneratedJsonAdapter(DoorDeviceApiModel)") }
    }
}
