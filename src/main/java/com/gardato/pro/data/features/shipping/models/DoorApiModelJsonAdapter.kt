package com.gardato.pro.data.features.shipping.models

import ag.C_2
import ag.L_2
import ag.Q_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2
import java.time.LocalDateTime

class DoorApiModelJsonAdapter(moshi: L_2) : s_2<DoorApiModel>() {

    /**
     * Each name's position here is its branch number in fromJson: 0 is id, 5 is paired_at.
     * Reordering one side without the other mixes up fields.
     */
    val options: c_2 = c_2.F("id", "description", "picture", "is_installed", "devices", "paired_at")

    private val stringAdapter: s_2<String> = moshi.b(String::class.java, emptySet(), "id")

    private val booleanAdapter: s_2<Boolean> = moshi.b(Boolean::class.java, emptySet(), "isInstalled")

    private val listOfDoorDeviceApiModelAdapter: s_2<List<DoorDeviceApiModel>> = moshi.b(Q_2.f(List::class.java, DoorDeviceApiModel::class.java), emptySet(), "devices")

    private val localDateTimeAdapter: s_2<LocalDateTime> = moshi.b(LocalDateTime::class.java, emptySet(), "pairedAt")

    /**
     * All six fields are required. A field sent as null fails at once, a field left out fails
     * after the loop, and a repeated key keeps its later value.
     */
    override fun fromJson(reader: w_2): DoorApiModel {
        reader.b()

        var localId: String? = null

        var localDescription: String? = null

        var localPicture: String? = null

        var localIsInstalled: Boolean? = null

        var localDevices: List<DoorDeviceApiModel>? = null

        var localPairedAt: LocalDateTime? = null


        while (reader.h()) {
            when (reader.J(options)) {
                0 -> localId = stringAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("id", "id", reader)
                1 -> localDescription = stringAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("description", "description", reader)
                2 -> localPicture = stringAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("picture", "picture", reader)
                3 -> localIsInstalled = booleanAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("isInstalled", "is_installed", reader)
                4 -> localDevices = listOfDoorDeviceApiModelAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("devices", "devices", reader)
                5 -> localPairedAt = localDateTimeAdapter.fromJson(reader)
                    ?: throw cg.c_2.m("pairedAt", "paired_at", reader)

                -1 -> {
                    reader.N()
                    reader.O()
                }
            }
        }
        reader.d()

        // Presence is checked only after the loop, because keys may arrive in any order.
        val localId2 = localId ?: throw cg.c_2.g("id", "id", reader)

        val localDescription2 = localDescription ?: throw cg.c_2.g("description", "description", reader)

        val localPicture2 = localPicture ?: throw cg.c_2.g("picture", "picture", reader)

        val localIsInstalled2 = localIsInstalled ?: throw cg.c_2.g("isInstalled", "is_installed", reader)

        // An empty devices list passes; only a null or missing one is rejected.
        val localDevices2 = localDevices ?: throw cg.c_2.g("devices", "devices", reader)

        val localPairedAt2 = localPairedAt ?: throw cg.c_2.g("pairedAt", "paired_at", reader)

        return DoorApiModel(localId2, localDescription2, localPicture2, localIsInstalled2, localDevices2, localPairedAt2)
    }

    /**
     * Null is rejected rather than written; the message points callers to .nullSafe().
     */
    override fun toJson(writer: C_2, value_: DoorApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()

        // Keys go out under their JSON names in a fixed order, so isInstalled is written as
        // is_installed.
        writer.i("id")

        stringAdapter.toJson(writer, value_.id)

        writer.i("description")

        stringAdapter.toJson(writer, value_.description)

        writer.i("picture")

        stringAdapter.toJson(writer, value_.picture)

        writer.i("is_installed")

        booleanAdapter.toJson(writer, value_.isInstalled)

        writer.i("devices")

        listOfDoorDeviceApiModelAdapter.toJson(writer, value_.devices)

        writer.i("paired_at")

        localDateTimeAdapter.toJson(writer, value_.pairedAt)

        writer.e()
    }

    override fun toString(): String {
        // 34 is the exact text length: 21 for GeneratedJsonAdapter( plus 12 for DoorApiModel plus
        // 1 for the parenthesis.
        return buildString(34) { append("GeneratedJsonAdapter(DoorApiModel)") }
    }
}
