package com.gardato.pro.data.features.locations.models

import ag.JsonAdapter
import ag.JsonReader
import ag.JsonWriter
import ag.Moshi
import app.gardato.common.c_2

@Suppress("unused")
class LocationUserInfoApiModelJsonAdapter constructor(
  moshi: Moshi
) : JsonAdapter<LocationUserInfoApiModel>() {

  /**
   * Order gives the indices used by the when branches below.
   */
  private val options: c_2 = c_2.F("name", "full_phone_number", "is_active")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "isActive")

  override fun fromJson(reader: JsonReader): LocationUserInfoApiModel {
    var name: String? = null
    var phone: String? = null
    // Boxed so that a missing is_active can be told apart from false.
    var isActive: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw cg.c_2.m("name", "name", reader)
        // Reports the Kotlin property name phone alongside the JSON key full_phone_number.
        1 -> phone = stringAdapter.fromJson(reader) ?: throw cg.c_2.m("phone",
            "full_phone_number", reader)
        2 -> isActive = booleanAdapter.fromJson(reader) ?: throw cg.c_2.m("isActive",
            "is_active", reader)
      }
    }
    reader.endObject()
    // No defaults exist, so the plain constructor is always used and no mask is tracked.
    return LocationUserInfoApiModel(
        name = name ?: throw cg.c_2.g("name", "name", reader),
        phone = phone ?: throw cg.c_2.g("phone", "full_phone_number", reader),
        isActive = isActive ?: throw cg.c_2.g("isActive", "is_active", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LocationUserInfoApiModel?) {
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
