package com.gardato.pro.data.features.user.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

class NotificationsApiModelJsonAdapter(moshi: L_2) : s_2<NotificationsApiModel?>() {
    val options: c_2 = c_2.F("push", "email")
    /**
     * Requested for primitive boolean and shared by push and email.
     */
    val nullableBooleanAdapter: s_2<Boolean>

    init {
        val elvis = emptySet<Annotation>()

        nullableBooleanAdapter = moshi.b(
            java.lang.Boolean.TYPE, elvis, "push"
        ) as s_2<Boolean>
    }

    override fun fromJson(reader: w_2): NotificationsApiModel? {
        var push: Boolean? = null
        var email: Boolean? = null

        reader.b()

        while (reader.h()) {
            when (reader.J(options)) {
                -1 -> {
                    reader.N()
                    reader.O()
                }

                0 -> {
                    // A null push value fails here; a missing key fails after the loop, so no
                    // default value is ever applied.
                    push = nullableBooleanAdapter.fromJson(reader) ?: throw cg.c_2.m(
                        "push", "push", reader
                    )
                }

                1 -> {
                    // A repeated key overwrites the earlier value without error.
                    email = nullableBooleanAdapter.fromJson(reader) ?: throw cg.c_2.m(
                        "email", "email", reader
                    )
                }

            }
        }
        reader.d()

        if (push == null) {
            throw cg.c_2.g("push", "push", reader)
        }
        if (email == null) {
            throw cg.c_2.g("email", "email", reader)
        }
        return NotificationsApiModel(
            push, email
        )

    }

    override fun toJson(writer: C_2, value_: NotificationsApiModel?) {
        if (value_ == null) {
            // A null model throws rather than being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {

            writer.b()
            writer.i("push")
            nullableBooleanAdapter.toJson(writer, value_.push)
            writer.i("email")

            nullableBooleanAdapter.toJson(writer, value_.email)

            writer.e()
        }
    }

    override fun toString(): String {
        // 43 is the exact output length: 20 for GeneratedJsonAdapter plus 23 for
        // (NotificationsApiModel).
        val builder = StringBuilder(43)
        builder.append("GeneratedJsonAdapter").append("(NotificationsApiModel)")
        return builder.toString()
    }
}
