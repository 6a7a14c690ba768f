/*
 * Converts CollectionInfoApiModel to and from a JSON object keyed id, recipient_name and box. The
 * nested box goes through the BoxApiModel adapter looked up from Moshi, so an invalid box field
 * fails the whole record. Keys may arrive in any order, and each one must be present and non-null.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CollectionInfoApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CollectionInfoApiModel>() {
  private val options: Options = Options.of("id", "recipient_name", "box")

  /**
   * id is read as a Long, unlike the Int ids of box and carrier.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "recipientName")

  private val boxApiModelAdapter: JsonAdapter<BoxApiModel> = moshi.adapter(BoxApiModel::class.java,
      emptySet(), "box")

  public override fun fromJson(reader: JsonReader): CollectionInfoApiModel {
    var id: Long? = null
    var recipientName: String? = null
    var box: BoxApiModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, naming both the Kotlin property and the JSON key.
        0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> recipientName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("recipientName",
            "recipient_name", reader)
        // The nested adapter consumes the whole box object, including its lock, and raises its own
        // errors for missing fields.
        2 -> box = boxApiModelAdapter.fromJson(reader) ?: throw unexpectedNull("box", "box", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Presence is checked after endObject, so an absent key throws only after the whole object has
    // been consumed.
    return CollectionInfoApiModel(
        id = id ?: throw missingProperty("id", "id", reader),
        recipientName = recipientName ?: throw missingProperty("recipientName", "recipient_name",
            reader),
        box = box ?: throw missingProperty("box", "box", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CollectionInfoApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written under the same names used for reading, in declaration order.
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("recipient_name")
    stringAdapter.toJson(writer, value.recipientName)
    writer.name("box")
    boxApiModelAdapter.toJson(writer, value.box)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CollectionInfoApiModel").append(')')
  }
}
