/*
 * Maps RequestOpenDoorApiModel to a JSON object with the string keys "phone_number" and
 * "tracking". fromJson fills two nullable locals as the keys arrive in any order, skips unknown
 * keys, and checks after endObject that both were seen. toJson writes the two keys in that fixed
 * order.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class RequestOpenDoorApiModelJsonAdapter(
  moshi: Moshi,
) : s_2<RequestOpenDoorApiModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "tracking")

  /**
   * One String adapter is shared by both fields, since they have the same type and neither carries
   * a qualifier annotation.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phoneNumber")

  override fun fromJson(reader: w_2): RequestOpenDoorApiModel {
    var phoneNumber: String? = null
    var tracking: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For input {"tracking":"T1","phone_number":"P1"} the first pass takes index 1 and the
      // second takes index 0, so key order in the JSON does not matter.
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
            "phone_number", reader)

        1 -> tracking = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tracking",
            "tracking", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestOpenDoorApiModel(
      phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
      tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestOpenDoorApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("tracking")
    stringAdapter.toJson(writer, value_.tracking)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RequestOpenDoorApiModel").append(')')
    }
}
