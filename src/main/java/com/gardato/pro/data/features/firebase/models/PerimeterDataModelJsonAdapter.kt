/*
 * Reads and writes PerimeterDataModel as a one-key JSON object through a String adapter taken from
 * the given Moshi. fromJson scans all keys, keeping only api and skipping the rest, then fails if
 * api never appeared; toJson writes exactly that key.
 */
package com.gardato.pro.data.features.firebase.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PerimeterDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<PerimeterDataModel>() {
    private val options = JsonReader.Options.of("api")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "api"
    )

    override fun fromJson(reader: JsonReader): PerimeterDataModel {
        var api: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for api is rejected at once, so the model never holds null; a
                // repeated api key overwrites the earlier value.
                0 -> api = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "api", "api", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PerimeterDataModel(api = api ?: throw Util.missingProperty(
            "api",
            "api",
            reader
        ))
    }

    /**
     * Writing a null model throws instead of emitting a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PerimeterDataModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("api")
        stringAdapter.toJson(writer, value.api)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"PerimeterDataModel"})"
}
