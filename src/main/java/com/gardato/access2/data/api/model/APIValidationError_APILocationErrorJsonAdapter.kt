package com.gardato.access2.data.api.model

import cg.c_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIValidationError_APILocationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidationError.APILocationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loc", "msg", "type")

    /**
     * Built once, so every element of loc uses the same String adapter.
     */
    private val locAdapter: JsonAdapter<Array<String>> =
        moshi.adapter<Array<String>>(Util.GenericArrayTypeImpl(String::class.java), emptySet(), "loc")
    private val msgAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "msg")

    override fun fromJson(reader: JsonReader): APIValidationError.APILocationError {
        var loc: Array<String>? = null
        var msg: String? = null
        var type: String? = null
        reader.b()
        while (reader.h()) {
            // Branch numbers follow the name order in options: 0 is loc, 1 is msg, 2 is type.
            when (reader.J(options)) {
                -1 -> {
                    reader.N()
                    reader.O()
                }

                // Each of these throws when its key is present but decodes to null.
                0 -> loc = locAdapter.fromJson(reader) ?: throw c_2.m("loc", "loc", reader)
                1 -> msg = msgAdapter.fromJson(reader) ?: throw c_2.m("msg", "msg", reader)
                // type reuses msgAdapter because both fields are plain String.
                2 -> type = msgAdapter.fromJson(reader) ?: throw c_2.m("type", "type", reader)
            }
        }
        reader.d()
        // Each missing key throws in turn, so the first absent key found is reported.
        return APIValidationError.APILocationError(loc = loc ?: throw c_2.g("loc", "loc", reader),
            msg = msg ?: throw c_2.g("msg", "msg", reader),
            type = type ?: throw c_2.g("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value_: APIValidationError.APILocationError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("loc")
        locAdapter.toJson(writer, value_.loc)
        writer.i("msg")
        msgAdapter.toJson(writer, value_.msg)
        writer.i("type")
        msgAdapter.toJson(writer, value_.type)
        writer.e()
    }

    /**
     * 57 is the exact length of "GeneratedJsonAdapter(APIValidationError.APILocationError)".
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("APIValidationError.APILocationError").append(')')
    }
}
