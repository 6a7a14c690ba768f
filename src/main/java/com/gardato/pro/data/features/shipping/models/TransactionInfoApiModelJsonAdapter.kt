/*
 * Maps TransactionInfoApiModel to and from a six-key JSON object, with dedicated adapters for the
 * required box number and opening code, one shared nullable string adapter, and a BLE adapter, all
 * built once from the Moshi instance. fromJson reads fields in any order into locals, skips
 * unknown keys, and validates the two required values only after endObject, before calling the
 * constructor. toJson writes every key in the same order as options, reusing the shared string
 * adapter for three of them.
 */
package com.gardato.pro.data.features.shipping.models

import com.gardato.pro.data.features.deliveries.models.BleInfoApiModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionInfoApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionInfoApiModel>() {
    /**
     * selectName returns the position in this list, so 0 to 5 below correspond to box_number,
     * opening_code, gardato_id, delivery_id, ble and lock_id.
     */
    private val options =
        JsonReader.Options.of(
            "box_number",
            "opening_code",
            "gardato_id",
            "delivery_id",
            "ble",
            "lock_id",
        )

    private val boxNumberAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "boxNumber")

    private val openCodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "openCode")

    // Shared by all nullable string properties
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "gardatoId")

    private val bleInfoAdapter: JsonAdapter<BleInfoApiModel?> =
        moshi.adapter(
            BleInfoApiModel::class.java,
            emptySet(),
            "bleInfo",
        )

    /**
     * For instance {"box_number":7,"opening_code":"B2","delivery_id":null,"extra":1} gives
     * boxNumber 7, openCode B2, and null for gardatoId, deliveryId, bleInfo and lockId, with extra
     * skipped.
     */
    override fun fromJson(reader: JsonReader): TransactionInfoApiModel {
        var boxNumber: Int? = null
        var openCode: String? = null
        var gardatoId: String? = null
        var deliveryId: String? = null
        var bleInfo: BleInfoApiModel? = null
        var lockId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown name: skip it and its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null box_number or opening_code aborts at once with unexpectedNull, naming
                // both the property and its JSON key.
                0 ->
                    boxNumber =
                        boxNumberAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "boxNumber",
                                "box_number",
                                reader,
                            )

                1 ->
                    openCode =
                        openCodeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "openCode",
                                "opening_code",
                                reader,
                            )

                // The one nullable string adapter reads gardato_id, delivery_id and lock_id, so
                // all three accept null or absence.
                2 ->
                    gardatoId = stringAdapter.fromJson(reader)

                3 ->
                    deliveryId = stringAdapter.fromJson(reader)

                4 ->
                    bleInfo = bleInfoAdapter.fromJson(reader)

                5 ->
                    lockId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // An absent box_number or opening_code surfaces here as missingProperty, after the rest of
        // the object has already been read.
        return TransactionInfoApiModel(
            boxNumber = boxNumber
                ?: throw Util.missingProperty(
                    "boxNumber",
                    "box_number",
                    reader,
                ),
            openCode = openCode
                ?: throw Util.missingProperty(
                    "openCode",
                    "opening_code",
                    reader,
                ),
            gardatoId = gardatoId,
            deliveryId = deliveryId,
            bleInfo = bleInfo,
            lockId = lockId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TransactionInfoApiModel?,
    ) {
        // Null input is refused with NullPointerException; wrapping the adapter in nullSafe()
        // handles a null by writing JSON null instead.
        if (value == null) {
            return throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("box_number")
        boxNumberAdapter.toJson(writer, value.boxNumber)

        writer.name("opening_code")
        openCodeAdapter.toJson(writer, value.openCode)

        // Whether a null gardato_id, delivery_id or lock_id appears as an explicit null or is
        // dropped depends on the writer's serializeNulls setting.
        writer.name("gardato_id")
        stringAdapter.toJson(writer, value.gardatoId)

        writer.name("delivery_id")
        stringAdapter.toJson(writer, value.deliveryId)

        writer.name("ble")
        bleInfoAdapter.toJson(writer, value.bleInfo)

        writer.name("lock_id")
        stringAdapter.toJson(writer, value.lockId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TransactionInfoApiModel)"
}
