/*
 * Reads and writes NotificationsDaoModel as a JSON object with two required boolean keys, push and
 * email. One adapter for the primitive boolean type, requested in init, handles both keys for
 * reading and writing. fromJson consumes the whole object before it verifies that both flags
 * arrived.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader as w_2

class NotificationsDaoModelJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationsDaoModel?>() {
    /**
     * The when branches in fromJson use these indexes: 0 for push and 1 for email.
     */
    val options: JsonReader.Options = JsonReader.Options.of("push", "email")
    val nullableBooleanAdapter: JsonAdapter<Boolean>

    init {
        val elvis = emptySet<Annotation>()

        nullableBooleanAdapter = moshi.adapter<Boolean>(
            java.lang.Boolean.TYPE, elvis, "push"
        ) as JsonAdapter<Boolean>
    }

    override fun fromJson(reader: w_2): NotificationsDaoModel? {
        var push: Boolean? = null
        var email: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys outside options are dropped with their values, so
                    // {"email":true,"push":false,"extra":[1]} gives push false and email true.
                    reader.skipValue()
                }

                0 -> {
                    push = nullableBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "push", "push", reader
                    )
                }

                1 -> {
                    // A null for email is an error, not false, and a duplicate email key keeps the
                    // last value.
                    email = nullableBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email", "email", reader
                    )
                }

            }
        }
        reader.endObject()

        // Missing keys are caught here after the object closes, with push checked before email.
        if (push == null) {
            throw Util.missingProperty("push", "push", reader)
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", reader)
        }
        return NotificationsDaoModel(
            push, email
        )

    }

    override fun toJson(writer: JsonWriter, value_: NotificationsDaoModel?) {
        // A null model is refused with an exception, so callers that may pass null need nullSafe.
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
        val builder = StringBuilder(43)
        builder.append("GeneratedJsonAdapter").append("(NotificationsDaoModel)")
        return builder.toString()
    }
}
