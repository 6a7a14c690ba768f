/*
 * Reads and writes CompanyApiEntity as a JSON object with one required "name" string, and hands
 * the string itself to an adapter taken from Moshi. fromJson keeps "name" and skips every other
 * key, and toJson writes that one key back.
 */
package com.gardato.auth.data.user.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CompanyApiEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompanyApiEntity>() {

    /**
     * Index 0 here matches the 0 branch in fromJson, and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CompanyApiEntity)"

    override fun fromJson(reader: JsonReader): CompanyApiEntity {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing name is checked only after the object is closed, so {} fails here with
        // missingProperty, while {"name":null} has already failed above with unexpectedNull; if
        // the key is repeated, the last value wins.
        reader.endObject()
        return CompanyApiEntity(
            name = name ?: throw Util.missingProperty("name", "name", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyApiEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()

    }
}
