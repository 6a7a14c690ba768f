/*
 * A Moshi adapter that converts LocalDateTime to and from ISO-8601 local date-time text with no
 * offset, passing null through both ways; text in any other shape makes parse throw
 * DateTimeParseException.
 */
package com.gardato.common.android.data.common.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class LocalDateTimeJsonAdapter {

    @FromJson
    fun fromJson(value: String?): LocalDateTime? = if (value != null) {
        LocalDateTime.parse(value, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    } else {
        null
    }

    @ToJson
    fun toJson(dateTime: LocalDateTime?): String? = dateTime?.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
}
