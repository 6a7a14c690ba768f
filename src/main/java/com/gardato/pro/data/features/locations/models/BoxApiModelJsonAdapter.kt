/*
 * Turns JSON objects into BoxApiModel and back with Moshi's streaming API. It reuses one String
 * adapter for size and model, one Int adapter for the three dimensions and a List adapter for
 * hour_availability. fromJson collects each recognised key into a nullable local and skips unknown
 * keys. After closing the object it either calls the plain constructor or, when hour_availability
 * was absent, the Kotlin defaults constructor found by reflection. A bit mask records whether that
 * optional argument was supplied, and the reflected constructor is cached in a volatile field
 * shared across calls.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoxApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<BoxApiModel>() {
    private val options = JsonReader.Options.of(
        "size",
        "height",
        "width",
        "length",
        "model",
        "hour_availability"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "size"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "height"
    )

    /**
     * Built from a parameterized List type so that Moshi resolves an element adapter for
     * BoxAvailabilityApiModel.
     */
    private val hourAvailabilityAdapter: JsonAdapter<List<BoxAvailabilityApiModel>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            BoxAvailabilityApiModel::class.java
        ), emptySet(), "hourAvailability"
    )

    /**
     * Filled on the first read that lacks hour_availability; concurrent callers may each look the
     * constructor up, and a later write just replaces it with the same constructor.
     */
    @Volatile
    private var constructorCache: Constructor<BoxApiModel>? = null

    override fun fromJson(reader: JsonReader): BoxApiModel {
        var size: String? = null
        var height: Int? = null
        var width: Int? = null
        var length: Int? = null
        var model: String? = null
        var hourAvailability: List<BoxAvailabilityApiModel>? = null
        // Starts with every bit set, meaning every defaultable argument takes its default; only
        // bit 5 (value 32), for the sixth parameter hourAvailability, is ever cleared.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> size = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("size", "size", reader)

                1 -> height = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("height", "height", reader)

                2 -> width = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("width", "width", reader)

                3 -> length = intAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("length", "length", reader)

                4 -> model = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("model", "model", reader)

                5 -> {
                    hourAvailability = hourAvailabilityAdapter.fromJson(reader)
                    // Clears bit 5: -1 and -33 gives -33, marking hourAvailability as supplied
                    // even when the JSON value was null, which is then stored as null.
                    mask = mask and -33
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -33 means hour_availability appeared, so every argument is known and the ordinary
        // constructor runs; required fields are checked in declaration order, so a payload lacking
        // both size and model reports size.
        if (mask == -33) {
            return BoxApiModel(
                size = size ?: throw Util.missingProperty("size", "size", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                length = length ?: throw Util.missingProperty("length", "length", reader),
                model = model ?: throw Util.missingProperty("model", "model", reader),
                hourAvailability = hourAvailability
            )
        } else {
            // hour_availability was absent: the synthetic constructor applies its default value
            val localConstructor = constructorCache
                ?: BoxApiModel::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorCache = it }
            // Arguments follow the declared parameter order, then the mask (still -1, so bit 5
            // selects the null default) and null for the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                size ?: throw Util.missingProperty("size", "size", reader),
                height ?: throw Util.missingProperty("height", "height", reader),
                width ?: throw Util.missingProperty("width", "width", reader),
                length ?: throw Util.missingProperty("length", "length", reader),
                model ?: throw Util.missingProperty("model", "model", reader),
                hourAvailability, mask, null
            )
        }
    }

    /**
     * Writes all six keys in declaration order, passing hourAvailability to its adapter even when
     * it is null.
     */
    override fun toJson(writer: JsonWriter, value: BoxApiModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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

    override fun toString(): String = "GeneratedJsonAdapter(${"BoxApiModel"})"
}
