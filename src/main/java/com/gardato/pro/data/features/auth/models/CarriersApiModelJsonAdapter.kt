/*
 * Converts between CarriersApiModel and a JSON object whose results array is handed to the
 * CarrierApiModel list adapter that Moshi supplies. fromJson reads the object's names once, keeps
 * only results, and skips every other name together with its value. A null or absent results fails
 * the parse, and toJson writes exactly one results field.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CarriersApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarriersApiModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results")

  private val listOfCarrierApiModelAdapter:
      JsonAdapter<List<CarrierApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarrierApiModel::class.java),
      emptySet(), "results")

  override fun fromJson(reader: JsonReader): CarriersApiModel {
    var results: List<CarrierApiModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for results, the only entry in options, and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> results = listOfCarrierApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
            "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If results appears more than once, the last value read wins. If it never appears,
    // missingProperty is thrown here, after the whole object has been consumed.
    return CarriersApiModel(
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CarriersApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    listOfCarrierApiModelAdapter.toJson(writer, value.results)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CarriersApiModel)"
}
