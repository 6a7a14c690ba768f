/*
 * Reads and writes a location object for Moshi, handing each entry of doors to the DoorApiModel
 * adapter, which in turn handles that door's devices. fromJson matches keys to options by position
 * and stores each value in a nullable local. Once the object is closed, it requires all five
 * values before building the model. toJson writes the five keys in a fixed order.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class DoorsLocationApiModelJsonAdapter(moshi: Moshi) : s_2<DoorsLocationApiModel>() {

    /**
     * The key "code" sits at index 1 and feeds locationCode, so the JSON key and the Kotlin name
     * differ here; the branch numbers in fromJson follow this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "code", "status", "address", "doors")
    /**
     * Long::class.java resolves to the primitive long type in Kotlin, so this picks Moshi's
     * built-in long adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Shared by code, status and address.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "locationCode")

    /**
     * Each door is parsed by the adapter Moshi holds for DoorApiModel, so a single door missing a
     * required field fails the whole location.
     */
    private val listOfDoorApiModelAdapter: JsonAdapter<List<DoorApiModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, DoorApiModel::class.java), emptySet(), "doors")

    override fun fromJson(reader: w_2): DoorsLocationApiModel {
        reader.beginObject()

        var localId: Long? = null

        var localLocationCode: String? = null

        var localStatus: String? = null

        var localAddress: String? = null

        var localDoors: List<DoorApiModel>? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, e.g. "id": null, throws immediately, naming both id and its
                // JSON key.
                0 -> localId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> localLocationCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locationCode", "code", reader)

                2 -> localStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)

                3 -> localAddress = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("address", "address", reader)

                4 -> localDoors = listOfDoorApiModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("doors", "doors", reader)

                -1 -> {
                    // Keys outside options, e.g. "updated", return -1 and are skipped together
                    // with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked only once the object is closed; an empty object {} therefore fails on id, the
        // first in this order.
        val localId2 = localId ?: throw Util.missingProperty("id", "id", reader)

        val localLocationCode2 = localLocationCode ?: throw Util.missingProperty("locationCode", "code", reader)

        val localStatus2 = localStatus ?: throw Util.missingProperty("status", "status", reader)

        val localAddress2 = localAddress ?: throw Util.missingProperty("address", "address", reader)

        val localDoors2 = localDoors ?: throw Util.missingProperty("doors", "doors", reader)

        return DoorsLocationApiModel(localId2, localLocationCode2, localStatus2, localAddress2, localDoors2)
    }

    override fun toJson(writer: JsonWriter, value_: DoorsLocationApiModel?) {
        // Null values are refused; wrap the adapter with nullSafe() to emit JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")

        longAdapter.toJson(writer, value_.id)

        writer.name("code")

        stringAdapter.toJson(writer, value_.locationCode)

        writer.name("status")

        stringAdapter.toJson(writer, value_.status)

        writer.name("address")

        stringAdapter.toJson(writer, value_.address)

        writer.name("doors")

        listOfDoorApiModelAdapter.toJson(writer, value_.doors)

        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the label's length.
        return buildString(43) { append("GeneratedJsonAdapter(DoorsLocationApiModel)") }
    }
}
