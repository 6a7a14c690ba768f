/*
 * Reads and writes Access2ApiModel as a JSON object with the keys id and qr, where id maps to the
 * lockId property. Both fields are non-null strings handled by one shared String adapter. Unknown
 * keys are skipped, and the object is built only after endObject.
 */
package com.gardato.access2.data.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Access2ApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Access2ApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "qr")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "lockId")

    override fun fromJson(reader: JsonReader): Access2ApiModel {
        var lockId: String? = null
        var qr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Errors name both the property and the JSON key. For example, a null id is
                // reported as lockId with key id.
                0 -> lockId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lockId", "id", reader)
                1 -> qr = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qr", "qr", reader)
            }
        }
        reader.endObject()
        // If both keys are absent, only lockId is reported, because its check runs first.
        return Access2ApiModel(
            lockId = lockId ?: throw Util.missingProperty("lockId", "id", reader),
                qr = qr ?: throw Util.missingProperty("qr", "qr", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Access2ApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.lockId)
        writer.name("qr")
        stringAdapter.toJson(writer, value_.qr)
        writer.endObject()
    }

    /**
     * 37 is the exact length of GeneratedJsonAdapter(Access2ApiModel): 21 + 15 + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Access2ApiModel").append(')')
    }
}
