/*
 * Converts a location error to and from a JSON object with the fields loc, msg and type, all
 * required and non-null. The loop accepts fields in any order, keeps the last value when a name
 * repeats, and skips unknown names. Only after endObject does it check that all three were seen.
 * One String adapter serves both msg and type, and a string-array adapter serves loc.
 */
package com.gardato.lock1.data.api.model

import com.gardato.lock1.data.api.model.APIValidationError.APILocationError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.GenericArrayTypeImpl
import com.squareup.moshi.internal.Util

/**
 * ```
 * class APILocationError(
 *   public val msg: String,
 *   public val type: String,
 *   public val loc: Array<String>,
 * )
 * ```
 */
public class APIValidationError_APILocationErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APILocationError>() {
  /**
   * The order fixes the indices used in fromJson: loc is 0, msg is 1 and type is 2.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("loc", "msg", "type")

  private val locAdapterDelegate: JsonAdapter<Array<String>> = moshi.adapter(GenericArrayTypeImpl(String::class.java), emptySet(), "loc")

  /**
   * Also used for type, since both are plain Strings with no qualifiers.
   */
  private val msgAdapterDelegate: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msg")

  override public fun fromJson(reader: JsonReader): APILocationError {
    var locValue: Array<String>? = null
    var msgValue: String? = null
    var typeValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locValue = locAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("loc", "loc", reader)

        1 -> msgValue = msgAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("msg", "msg", reader)

        2 -> typeValue = msgAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in the order loc, msg, type, so when several fields are missing the error names
    // loc first.
    return APILocationError(
        loc = locValue ?: throw Util.missingProperty("loc", "loc", reader),
        msg = msgValue ?: throw Util.missingProperty("msg", "msg", reader),
        type = typeValue ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: APILocationError?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    // The write order is loc, msg, type, although fromJson accepts any order.
    writer.name("loc")
    locAdapterDelegate.toJson(writer, value_.loc)
    writer.name("msg")
    msgAdapterDelegate.toJson(writer, value_.msg)
    writer.name("type")
    msgAdapterDelegate.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * Capacity 57 is 21 prefix characters, 35 for the qualified class name and the closing
   * parenthesis.
   */
  override public fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(").append("APIValidationError.APILocationError").append(')')
  }
}
