package com.gardato.pro.data.features.deliveries.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class RequestIncidentApiModelJsonAdapter(
  moshi: L_2,
) : s_2<RequestIncidentApiModel>() {

  /**
   * Only "issue" maps to index 0. Every other key goes to the skip branch.
   */
  private val options: c_2 = c_2.F("issue")

  private val issueAdapter: s_2<String> = moshi.b<String>(String::class.java,
      emptySet(), "issue")

  override fun fromJson(reader: w_2): RequestIncidentApiModel {
    var issue: String? = null

    reader.b()
    while (reader.h()) {
      when (reader.J(options)) {
        // A null or missing issue throws. An empty string is accepted as it is.
        0 -> issue = issueAdapter.fromJson(reader) ?: throw cg.c_2.m("issue", "issue", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.N()
          reader.O()
        }
      }
    }
    reader.d()
    return RequestIncidentApiModel(
      issue = issue ?: throw cg.c_2.g("issue", "issue", reader)
    )
  }

  override fun toJson(writer: C_2, value_: RequestIncidentApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("issue")
    issueAdapter.toJson(writer, value_.issue)
    writer.e()
  }

  /**
   * 45 is 21 for "GeneratedJsonAdapter(", 23 for "RequestIncidentApiModel" and 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RequestIncidentApiModel").append(')')
    }
}
