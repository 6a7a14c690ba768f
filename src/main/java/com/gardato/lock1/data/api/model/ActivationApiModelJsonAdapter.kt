/*
 * Maps ActivationApiModel to and from a JSON object with the snake_case names location_id and
 * box_id. fromJson collects both strings in any order, ignores unknown names, and requires both
 * after endObject. toJson writes them in a fixed order. A single String adapter handles both
 * fields.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class ActivationApiModel(
 *   @Json(name = "location_id")
 *   public val locationId: String,
 *   @Json(name = "box_id")
 *   public val boxId: String,
 * )
 * ```
 */
public class ActivationApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivationApiModel>() {
  /**
   * Holds JSON names, not Kotlin names: location_id is index 0 and box_id is index 1.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("location_id", "box_id")

  /**
   * The last argument names the field for Moshi's error messages; the same delegate also reads
   * boxId.
   */
  private val stringAdapterDelegate: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "locationId")

  override public fun fromJson(reader: JsonReader): ActivationApiModel {
    var locationIdValue: String? = null
    var boxIdValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and its JSON key, for example locationId and
        // location_id.
        0 -> locationIdValue = stringAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("locationId", "location_id", reader)

        1 -> boxIdValue = stringAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("boxId", "box_id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If both fields are missing, the exception mentions locationId because it is checked first.
    return ActivationApiModel(
        locationId = locationIdValue ?: throw Util.missingProperty("locationId", "location_id",
            reader),
        boxId = boxIdValue ?: throw Util.missingProperty("boxId", "box_id", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: ActivationApiModel?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("location_id")
    stringAdapterDelegate.toJson(writer, value_.locationId)
    writer.name("box_id")
    stringAdapterDelegate.toJson(writer, value_.boxId)
    writer.endObject()
  }

  override public fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ActivationApiModel").append(')')
  }
}
