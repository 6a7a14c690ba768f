/*
 * Reads and writes RetryApiModel as a JSON object with keys box_number, opening_code, ble and
 * lock_id, handing each value to an adapter fetched once from Moshi at construction. fromJson
 * gathers fields into nullable locals in whatever order they arrive, ignores unknown keys, then
 * checks the two required fields after endObject. toJson writes all four keys in the order
 * declared in options.
 */
package com.gardato.pro.data.features.shipping.models

import com.gardato.pro.data.features.deliveries.models.BleInfoApiModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RetryApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<RetryApiModel>() {
    /**
     * The order of these names decides the numbers matched in fromJson, from 0 for box_number to 3
     * for lock_id.
     */
    private val options =
        JsonReader.Options.of(
            "box_number",
            "opening_code",
            "ble",
            "lock_id",
        )

    private val boxNumberAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "boxNumber")

    private val openCodeAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "openCode")

    private val bleInfoAdapter: JsonAdapter<BleInfoApiModel?> =
        moshi.adapter(
            BleInfoApiModel::class.java,
            emptySet(),
            "bleInfo",
        )

    private val lockIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lockId")

    /**
     * For example {"opening_code":"A1","box_number":3,"x":true} yields boxNumber 3, openCode A1,
     * and null bleInfo and lockId, with x skipped.
     */
    override fun fromJson(reader: JsonReader): RetryApiModel {
        var boxNumber: Int? = null
        var openCode: String? = null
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

                // A box_number that is present but null fails here with unexpectedNull, while an
                // absent one fails later with missingProperty, so the two cases give different
                // errors.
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

                // ble and lock_id may be null or absent; either way the local stays null and
                // passes straight into the model.
                2 ->
                    bleInfo = bleInfoAdapter.fromJson(reader)

                3 ->
                    lockId = lockIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Required checks run only after the whole object is consumed, so the reader is already
        // past the closing brace when missingProperty is raised.
        return RetryApiModel(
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
            bleInfo = bleInfo,
            lockId = lockId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: RetryApiModel?,
    ) {
        // Passing null throws NullPointerException; a caller writing nullable values must wrap
        // this adapter with nullSafe().
        if (value == null) {
            return throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("box_number")
        boxNumberAdapter.toJson(writer, value.boxNumber)

        writer.name("opening_code")
        openCodeAdapter.toJson(writer, value.openCode)

        writer.name("ble")
        bleInfoAdapter.toJson(writer, value.bleInfo)

        writer.name("lock_id")
        lockIdAdapter.toJson(writer, value.lockId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RetryApiModel)"
}
