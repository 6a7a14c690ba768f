/*
 * Converts NewsApiModel to and from JSON by reading last_update and the items array and skipping
 * any other key. The list goes through a parameterized List<NewApiModel> adapter from Moshi, which
 * uses NewApiModel's adapter for each element, so one invalid item fails the whole parse. toJson
 * writes the two keys back in the same order.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDateTime

class NewsApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<NewsApiModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("last_update", "items")

    private val lastUpdateAdapter = moshi.adapter<LocalDateTime>(
        LocalDateTime::class.java,
        emptySet(),
        "lastUpdate",
    )

    /**
     * Types.newParameterizedType builds the runtime type List<NewApiModel>, which Moshi needs
     * because a plain class literal would lose the element type.
     */
    private val itemsAdapter = moshi.adapter<List<NewApiModel>>(
        Types.newParameterizedType(
            List::class.java,
            NewApiModel::class.java,
        ),
        emptySet(),
        "items",
    )

    /**
     * 34 is the exact result length: the 20-character prefix, the 12-character model name and the
     * two parentheses.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter").append('(').append("NewsApiModel").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): NewsApiModel? {
        var lastUpdate: LocalDateTime? = null
        var items: List<NewApiModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastUpdate = lastUpdateAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "lastUpdate",
                    "last_update",
                    reader
                )
                // An explicit null array fails here, while an empty array gives an empty list and
                // is accepted.
                1 -> items = itemsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "items",
                    "items",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without an items key throws missingProperty here, even when last_update is
        // present.
        return NewsApiModel(
            lastUpdate = lastUpdate ?: throw missingProperty("lastUpdate", "last_update", reader),
            items = items ?: throw missingProperty("items", "items", reader)
        )
    }

    /**
     * Writes last_update then items, and a null model throws.
     */
    override fun toJson(writer: JsonWriter, value: NewsApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_update")
        lastUpdateAdapter.toJson(writer, value.lastUpdate)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
