/*
 * Reads and writes BoxEntityModel as a JSON object with snake_case keys, using String, Int and
 * list adapters taken from Moshi at construction. fromJson gathers each field into a local and
 * skips unknown keys. It then calls the ordinary constructor, or, when hour_availability was
 * absent, a cached reflective constructor that applies the default. toJson writes all six keys in
 * a fixed order.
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
class BoxEntityModelJsonAdapter constructor(moshi: Moshi) : JsonAdapter<BoxEntityModel>() {

  /**
   * Key order fixes the indices that selectName returns (0 for size up to 5 for
   * hour_availability), so it must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("size", "height", "width", "length", "model",
      "hour_availability")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "size")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "height")

  private val hourAvailabilityAdapter: JsonAdapter<List<BoxAvailabilityEntityModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BoxAvailabilityEntityModel::class.java), setOf(), "hourAvailability")

  /**
   * Filled on first use by the default path; concurrent first calls may each look it up, and each
   * stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BoxEntityModel>? = null

  override fun fromJson(reader: JsonReader): BoxEntityModel {
    var size: String? = null
    var height: Int? = null
    var width: Int? = null
    var length: Int? = null
    var model: String? = null
    var hourAvailability: List<BoxAvailabilityEntityModel>? = null
    // Starts with all bits set, meaning every defaulted parameter uses its default; bit 5 (0x20)
    // stands for hourAvailability, the sixth parameter.
    var mask1: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here, while an absent key is caught only after the loop by
        // missingProperty; a repeated key overwrites the earlier value.
        0 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
        2 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        3 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
        4 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
        5 -> {
          hourAvailability = hourAvailabilityAdapter.fromJson(reader)
          // Clears bit 5 even when the value is JSON null, so a present null is passed through
          // rather than defaulted; the mask becomes 0xffffffdf.
          mask1 = mask1 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Equals 0xffffffdf only when hour_availability was present, so the ordinary constructor can
    // take every value.
    return if (mask1 == 0xffffffdf.toInt()) {
      BoxEntityModel(
          size = size ?: throw Util.missingProperty("size", "size", reader),
          height = height ?: throw Util.missingProperty("height", "height", reader),
          width = width ?: throw Util.missingProperty("width", "width", reader),
          length = length ?: throw Util.missingProperty("length", "length", reader),
          model = model ?: throw Util.missingProperty("model", "model", reader),
          hourAvailability = hourAvailability
      )
    } else {
      // The trailing Int and marker parameters select Kotlin's default-arguments constructor; the
      // mask passed with bit 5 still set tells it to use the default for hourAvailability.
      val localConstructor: Constructor<BoxEntityModel> = this.constructorRef ?:
          BoxEntityModel::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          size ?: throw Util.missingProperty("size", "size", reader),
          height ?: throw Util.missingProperty("height", "height", reader),
          width ?: throw Util.missingProperty("width", "width", reader),
          length ?: throw Util.missingProperty("length", "length", reader),
          model ?: throw Util.missingProperty("model", "model", reader),
          hourAvailability,
          mask1,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BoxEntityModel?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    stringAdapter.toJson(writer, value.size)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("length")
    intAdapter.toJson(writer, value.length)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.name("hour_availability")
    hourAvailabilityAdapter.toJson(writer, value.hourAvailability)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BoxEntityModel)"
}
