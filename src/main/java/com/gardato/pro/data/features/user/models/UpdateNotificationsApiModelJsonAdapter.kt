package com.gardato.pro.data.features.user.models

import ag.C_2
import ag.L_2
import ag.s_2
import ag.w_2
import app.gardato.common.c_2

/**
 * Both keys are optional. A missing key and an explicit null both give null, so the result cannot
 * tell them apart.
 */
class UpdateNotificationsApiModelJsonAdapter(moshi: L_2) : s_2<UpdateNotificationsApiModel?>() {
    val options: c_2 = c_2.F("push", "email")
    val nullableBooleanAdapter: s_2<Boolean?>

    init {
        val elvis = emptySet<Annotation>()

        // Boxed Boolean type, so that null values are accepted
        nullableBooleanAdapter = moshi.b(
            Boolean::class.javaObjectType, elvis, "push"
        ) as s_2<Boolean?>
    }

    override fun fromJson(reader: w_2): UpdateNotificationsApiModel? {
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
                    // There is no null check here, so a null value passes straight into the model.
                    push = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    email = nullableBooleanAdapter.fromJson(reader)
                }

            }
        }
        reader.d()

        return UpdateNotificationsApiModel(
            push, email
        )

    }

    override fun toJson(writer: C_2, value_: UpdateNotificationsApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {

            // Both keys are always written, even when a value is null.
            writer.b()
            writer.i("push")
            nullableBooleanAdapter.toJson(writer, value_.push)
            writer.i("email")

            nullableBooleanAdapter.toJson(writer, value_.email)

            writer.e()
        }
    }

    override fun toString(): String {
        // 49 is the exact output length: 20 for GeneratedJsonAdapter plus 29 for
        // (UpdateNotificationsApiModel).
        val builder = StringBuilder(49)
        builder.append("GeneratedJsonAdapter").append("(UpdateNotificationsApiModel)")
        return builder.toString()
    }
}
