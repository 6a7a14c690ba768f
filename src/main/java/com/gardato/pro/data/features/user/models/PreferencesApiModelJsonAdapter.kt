package com.gardato.pro.data.features.user.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class PreferencesApiModelJsonAdapter(moshi: L_2) : s_2<PreferencesApiModel?>() {
    /**
     * There is only one name, so only branch 0 ever sets a field.
     */
    val options: c_2 = c_2.F("notifications")
    val notificationsApiModelAdapter: s_2<NotificationsApiModel?>

    init {
        val elvis = emptySet<Annotation>()

        // The nested object is handled by the adapter requested for NotificationsApiModel.
        notificationsApiModelAdapter = moshi.b(
            NotificationsApiModel::class.java, elvis, "notifications"
        ) as s_2<NotificationsApiModel?>
    }

    override fun fromJson(reader: w_2): PreferencesApiModel? {
        var notifications: NotificationsApiModel? = null

        reader.b()

        while (reader.h()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.N()
                    reader.O()
                }

                0 -> {
                    // A null notifications value fails here; an absent key fails after the loop.
                    notifications = notificationsApiModelAdapter.fromJson(reader) ?: throw cg.c_2.m(
                        "notifications", "notifications", reader
                    )
                }

            }
        }
        reader.d()

        if (notifications == null) {
            throw cg.c_2.g("notifications", "notifications", reader)
        }
        return PreferencesApiModel(
            notifications
        )

    }

    override fun toJson(writer: C_2, value_: PreferencesApiModel?) {
        if (value_ == null) {
            // A null model throws rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {

            writer.b()
            writer.i("notifications")
            notificationsApiModelAdapter.toJson(writer, value_.notifications)

            writer.e()
        }
    }

    override fun toString(): String {
        // 41 is the exact output length: 20 for GeneratedJsonAdapter plus 21 for
        // (PreferencesApiModel).
        val builder = StringBuilder(41)
        builder.append("GeneratedJsonAdapter").append("(PreferencesApiModel)")
        return builder.toString()
    }
}
