package com.gardato.pro.data.features.deliveries.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class RetryDeliveryApiModelJsonAdapter(
  moshi: L_2,
) : s_2<RetryDeliveryApiModel>() {

  /**
   * Positions 0 to 4 match the fromJson branches. "size" fills boxSize and "opening_code" fills
   * openCode, so JSON keys and property names differ.
   */
  private val options: c_2 = c_2.F("box_number", "size", "opening_code", "ble",
      "lock_id")

  private val boxNumberAdapter: s_2<Int> = moshi.b<Int>(Int::class.javaPrimitiveType!!, emptySet(),
      "boxNumber")

  private val boxSizeAdapter: s_2<BoxSizeApiModel> =
      moshi.b<BoxSizeApiModel>(BoxSizeApiModel::class.java, emptySet(), "boxSize")

  private val openCodeAdapter: s_2<String> = moshi.b<String>(String::class.java,
      emptySet(), "openCode")

  private val bleInfoAdapter: s_2<BleInfoApiModel> =
      moshi.b<BleInfoApiModel>(BleInfoApiModel::class.java, emptySet(), "bleInfo")

  private val lockIdAdapter: s_2<String> = moshi.b<String>(String::class.java,
      emptySet(), "lockId")

  override fun fromJson(reader: w_2): RetryDeliveryApiModel {
    // Nullable holders tell a missing key from a present one. Required fields are checked after
    // the loop.
    var boxNumber: Int? = null
    var boxSize: BoxSizeApiModel? = null
    var openCode: String? = null
    var bleInfo: BleInfoApiModel? = null
    var lockId: String? = null

    reader.b()
    while (reader.h()) {
      when (reader.J(options)) {
        0 -> boxNumber = boxNumberAdapter.fromJson(reader) ?: throw cg.c_2.m("boxNumber",
            "box_number", reader)

        1 -> boxSize = boxSizeAdapter.fromJson(reader) ?: throw cg.c_2.m("boxSize", "size",
            reader)

        2 -> openCode = openCodeAdapter.fromJson(reader) ?: throw cg.c_2.m("openCode",
            "opening_code", reader)

        3 -> bleInfo = bleInfoAdapter.fromJson(reader) ?: throw cg.c_2.m("bleInfo", "ble",
            reader)

        // Nothing throws here, so a null lock_id is kept. A repeated key overwrites the earlier
        // value, even with null.
        4 -> lockId = lockIdAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.N()
          reader.O()
        }
      }
    }
    reader.d()
    // Only lockId may stay null. Otherwise the first null field in argument order throws.
    return RetryDeliveryApiModel(
      boxNumber = boxNumber ?: throw cg.c_2.g("boxNumber", "box_number", reader),
      boxSize = boxSize ?: throw cg.c_2.g("boxSize", "size", reader),
      openCode = openCode ?: throw cg.c_2.g("openCode", "opening_code", reader),
      bleInfo = bleInfo ?: throw cg.c_2.g("bleInfo", "ble", reader),
      lockId = lockId
    )
  }

  override fun toJson(writer: C_2, value_: RetryDeliveryApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("box_number")
    boxNumberAdapter.toJson(writer, value_.boxNumber)
    writer.i("size")
    boxSizeAdapter.toJson(writer, value_.boxSize)
    writer.i("opening_code")
    openCodeAdapter.toJson(writer, value_.openCode)
    writer.i("ble")
    bleInfoAdapter.toJson(writer, value_.bleInfo)
    // The lock_id name is written on every call, whether lockId is null or not.
    writer.i("lock_id")
    lockIdAdapter.toJson(writer, value_.lockId)
    writer.e()
  }

  /**
   * 43 is 21 for "GeneratedJsonAdapter(", 21 for "RetryDeliveryApiModel" and 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RetryDeliveryApiModel").append(')')
    }
}
