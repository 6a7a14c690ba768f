/*
 * Converts NewsDataModel to and from a JSON object with the keys "lastUpdate" and "items". Reading
 * walks the object once, matches each key against a fixed option table and hands its value to the
 * matching field adapter. Writing emits both keys in a fixed order. Both fields are required when
 * reading: an explicit null fails inside the loop, and an absent key fails when the model is
 * built.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.time.LocalDateTime
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class NewsDataModelJsonAdapter(
  moshi: Moshi,
) : s_2<NewsDataModel>() {

  /**
   * The order here fixes the indexes that selectName returns in fromJson, so 0 is lastUpdate and 1
   * is items.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("lastUpdate", "items")

  /**
   * Moshi has no built-in adapter for java.time types, so the Moshi passed in must have one
   * registered for LocalDateTime or this lookup fails when the adapter is built.
   */
  private val lastUpdateAdapter: s_2<LocalDateTime> =
      moshi.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(), "lastUpdate")

  /**
   * Built for a List of NewApiModel, so each element is read through the NewApiModel adapter.
   */
  private val itemsAdapter: JsonAdapter<List<NewApiModel>> =
      moshi.adapter<List<NewApiModel>>(
            Types.newParameterizedType(List::class.java, NewApiModel::class.java),
            emptySet(), "items")

  override fun fromJson(reader: w_2): NewsDataModel {
    var lastUpdate: LocalDateTime? = null
    var items: List<NewApiModel>? = null

    reader.beginObject()
    // A key that appears twice is read twice, and the later value replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastUpdate = lastUpdateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdate",
            "lastUpdate", reader)

        1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsDataModel(
      lastUpdate = lastUpdate ?: throw Util.missingProperty("lastUpdate", "lastUpdate", reader),
      items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastUpdate")
    lastUpdateAdapter.toJson(writer, value_.lastUpdate)
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("NewsDataModel").append(')')
    }
}
