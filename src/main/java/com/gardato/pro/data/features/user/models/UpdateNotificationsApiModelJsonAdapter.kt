/*
 * Reads and writes UpdateNotificationsApiModel, whose push and email keys are both optional. One
 * boxed-boolean adapter serves both keys. fromJson makes no required-field checks, so any subset
 * of the two keys is accepted.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader as w_2

class UpdateNotificationsApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateNotificationsApiModel?>() {
    /**
     * Branch 0 in fromJson handles push and branch 1 handles email.
     */
    val options: JsonReader.Options = JsonReader.Options.of("push", "email")
    val nullableBooleanAdapter: JsonAdapter<Boolean?>

    init {
        val elvis = emptySet<Annotation>()

        // Boxed Boolean type, so that null values are accepted
        nullableBooleanAdapter = moshi.adapter<Boolean?>(
            Boolean::class.javaObjectType, elvis, "push"
        ) as JsonAdapter<Boolean?>
    }

    override fun fromJson(reader: w_2): UpdateNotificationsApiModel? {
        var push: Boolean? = null
        var email: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A missing key and an explicit null both leave the field null, so
                    // {"email":true} gives push null and email true.
                    push = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    email = nullableBooleanAdapter.fromJson(reader)
                }

            }
        }
        // The result is built right after endObject with no missing-property check, so even {}
        // succeeds with both fields null.
        reader.endObject()

        return UpdateNotificationsApiModel(
            push, email
        )

    }

    override fun toJson(writer: JsonWriter, value_: UpdateNotificationsApiModel?) {
        // A null model still throws, and only the fields inside it may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {

            writer.beginObject()
            writer.name("push")
            nullableBooleanAdapter.toJson(writer, value_.push)
            writer.name("email")

            nullableBooleanAdapter.toJson(writer, value_.email)

            writer.endObject()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(49)
        builder.append("GeneratedJsonAdapter").append("(UpdateNotificationsApiModel)")
        return builder.toString()
    }
}
