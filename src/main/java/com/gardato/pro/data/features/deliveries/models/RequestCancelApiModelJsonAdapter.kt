package com.gardato.pro.data.features.deliveries.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class RequestCancelApiModelJsonAdapter(
  moshi: L_2,
) : s_2<RequestCancelApiModel>() {

  /**
   * Only "code_used" maps to index 0. Every other key goes to the skip branch.
   */
  private val options: c_2 = c_2.F("code_used")

  private val codeUsedAdapter: s_2<Boolean> = moshi.b<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(),
      "codeUsed")

  override fun fromJson(reader: w_2): RequestCancelApiModel {
    var codeUsed: Boolean? = null

    reader.b()
    while (reader.h()) {
      when (reader.J(options)) {
        // A null value throws at once and an absent key throws after the loop, so codeUsed is
        // never defaulted.
        0 -> codeUsed = codeUsedAdapter.fromJson(reader) ?: throw cg.c_2.m("codeUsed",
            "code_used", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.N()
          reader.O()
        }
      }
    }
    reader.d()
    return RequestCancelApiModel(
      codeUsed = codeUsed ?: throw cg.c_2.g("codeUsed", "code_used", reader)
    )
  }

  override fun toJson(writer: C_2, value_: RequestCancelApiModel?) {
    // A null model throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("code_used")
    codeUsedAdapter.toJson(writer, value_.codeUsed)
    writer.e()
  }

  /**
   * 43 is 21 for "GeneratedJsonAdapter(", 21 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RequestCancelApiModel").append(')')
    }
}
