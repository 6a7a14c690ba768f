package com.gardato.pro.data.features.deliveries.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class RequestOpenDoorApiModelJsonAdapter(
  moshi: L_2,
) : s_2<RequestOpenDoorApiModel>() {

  /**
   * Index 0 is phone_number and index 1 is tracking, and the fromJson branches rely on this order.
   */
  private val options: c_2 = c_2.F("phone_number", "tracking")

  /**
   * One adapter serves both String fields, though only "phoneNumber" is passed as its label.
   */
  private val stringAdapter: s_2<String> = moshi.b<String>(String::class.java,
      emptySet(), "phoneNumber")

  override fun fromJson(reader: w_2): RequestOpenDoorApiModel {
    var phoneNumber: String? = null
    var tracking: String? = null

    reader.b()
    while (reader.h()) {
      when (reader.J(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw cg.c_2.m("phoneNumber",
            "phone_number", reader)

        // If either field is null or absent, the read throws and names that field's own key.
        1 -> tracking = stringAdapter.fromJson(reader) ?: throw cg.c_2.m("tracking",
            "tracking", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.N()
          reader.O()
        }
      }
    }
    reader.d()
    return RequestOpenDoorApiModel(
      phoneNumber = phoneNumber ?: throw cg.c_2.g("phoneNumber", "phone_number", reader),
      tracking = tracking ?: throw cg.c_2.g("tracking", "tracking", reader)
    )
  }

  override fun toJson(writer: C_2, value_: RequestOpenDoorApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.i("tracking")
    stringAdapter.toJson(writer, value_.tracking)
    writer.e()
  }

  /**
   * 45 is 21 for "GeneratedJsonAdapter(", 23 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RequestOpenDoorApiModel").append(')')
    }
}
