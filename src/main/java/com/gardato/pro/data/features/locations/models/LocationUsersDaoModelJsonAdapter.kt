/*
 * Reads and writes LocationUsersDaoModel as a JSON object through Moshi, covering the same paging
 * keys as LocationUsersApiModel plus a date key. All adapters are resolved once in the
 * constructor. The results list hands each element to the LocationUserInfoDaoModel adapter Moshi
 * resolves, and date goes to whatever LocalDateTime adapter the given Moshi has. fromJson gathers
 * known keys, skips unknown ones and checks required fields after endObject; toJson writes all
 * five keys in order.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.time.LocalDateTime

internal class LocationUsersDaoModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationUsersDaoModel>() {
        /**
         * Index 4 is date; adding a key means extending both this list and the when branches with
         * the matching index.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("next", "previous", "count", "results", "date")

        private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                "next")

        private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
                "count")

        private val listAdapter: JsonAdapter<List<LocationUserInfoDaoModel>> =
                moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                LocationUserInfoDaoModel::class.java), emptySet(), "results")

        /**
         * Moshi's built-in adapters don't cover java.time, so the Moshi passed in must already
         * hold a LocalDateTime adapter, and that adapter decides the date's JSON shape.
         */
        private val dateAdapter: JsonAdapter<LocalDateTime> =
                moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

        public override fun fromJson(reader: JsonReader): LocationUsersDaoModel? {
            var next: String? = null
            var previous: String? = null
            var count: Int? = null
            var results: List<LocationUserInfoDaoModel>? = null
            var date: LocalDateTime? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        next = stringAdapter.fromJson(reader)
                    }
                    1 -> {
                        previous = stringAdapter.fromJson(reader)
                    }
                    2 -> {
                        count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                                "count", reader)
                    }
                    3 -> {
                        results = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                                "results", reader)
                    }
                    // Unlike next and previous, date is required: JSON null throws here, and an
                    // absent key throws when the model is built below.
                    4 -> {
                        date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                                "date", reader)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Required-field checks run in argument order, so an object missing both count and
            // date reports count first.
            return LocationUsersDaoModel(
                    next = next,
                    previous = previous,
                    count = count ?: throw Util.missingProperty("count", "count", reader),
                    results = results ?: throw Util.missingProperty("results", "results", reader),
                    date = date ?: throw Util.missingProperty("date", "date", reader)
                    )
        }

        public override fun toJson(writer: JsonWriter, value_: LocationUsersDaoModel?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("next")
            stringAdapter.toJson(writer, value_.next)
            writer.name("previous")
            stringAdapter.toJson(writer, value_.previous)
            writer.name("count")
            intAdapter.toJson(writer, value_.count)
            writer.name("results")
            listAdapter.toJson(writer, value_.results)
            writer.name("date")
            // date is written last; the key order here is fixed and doesn't depend on the order
            // fromJson accepted.
            dateAdapter.toJson(writer, value_.date)
            writer.endObject()
        }

        public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("LocationUsersDaoModel").append(')')
        }
    }
