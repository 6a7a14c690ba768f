package com.gardato.pro.data.features.shipping.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class LocationInfoApiModelJsonAdapter(moshi: L_2) : s_2<LocationInfoApiModel>() {

    val options: c_2 = c_2.F("location_code")
    private val stringAdapter: s_2<String> = moshi.b(String::class.java, emptySet(), "locationCode")

    /**
     * The single field is required: a null value or a missing key both throw, and other keys never
     * fill it.
     */
    override fun fromJson(reader: w_2): LocationInfoApiModel {
        reader.b()

        var localLocationCode: String? = null


        while (reader.h()) {
            when (reader.J(options)) {
                0 -> localLocationCode = stringAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("locationCode", "location_code", reader)

                -1 -> {
                    reader.N()
                    reader.O()
                }
            }
        }
        reader.d()

        val localLocationCode2 = localLocationCode ?: throw cg.c_2.g("locationCode", "location_code", reader)

        return LocationInfoApiModel(localLocationCode2)
    }

    override fun toJson(writer: C_2, value_: LocationInfoApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()

        writer.i("location_code")

        stringAdapter.toJson(writer, value_.locationCode)

        writer.e()
    }

    override fun toString(): String {
        // 42 is the text length: 21 for the prefix, 20 for the class name, 1 for the parenthesis.
        return buildString(42) { append("GeneratedJsonAdapter(LocationInfoApiModel)") }
    }
}
