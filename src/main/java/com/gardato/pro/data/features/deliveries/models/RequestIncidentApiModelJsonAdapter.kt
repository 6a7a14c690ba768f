/*
 * Reads and writes RequestIncidentApiModel as a JSON object with the single key "issue" holding a
 * string. Unknown keys are skipped on read, and the model is built only after the loop has
 * consumed the whole object.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class RequestIncidentApiModelJsonAdapter(
  moshi: Moshi,
) : s_2<RequestIncidentApiModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("issue")

  private val issueAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "issue")

  override fun fromJson(reader: w_2): RequestIncidentApiModel {
    var issue: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value and a missing key raise different errors: null fails here, and a missing
        // key fails after endObject when the constructor argument is resolved.
        0 -> issue = issueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issue", "issue", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestIncidentApiModel(
      issue = issue ?: throw Util.missingProperty("issue", "issue", reader)
    )
  }

  /**
   * Throws on a null model rather than writing JSON null, and otherwise writes exactly one key.
   */
  override fun toJson(writer: JsonWriter, value_: RequestIncidentApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("issue")
    issueAdapter.toJson(writer, value_.issue)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RequestIncidentApiModel").append(')')
    }
}
