/*
 * Converts BoxApiModel to and from a JSON object keyed id, box_number and lock, using adapters
 * taken from Moshi for the ints and the lock. Reading fills nullable locals in any key order, then
 * builds the model only if every key appeared.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class BoxApiModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BoxApiModel>() {
  /**
   * selectName returns 0, 1 or 2 in this key order, and fromJson branches on that index.
   */
  private val options: Options = Options.of("id", "box_number", "lock")

  /**
   * One Int adapter serves both id and box_number.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val lockApiModelAdapter: JsonAdapter<LockApiModel> = moshi.adapter(LockApiModel::class.java,
      emptySet(), "lock")

  public override fun fromJson(reader: JsonReader): BoxApiModel {
    var id: Int? = null
    var boxNumber: Int? = null
    var lock: LockApiModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"box_number":4,"id":9,"lock":{...}} matches 1, then 0, then 2, so input order
      // does not matter; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // A JSON null is rejected here, while an absent key is caught only after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> boxNumber = intAdapter.fromJson(reader) ?: throw unexpectedNull("boxNumber",
            "box_number", reader)
        2 -> lock = lockApiModelAdapter.fromJson(reader) ?: throw unexpectedNull("lock", "lock",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and raises a missing-property error naming
    // the JSON key.
    return BoxApiModel(
        id = id ?: throw missingProperty("id", "id", reader),
        boxNumber = boxNumber ?: throw missingProperty("boxNumber", "box_number", reader),
        lock = lock ?: throw missingProperty("lock", "lock", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BoxApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are always written in the order id, box_number, lock, whatever order they were read in.
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("box_number")
    intAdapter.toJson(writer, value.boxNumber)
    writer.name("lock")
    lockApiModelAdapter.toJson(writer, value.lock)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BoxApiModel").append(')')
  }
}
