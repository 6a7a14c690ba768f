/*
 * A Moshi adapter that reads OffsetDateTime with its default ISO offset parser and writes it with
 * toString, passing null through.
 */
package com.gardato.common.android.data.common.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.OffsetDateTime

class OffsetDateTimeAdapter {

    @FromJson
    fun fromJson(value: String?) = value?.let { OffsetDateTime.parse(it) }

    @ToJson
    fun toJson(dateTime: OffsetDateTime?) = dateTime?.toString()
}
