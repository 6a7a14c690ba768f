/*
 * Reads and writes TransactionInfoApiModel as a JSON object with the keys "relationships" and
 * "attributes", handing each value to an adapter for its nested model. Reading skips unknown keys
 * and requires "relationships" to be present and non-null. "attributes" may be null or missing,
 * and either case leaves boxInfo null. Writing always emits both keys, relationships first.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader as w_2

class TransactionInfoApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionInfoApiModel>() {

  /**
   * Index 1 is "attributes", the JSON name for the boxInfo property, so a key named "boxInfo"
   * counts as unknown and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("relationships", "attributes")

  private val relationshipsAdapter: JsonAdapter<TransactionInfoRelationshipsApiModel> =
      moshi.adapter<TransactionInfoRelationshipsApiModel>(TransactionInfoRelationshipsApiModel::class.java, emptySet(),
      "relationships")

  private val boxInfoAdapter: JsonAdapter<BoxInfoApiModel> =
      moshi.adapter<BoxInfoApiModel>(BoxInfoApiModel::class.java, emptySet(), "boxInfo")

  override fun fromJson(reader: w_2): TransactionInfoApiModel {
    var relationships: TransactionInfoRelationshipsApiModel? = null
    var boxInfo: BoxInfoApiModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> relationships = relationshipsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationships", "relationships", reader)

        // Unlike the relationships branch there is no null check, so
        // {"relationships":{...},"attributes":null} yields boxInfo = null.
        1 -> boxInfo = boxInfoAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionInfoApiModel(
      relationships = relationships ?: throw Util.missingProperty("relationships", "relationships", reader),
      boxInfo = boxInfo
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionInfoApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relationships")
    relationshipsAdapter.toJson(writer, value_.relationships)
    writer.name("attributes")
    boxInfoAdapter.toJson(writer, value_.boxInfo)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TransactionInfoApiModel").append(')')
    }
}
