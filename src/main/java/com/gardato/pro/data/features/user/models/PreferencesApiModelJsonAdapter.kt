/*
 * Reads and writes PreferencesApiModel as a JSON object holding one required key, notifications.
 * The nested object is handed to the NotificationsApiModel adapter that Moshi supplies in init, so
 * that adapter's rules for push and email apply inside. This adapter only checks that the key is
 * present and not null.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader as w_2

class PreferencesApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<PreferencesApiModel?>() {
    /**
     * Only notifications has an index, 0, and every other key takes the -1 branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("notifications")
    val notificationsApiModelAdapter: JsonAdapter<NotificationsApiModel?>

    init {
        val elvis = emptySet<Annotation>()

        notificationsApiModelAdapter = moshi.adapter<NotificationsApiModel?>(
            NotificationsApiModel::class.java, elvis, "notifications"
        ) as JsonAdapter<NotificationsApiModel?>
    }

    override fun fromJson(reader: w_2): PreferencesApiModel? {
        var notifications: NotificationsApiModel? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well keeps the reader at the next name, even when an
                    // unknown value is a nested object or array.
                    reader.skipValue()
                }

                0 -> {
                    // {"notifications":null} fails here, while {} fails later at the
                    // missing-property check.
                    notifications = notificationsApiModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "notifications", "notifications", reader
                    )
                }

            }
        }
        reader.endObject()

        if (notifications == null) {
            throw Util.missingProperty("notifications", "notifications", reader)
        }
        return PreferencesApiModel(
            notifications
        )

    }

    override fun toJson(writer: JsonWriter, value_: PreferencesApiModel?) {
        // Null models throw instead of writing null, so use nullSafe for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {

            writer.beginObject()
            writer.name("notifications")
            notificationsApiModelAdapter.toJson(writer, value_.notifications)

            writer.endObject()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(41)
        builder.append("GeneratedJsonAdapter").append("(PreferencesApiModel)")
        return builder.toString()
    }
}
