/*
 * Reads and writes LocationApiModel as a JSON object; one String adapter serves both code and
 * address, and a separate nullable adapter handles large_id. fromJson collects fields into locals
 * and records in a bit mask which defaulted parameters appeared: bit 3 for availableBoxes and bit
 * 5 for boxesInfo. If both appeared, it calls the constructor directly; otherwise a cached
 * reflective constructor fills in the missing defaults. toJson writes all six keys in a fixed
 * order.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LocationApiModelJsonAdapter constructor(moshi: Moshi) : JsonAdapter<LocationApiModel>()
    {

  private val options: JsonReader.Options = JsonReader.Options.of("id", "large_id", "code", "available_boxes",
      "address", "boxes_info")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "id")

  private val largeIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "largeId")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "availableBoxes")

  private val boxesInfoAdapter: JsonAdapter<List<BoxApiModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BoxApiModel::class.java),
      setOf(), "boxesInfo")

  @Volatile
  private var constructorRef: Constructor<LocationApiModel>? = null

  override fun fromJson(reader: JsonReader): LocationApiModel {
    var id: Int? = null
    var largeId: String? = null
    var code: String? = null
    // False is only a placeholder; when available_boxes is absent, bit 3 stays set and the default
    // constructor uses true instead.
    var availableBoxes: Boolean = false
    var address: String? = null
    var boxesInfo: List<BoxApiModel>? = null
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // Nullable, so an explicit null and an absent key both leave null, and neither throws.
        1 -> largeId = largeIdAdapter.fromJson(reader)
        2 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        3 -> {
          availableBoxes = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("availableBoxes", "available_boxes", reader)
          // Clears bit 3 (0x8): -1 becomes 0xfffffff7.
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> address = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        5 -> {
          // A JSON null throws here, so bit 5 is cleared only when a real list was read.
          boxesInfo = boxesInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("boxesInfo",
              "boxes_info", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffd7 is -1 with bits 3 and 5 cleared, meaning both defaulted keys appeared; reaching
    // this branch also means boxesInfo is non-null, which the cast relies on.
    return if (mask1 == 0xffffffd7.toInt()) {
      LocationApiModel(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          largeId = largeId,
          code = code ?: throw Util.missingProperty("code", "code", reader),
          availableBoxes = availableBoxes,
          address = address ?: throw Util.missingProperty("address", "address", reader),
          boxesInfo = boxesInfo as List<BoxApiModel>
      )
    } else {
      // Example: with boxes_info present but no available_boxes, the mask is 0xffffffdf, so this
      // path runs and the constructor takes true for availableBoxes.
      val localConstructor: Constructor<LocationApiModel> = this.constructorRef ?:
          LocationApiModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // A missing id, code or address still throws before the constructor runs; a missing large_id
      // is passed as null.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          largeId,
          code ?: throw Util.missingProperty("code", "code", reader),
          availableBoxes,
          address ?: throw Util.missingProperty("address", "address", reader),
          boxesInfo,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LocationApiModel?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("large_id")
    largeIdAdapter.toJson(writer, value.largeId)
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("available_boxes")
    booleanAdapter.toJson(writer, value.availableBoxes)
    writer.name("address")
    codeAdapter.toJson(writer, value.address)
    writer.name("boxes_info")
    boxesInfoAdapter.toJson(writer, value.boxesInfo)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LocationApiModel)"
}
