/*
 * Reads and writes RetryDeliveryApiModel as a JSON object with five keys, using one adapter per
 * property, each looked up once from the Moshi instance when this adapter is built. fromJson
 * collects values into nullable locals as keys arrive, skips unknown keys, and then builds the
 * model after endObject. Four of the five properties fail on null or absence, while lock_id is
 * accepted when null or missing. toJson writes all five keys in the option order.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class RetryDeliveryApiModelJsonAdapter(
  moshi: Moshi,
) : s_2<RetryDeliveryApiModel>() {

  /**
   * The indexes 0 to 4 from selectName follow this order, so inserting a name here shifts every
   * branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("box_number", "size", "opening_code", "ble",
      "lock_id")

  /**
   * This is a primitive int adapter: a JSON number such as 3 reads as 3, while a fraction such as
   * 3.5 is rejected by the reader rather than truncated.
   */
  private val boxNumberAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
      "boxNumber")

  private val boxSizeAdapter: s_2<BoxSizeApiModel> =
      moshi.adapter<BoxSizeApiModel>(BoxSizeApiModel::class.java, emptySet(), "boxSize")

  private val openCodeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "openCode")

  private val bleInfoAdapter: s_2<BleInfoApiModel> =
      moshi.adapter<BleInfoApiModel>(BleInfoApiModel::class.java, emptySet(), "bleInfo")

  private val lockIdAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "lockId")

  override fun fromJson(reader: w_2): RetryDeliveryApiModel {
    var boxNumber: Int? = null
    var boxSize: BoxSizeApiModel? = null
    var openCode: String? = null
    var bleInfo: BleInfoApiModel? = null
    var lockId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> boxNumber = boxNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxNumber",
            "box_number", reader)

        1 -> boxSize = boxSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxSize", "size",
            reader)

        2 -> openCode = openCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("openCode",
            "opening_code", reader)

        3 -> bleInfo = bleInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bleInfo", "ble",
            reader)

        // There is no null check here, so an explicit null leaves lockId null, the same result as
        // when the key is absent.
        4 -> lockId = lockIdAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RetryDeliveryApiModel(
      boxNumber = boxNumber ?: throw Util.missingProperty("boxNumber", "box_number", reader),
      boxSize = boxSize ?: throw Util.missingProperty("boxSize", "size", reader),
      openCode = openCode ?: throw Util.missingProperty("openCode", "opening_code", reader),
      bleInfo = bleInfo ?: throw Util.missingProperty("bleInfo", "ble", reader),
      lockId = lockId
    )
  }

  override fun toJson(writer: JsonWriter, value_: RetryDeliveryApiModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("box_number")
    boxNumberAdapter.toJson(writer, value_.boxNumber)
    writer.name("size")
    boxSizeAdapter.toJson(writer, value_.boxSize)
    writer.name("opening_code")
    openCodeAdapter.toJson(writer, value_.openCode)
    writer.name("ble")
    bleInfoAdapter.toJson(writer, value_.bleInfo)
    // lock_id is written even when lockId is null. What appears in that case depends on the String
    // adapter and on how the writer handles nulls.
    writer.name("lock_id")
    lockIdAdapter.toJson(writer, value_.lockId)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RetryDeliveryApiModel").append(')')
    }
}
