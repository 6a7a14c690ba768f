/*
 * Moshi adapter that reads and writes PhoneVerificationApiModel as an object with a single success
 * key. fromJson loops over the object's keys, keeps the last success value and skips all other
 * keys, then requires that success was seen. toJson writes only that key.
 */
package com.gardato.auth.data.phone.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

internal class PhoneVerificationApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneVerificationApiModel>() {

    private val options: Options =
        JsonReader.Options.of("success")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): PhoneVerificationApiModel {
        reader.beginObject()
        var success: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for success throws unexpectedNull rather than defaulting to false.
                0 -> success = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
                    "success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without success, such as {}, reaches this point with success still null and
        // throws missingProperty.
        return PhoneVerificationApiModel(success = success ?: throw Util.missingProperty("success",
            "success", reader))
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: PhoneVerificationApiModel?): Unit {
        // Null values are refused here. Wrapping the adapter with nullSafe() is how null gets
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        this.booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) { append("GeneratedJsonAdapter(").append("PhoneVerificationApiModel").append(')') }
    }
}
