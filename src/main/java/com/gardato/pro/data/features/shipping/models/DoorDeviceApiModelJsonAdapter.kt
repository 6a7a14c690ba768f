package com.gardato.pro.data.features.shipping.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class DoorDeviceApiModelJsonAdapter(moshi: L_2) : s_2<DoorDeviceApiModel>() {

    val options: c_2 = c_2.F("id", "model", "sku", "mac_address")
    /**
     * id, sku and mac_address share this adapter, and its result is kept even when null.
     */
    private val nullableStringAdapter: s_2<String?> = moshi.b(String::class.java, emptySet(), "id")
    private val stringAdapter: s_2<String> = moshi.b(String::class.java, emptySet(), "model")
    /**
     * A missing or null model fails. Any of the other three that is absent stays null, and a
     * repeated key keeps its later value.
     */
    override fun fromJson(reader: w_2): DoorDeviceApiModel {
        reader.b()

        var localId: String? = null

        var localModel: String? = null

        var localSku: String? = null

        var localMacAddress: String? = null

        while (reader.h()) {
            when (reader.J(options)) {
                0 -> localId = nullableStringAdapter.fromJson(reader)

                1 -> localModel = stringAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("model", "model", reader)

                2 -> localSku = nullableStringAdapter.fromJson(reader)

                3 -> localMacAddress = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    reader.N()
                    reader.O()
                }
            }
        }
        reader.d()

        val localModel2 = localModel ?: throw cg.c_2.g("model", "model", reader)

        return DoorDeviceApiModel(localId, localModel2, localSku, localMacAddress)
    }

    override fun toJson(writer: C_2, value_: DoorDeviceApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()

        writer.i("id")

        nullableStringAdapter.toJson(writer, value_.id)

        writer.i("model")

        stringAdapter.toJson(writer, value_.model)

        writer.i("sku")

        nullableStringAdapter.toJson(writer, value_.sku)

        writer.i("mac_address")

        nullableStringAdapter.toJson(writer, value_.macAddress)

        writer.e()
    }

    override fun toString(): String {
        // 40 is the text length: 21 for the prefix, 18 for the class name, 1 for the parenthesis.
        return buildString(40) { append("GeneratedJsonAdapter(DoorDeviceApiModel)") }
    }
}
