package com.gardato.access2.data.api.model

import cg.c_2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIValidationErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<APIValidationError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("detail")

    /**
     * Built once per adapter, so every element uses the same adapter.
     */
    private val detailAdapter: JsonAdapter<Array<APIValidationError.APILocationError>> =
        moshi.adapter<Array<APIValidationError.APILocationError>>(
            Util.GenericArrayTypeImpl(APIValidationError.APILocationError::class.java),
            emptySet(), "detail")

    override fun fromJson(reader: JsonReader): APIValidationError {
        var detail: Array<APIValidationError.APILocationError>? = null
        reader.b()
        while (reader.h()) {
            // Branch numbers follow the name order in options; reordering options means
            // renumbering these branches.
            when (reader.J(options)) {
                -1 -> {
                    reader.N()
                    reader.O()
                }

                // Throws when "detail" is present but decodes to null.
                0 -> detail =
                        detailAdapter.fromJson(reader) ?: throw c_2.m("detail", "detail",
                            reader)
            }
        }
        reader.d()
        // Throws when "detail" never appeared, so an empty object is rejected.
        return APIValidationError(detail ?: throw c_2.g("detail", "detail", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: APIValidationError?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.i("detail")
        detailAdapter.toJson(writer, value_.detail)
        writer.e()
    }

    /**
     * 40 is the exact length of "GeneratedJsonAdapter(APIValidationError)".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("APIValidationError").append(')')
    }
}
