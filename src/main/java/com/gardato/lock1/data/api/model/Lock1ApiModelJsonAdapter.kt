/*
 * Converts Lock1ApiModel to and from a JSON object with the fields id and qr. Only id is required:
 * a missing or null qr becomes a null property, while a null or absent id throws. There are two
 * String delegates, one non-null for lockId and one nullable for qr. toJson always hands qr to its
 * delegate, null included.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class Lock1ApiModel(
 *   @Json(name = "id")
 *   public val lockId: String,
 *   @Json(name = "qr")
 *   public val qr: String?,
 * )
 * ```
 */
public class Lock1ApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Lock1ApiModel>() {
  public val options: JsonReader.Options = JsonReader.Options.of("id", "qr")

  private val lockIdAdapterDelegate: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "lockId")

  /**
   * Built from the same String type as lockId, but typed String? so that a JSON null passes
   * through.
   */
  private val qrAdapterDelegate: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "qr")

  override public fun fromJson(reader: JsonReader): Lock1ApiModel {
    var lockIdValue: String? = null
    var qrValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lockIdValue = lockIdAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("lockId", "id", reader)

        // There is no null check here, unlike id, so "qr": null and an absent qr both leave
        // qrValue null.
        1 -> qrValue = qrAdapterDelegate.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Lock1ApiModel(
        lockId = lockIdValue ?: throw Util.missingProperty("lockId", "id", reader),
        qr = qrValue,
    )
  }

  override public fun toJson(writer: JsonWriter, value_: Lock1ApiModel?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    lockIdAdapterDelegate.toJson(writer, value_.lockId)
    writer.name("qr")
    qrAdapterDelegate.toJson(writer, value_.qr)
    writer.endObject()
  }

  /**
   * Capacity 35 is 21 prefix characters, 13 for Lock1ApiModel and the closing parenthesis.
   */
  override public fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("Lock1ApiModel").append(')')
  }
}
