/*
 * Reads and writes Lock1PcbApiModel as a JSON object of five keys, using one shared String adapter
 * for the four text values and an Int adapter for firmware_version. fromJson accepts keys in any
 * order, skips unknown ones, keeps the last value of a repeated key, and throws if any of the five
 * is null or absent. toJson writes all five in the order of the options list.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Lock1PcbApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<Lock1PcbApiModel>() {

    /**
     * selectName returns the position in this list, and the when branches 0 to 4 rely on it;
     * reordering these strings without the branches would store values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "datamatrix",
        "flash_uuid",
        "firmware_version",
        "public_key",
        "backend_key_id",
    )

    /**
     * Looked up with the name dataMatrix, but this one adapter serves all four String keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "dataMatrix")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "firmwareVersion")

    override fun toString(): String = "GeneratedJsonAdapter(Lock1PcbApiModel)"

    override fun fromJson(reader: JsonReader): Lock1PcbApiModel {
        var dataMatrix: String? = null
        var flashUuid: String? = null
        var firmwareVersion: Int? = null
        var publicKey: String? = null
        var backendKeyId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> dataMatrix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dataMatrix", "datamatrix", reader)

                1 -> flashUuid = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flashUuid", "flash_uuid", reader)

                // Errors name both the Kotlin property and the JSON key, for example
                // firmwareVersion and firmware_version, so a failed parse points to the payload
                // field.
                2 -> firmwareVersion = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firmwareVersion", "firmware_version", reader)

                3 -> publicKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("publicKey", "public_key", reader)

                4 -> backendKeyId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backendKeyId", "backend_key_id", reader)
            }
        }
        reader.endObject()
        // Values are checked only after endObject, so a missing key is reported once the whole
        // object has been read.
        return Lock1PcbApiModel(
            dataMatrix = dataMatrix
                ?: throw Util.missingProperty("dataMatrix", "datamatrix", reader),
            flashUuid = flashUuid
                ?: throw Util.missingProperty("flashUuid", "flash_uuid", reader),
            firmwareVersion = firmwareVersion ?: throw Util.missingProperty(
                "firmwareVersion",
                "firmware_version",
                reader,
            ),
            publicKey = publicKey
                ?: throw Util.missingProperty("publicKey", "public_key", reader),
            backendKeyId = backendKeyId
                ?: throw Util.missingProperty("backendKeyId", "backend_key_id", reader),
        )
    }

    /**
     * Keys are written in the same order as the options list, so the output layout is the same for
     * every model.
     */
    override fun toJson(writer: JsonWriter, value_: Lock1PcbApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("datamatrix")
        stringAdapter.toJson(writer, value_.dataMatrix)
        writer.name("flash_uuid")
        stringAdapter.toJson(writer, value_.flashUuid)
        writer.name("firmware_version")
        intAdapter.toJson(writer, value_.firmwareVersion)
        writer.name("public_key")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.name("backend_key_id")
        stringAdapter.toJson(writer, value_.backendKeyId)
        writer.endObject()
    }

}
