/*
 * Reads and writes VersionPriority as a JSON object with two required integer fields, versionCode
 * and priority. fromJson matches each name against the options table by index and reads both
 * fields through one shared Int adapter; toJson writes them back in a fixed order.
 */
package com.gardato.common.android.data.features.inAppUpdates.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonReader.Options

class VersionPriorityJsonAdapter(moshi: Moshi) : JsonAdapter<VersionPriority>() {

    /**
     * selectName returns 0 for versionCode, 1 for priority, and -1 for any other name.
     */
    private val options: Options = Options.of("versionCode", "priority")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "versionCode")

    override fun fromJson(reader: JsonReader): VersionPriority {
        // Null means the field has not been seen yet; a repeated key overwrites the earlier value.
        var versionCode: Int? = null
        var priority: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, as in {"versionCode": null}, throws here instead of being
                // treated as missing.
                0 ->
                    versionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode", "versionCode", reader)

                1 ->
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority", reader)

                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A field absent from the object throws missingProperty here; for example {"versionCode":
        // 42} fails on priority.
        return VersionPriority(
            versionCode = versionCode ?: throw Util.missingProperty("versionCode", "versionCode", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VersionPriority?) {
        // A null value is rejected; it can only be written through the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("versionCode")
        intAdapter.toJson(writer, value.versionCode)

        writer.name("priority")
        intAdapter.toJson(writer, value.priority)

        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter")
        append('(')
        append("VersionPriority")
        append(')')
    }
}
