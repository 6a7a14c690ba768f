package com.gardato.pro.data.features.shipping.models

import ag.C_2
import ag.L_2
import ag.Q_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class DoorsLocationApiModelJsonAdapter(moshi: L_2) : s_2<DoorsLocationApiModel>() {

    /**
     * The order here fixes the branch numbers below: 0 is id, 1 is code, 4 is doors.
     */
    val options: c_2 = c_2.F("id", "code", "status", "address", "doors")
    private val longAdapter: s_2<Long> = moshi.b(Long::class.java, emptySet(), "id")

    private val stringAdapter: s_2<String> = moshi.b(String::class.java, emptySet(), "locationCode")

    private val listOfDoorApiModelAdapter: s_2<List<DoorApiModel>> = moshi.b(Q_2.f(List::class.java, DoorApiModel::class.java), emptySet(), "doors")

    /**
     * All five fields are required. Null fails at once, absence fails after the loop, and a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: w_2): DoorsLocationApiModel {
        reader.b()

        var localId: Long? = null

        var localLocationCode: String? = null

        var localStatus: String? = null

        var localAddress: String? = null

        var localDoors: List<DoorApiModel>? = null


        while (reader.h()) {
            when (reader.J(options)) {
                // This id is read as a Long, unlike the String ids of doors and devices.
                0 -> localId = longAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("id", "id", reader)

                1 -> localLocationCode = stringAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("locationCode", "code", reader)

                2 -> localStatus = stringAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("status", "status", reader)

                3 -> localAddress = stringAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("address", "address", reader)

                4 -> localDoors = listOfDoorApiModelAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("doors", "doors", reader)

                -1 -> {
                    reader.N()
                    reader.O()
                }
            }
        }
        reader.d()

        val localId2 = localId ?: throw cg.c_2.g("id", "id", reader)

        val localLocationCode2 = localLocationCode ?: throw cg.c_2.g("locationCode", "code", reader)

        val localStatus2 = localStatus ?: throw cg.c_2.g("status", "status", reader)

        val localAddress2 = localAddress ?: throw cg.c_2.g("address", "address", reader)

        val localDoors2 = localDoors ?: throw cg.c_2.g("doors", "doors", reader)

        return DoorsLocationApiModel(localId2, localLocationCode2, localStatus2, localAddress2, localDoors2)
    }

    override fun toJson(writer: C_2, value_: DoorsLocationApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()

        writer.i("id")

        longAdapter.toJson(writer, value_.id)

        // locationCode goes out under the key code, the same key fromJson reads.
        writer.i("code")

        stringAdapter.toJson(writer, value_.locationCode)

        writer.i("status")

        stringAdapter.toJson(writer, value_.status)

        writer.i("address")

        stringAdapter.toJson(writer, value_.address)

        writer.i("doors")

        listOfDoorApiModelAdapter.toJson(writer, value_.doors)

        writer.e()
    }

    override fun toString(): String {
        // 43 is the text length: 21 for the prefix, 21 for the class name, 1 for the parenthesis.
        return buildString(43) { append("GeneratedJsonAdapter(DoorsLocationApiModel)") }
    }
}
