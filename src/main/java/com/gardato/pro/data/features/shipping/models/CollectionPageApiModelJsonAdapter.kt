/*
 * Converts a page object keyed count, next, previous and results into CollectionPageApiModel and
 * back. Only count is required. The other three may be null or absent, and in either case they
 * stay null. Each element of the results array is decoded by the CollectionInfoApiModel adapter
 * and follows its strict rules.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CollectionPageApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionPageApiModel>() {
  private val options: Options = Options.of("count", "next", "previous", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

  /**
   * Typed as nullable so that next and previous accept JSON null without throwing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "next")

  private val listAdapter: JsonAdapter<List<CollectionInfoApiModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CollectionInfoApiModel::class.java),
      emptySet(), "collections")

  public override fun fromJson(reader: JsonReader): CollectionPageApiModel {
    var count: Int? = null
    var next: String? = null
    var previous: String? = null
    var collections: List<CollectionInfoApiModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // count is the only field checked for null; a null count throws at once.
        0 -> count = intAdapter.fromJson(reader) ?: throw unexpectedNull("count", "count", reader)
        // A JSON null and an absent key both leave null here, so the two cases cannot be told
        // apart.
        1 -> next = stringAdapter.fromJson(reader)
        2 -> previous = stringAdapter.fromJson(reader)
        // A null or absent results key gives a null list, which differs from an empty array, which
        // gives an empty list.
        3 -> collections = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"count":0} yields count 0, with next, previous and collections all null.
    return CollectionPageApiModel(
        count = count ?: throw missingProperty("count", "count", reader),
        next = next,
        previous = previous,
        collections = collections
    )
  }

  public override fun toJson(writer: JsonWriter, value: CollectionPageApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value.count)
    writer.name("next")
    stringAdapter.toJson(writer, value.next)
    writer.name("previous")
    stringAdapter.toJson(writer, value.previous)
    writer.name("results")
    listAdapter.toJson(writer, value.collections)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CollectionPageApiModel").append(')')
  }
}
