/*
 * Reads and writes APIValidationError as a JSON object with the single field detail. The array of
 * location errors is handed to an adapter Moshi builds for it, which in turn uses the location
 * error adapter. Reading fills a nullable local and builds the object only after endObject,
 * failing if detail was absent or null. Writing always emits detail.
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
 * class APIValidationError(
 *   public val detail: Array<APILocationError>,
 * )
 * ```
 */
internal class APIValidationErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<APIValidationError>() {
  /**
   * selectName returns 0 for detail; any other name yields -1 and is skipped.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("detail")

  private val detailAdapterDelegate: JsonAdapter<Array<APILocationError>> = moshi.adapter(
      GenericArrayTypeImpl(APILocationError::class.java), emptySet(), "detail")

  override public fun fromJson(reader: JsonReader): APIValidationError {
    var detailValue: Array<APILocationError>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is reported here as an unexpected null, distinct from a missing field, which
        // is checked after the loop.
        0 -> detailValue = detailAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("detail", "detail", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return APIValidationError(
        detail = detailValue ?: throw Util.missingProperty("detail", "detail", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: APIValidationError?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("detail")
    detailAdapterDelegate.toJson(writer, value_.detail)
    writer.endObject()
  }

  /**
   * Capacity 40 is 21 prefix characters, 18 for APIValidationError and the closing parenthesis.
   */
  override public fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("APIValidationError").append(')')
  }
}
