/*
 * Converts CarrierImageDaoModel to and from a JSON object with the keys image, background_color,
 * updated_at and type. fromJson switches on each key's index in options. One shared string adapter
 * reads the required image and type, and another reads the nullable background_color and
 * updated_at. The whole object must be read and closed before the required fields are checked.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class CarrierImageDaoModelJsonAdapter(moshi: Moshi) : s_2<CarrierImageDaoModel?>() {
    /**
     * The branches 0 to 3 in fromJson depend on this order, so reordering the names alone would
     * send values to the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("image", "background_color", "updated_at", "type")
    val imageaAdater: s_2<String>
    val bkgAdater: s_2<String?>

    init {
        val elvis = emptySet<Annotation>()

        imageaAdater = moshi.adapter(String::class.java, elvis, "image")

        bkgAdater = moshi.adapter<String?>(String::class.java, elvis, "backgroundColor") as JsonAdapter<String?>
    }

    override fun fromJson(reader: w_2): CarrierImageDaoModel? {
        var image: String? = null
        var bkg: String? = null
        var updatedAt: String? = null
        var type: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys are skipped with their values, so
                    // {"image":"a","type":"t","x":1} parses with background color and update time
                    // left null.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null is rejected at once, and a repeated key just
                    // overwrites the earlier value.
                    image = imageaAdater.fromJson(reader) ?: throw Util.unexpectedNull(
                        "image", "image", reader
                    )
                }

                1 -> {
                    bkg = bkgAdater.fromJson(reader)
                }

                2 -> {
                    updatedAt = bkgAdater.fromJson(reader)
                }

                3 -> {
                    type = imageaAdater.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )
                }

            }
        }
        reader.endObject()

        // Keys that never appeared are detected only here, after endObject.
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return CarrierImageDaoModel(
            image, backgroundColor = bkg, updatedAt = updatedAt, type = type
        )

    }

    override fun toJson(writer: JsonWriter, value_: CarrierImageDaoModel?) {
        // Null is refused rather than written, so callers that need null output must wrap this
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {

            writer.beginObject()
            writer.name("image")

            // Output key order follows these write calls.
            imageaAdater.toJson(writer, value_.image)
            writer.name("background_color")

            bkgAdater.toJson(writer, value_.backgroundColor)

            writer.name("updated_at")

            bkgAdater.toJson(writer, value_.updatedAt)

            writer.name("type")

            imageaAdater.toJson(writer, value_.type)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(42)
        builder.append("GeneratedJsonAdapter").append("(CarrierImageDaoModel)")
        return builder.toString()
    }
}
