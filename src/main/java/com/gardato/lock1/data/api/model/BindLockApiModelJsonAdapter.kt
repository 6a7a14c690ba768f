/*
 * Reads and writes BindLockApiModel as a JSON object whose only known field is qr. Extra fields
 * are skipped. A null qr fails at once, and an object without qr fails after endObject. toJson
 * always writes qr.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class BindLockApiModel(
 *   @Json(name = "qr")
 *   public val qr: String,
 * )
 * ```
 */
public class BindLockApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BindLockApiModel>() {
  public val options: JsonReader.Options = JsonReader.Options.of("qr")

  private val stringAdapterDelegate: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "qr")

  override public fun fromJson(reader: JsonReader): BindLockApiModel {
    var qrValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If qr appears twice, the later value wins.
        0 -> qrValue = stringAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("qr", "qr", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches here with qrValue null and throws missingProperty for qr.
    return BindLockApiModel(
        qr = qrValue ?: throw Util.missingProperty("qr", "qr", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: BindLockApiModel?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("qr")
    stringAdapterDelegate.toJson(writer, value_.qr)
    writer.endObject()
  }

  /**
   * Capacity 38 is 21 prefix characters, 16 for BindLockApiModel and the parenthesis, so the
   * builder never grows.
   */
  override public fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("BindLockApiModel").append(')')
  }
}
