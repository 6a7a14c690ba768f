/*
 * Reads and writes LocationUserInfoApiModel as a JSON object, mapping full_phone_number to phone
 * and is_active to isActive. With no defaulted parameters, fromJson always calls the constructor
 * directly after checking that each of the three keys was present.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LocationUserInfoApiModelJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<LocationUserInfoApiModel>() {

  /**
   * Index order (name 0, full_phone_number 1, is_active 2) must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "full_phone_number", "is_active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "isActive")

  override fun fromJson(reader: JsonReader): LocationUserInfoApiModel {
    var name: String? = null
    var phone: String? = null
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped along with their values; a key given twice keeps the last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // Errors name both the Kotlin property and the JSON key, so phone failures mention
        // full_phone_number.
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "full_phone_number", reader)
        2 -> isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
            "is_active", reader)
      }
    }
    reader.endObject()
    // A key that never appeared throws missingProperty, which is distinct from the unexpectedNull
    // thrown for an explicit null.
    return LocationUserInfoApiModel(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        phone = phone ?: throw Util.missingProperty("phone", "full_phone_number", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LocationUserInfoApiModel?) {
    // Null values throw; callers must wrap the adapter with nullSafe to write null.
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("full_phone_number")
    stringAdapter.toJson(writer, value.phone)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocationUserInfoApiModel)"
}
