/*
 * Reads and writes RequestCancelApiModel as a JSON object whose single key "code_used" holds a
 * Boolean. fromJson scans every key, keeps only "code_used", skips the rest and then builds the
 * model. toJson writes that one key.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class RequestCancelApiModelJsonAdapter(
  moshi: Moshi,
) : s_2<RequestCancelApiModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("code_used")

  /**
   * Asked for with the primitive boolean type, so the adapter reads a JSON true or false. The
   * "codeUsed" argument names the property in Moshi's lookup errors.
   */
  private val codeUsedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
      "codeUsed")

  override fun fromJson(reader: w_2): RequestCancelApiModel {
    var codeUsed: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, and an absent key fails when the model is built below,
        // so the model cannot be built without a real Boolean.
        0 -> codeUsed = codeUsedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeUsed",
            "code_used", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestCancelApiModel(
      codeUsed = codeUsed ?: throw Util.missingProperty("codeUsed", "code_used", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestCancelApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code_used")
    codeUsedAdapter.toJson(writer, value_.codeUsed)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestCancelApiModel").append(')')
    }
}
