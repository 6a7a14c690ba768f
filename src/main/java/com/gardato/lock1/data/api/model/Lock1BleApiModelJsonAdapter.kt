/*
 * Reads and writes Lock1BleApiModel as a JSON object keyed ble_mac and ble_ssid, both required
 * non-null strings. fromJson accepts the keys in any order and ignores others. It rejects a null
 * value at once and a missing key after endObject. toJson writes ble_mac and then ble_ssid through
 * the one shared String adapter.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class Lock1BleApiModel(
 *   @Json(name = "ble_mac")
 *   public val bleMac: String,
 *   @Json(name = "ble_ssid")
 *   public val bleSsid: String,
 * )
 * ```
 */
public class Lock1BleApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Lock1BleApiModel>() {
  /**
   * Index 0 is ble_mac and index 1 is ble_ssid; these must match the when branches in fromJson.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("ble_mac", "ble_ssid")

  private val stringAdapterDelegate: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bleMac")

  override public fun fromJson(reader: JsonReader): Lock1BleApiModel {
    var bleMacValue: String? = null
    var bleSsidValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bleMacValue = stringAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("bleMac", "ble_mac", reader)

        // A duplicate key overwrites the earlier value without error.
        1 -> bleSsidValue = stringAdapterDelegate.fromJson(reader) ?: throw
            Util.unexpectedNull("bleSsid", "ble_ssid", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"ble_mac":"x"} the loop ends with bleSsidValue null, so the ble_ssid check throws.
    return Lock1BleApiModel(
        bleMac = bleMacValue ?: throw Util.missingProperty("bleMac", "ble_mac", reader),
        bleSsid = bleSsidValue ?: throw Util.missingProperty("bleSsid", "ble_ssid", reader)
    )
  }

  override public fun toJson(writer: JsonWriter, value_: Lock1BleApiModel?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("ble_mac")
    stringAdapterDelegate.toJson(writer, value_.bleMac)
    writer.name("ble_ssid")
    stringAdapterDelegate.toJson(writer, value_.bleSsid)
    writer.endObject()
  }

  /**
   * Capacity 38 is 21 prefix characters, 16 for Lock1BleApiModel and one parenthesis.
   */
  override public fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("Lock1BleApiModel").append(')')
  }
}
