package com.gardato.pro.data.features.deliveries.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class TransactionInfoApiModelJsonAdapter(
  moshi: L_2,
) : s_2<TransactionInfoApiModel>() {

  /**
   * "attributes" is index 1 and fills boxInfo, so the key and the property name differ.
   */
  private val options: c_2 = c_2.F("relationships", "attributes")

  private val relationshipsAdapter: s_2<TransactionInfoRelationshipsApiModel> =
      moshi.b<TransactionInfoRelationshipsApiModel>(TransactionInfoRelationshipsApiModel::class.java, emptySet(),
      "relationships")

  private val boxInfoAdapter: s_2<BoxInfoApiModel> =
      moshi.b<BoxInfoApiModel>(BoxInfoApiModel::class.java, emptySet(), "boxInfo")

  override fun fromJson(reader: w_2): TransactionInfoApiModel {
    var relationships: TransactionInfoRelationshipsApiModel? = null
    var boxInfo: BoxInfoApiModel? = null

    reader.b()
    while (reader.h()) {
      when (reader.J(options)) {
        // relationships is required: a null value throws here and an absent key throws after the
        // loop.
        0 -> relationships = relationshipsAdapter.fromJson(reader) ?: throw cg.c_2.m("relationships", "relationships", reader)

        // A null or missing attributes value leaves boxInfo null without any error.
        1 -> boxInfo = boxInfoAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.N()
          reader.O()
        }
      }
    }
    reader.d()
    return TransactionInfoApiModel(
      relationships = relationships ?: throw cg.c_2.g("relationships", "relationships", reader),
      boxInfo = boxInfo
    )
  }

  override fun toJson(writer: C_2, value_: TransactionInfoApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.i("relationships")
    relationshipsAdapter.toJson(writer, value_.relationships)
    // The attributes name is written on every call, even when boxInfo is null.
    writer.i("attributes")
    boxInfoAdapter.toJson(writer, value_.boxInfo)
    writer.e()
  }

  /**
   * 45 is 21 for "GeneratedJsonAdapter(", 23 for "TransactionInfoApiModel" and 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TransactionInfoApiModel").append(')')
    }
}
