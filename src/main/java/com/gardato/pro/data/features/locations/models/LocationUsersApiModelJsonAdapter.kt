/*
 * Reads and writes LocationUsersApiModel as a JSON object through Moshi. Adapters for strings, Int
 * and a list of LocationUserInfoApiModel are resolved once in the constructor and shared by both
 * directions. The list adapter hands each element to whatever adapter Moshi has for that element
 * type. fromJson gathers known keys into locals, skips the rest, and checks required fields only
 * after the object closes; toJson writes the four keys in a fixed order.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

internal class LocationUsersApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationUsersApiModel>() {
        private val options: JsonReader.Options = JsonReader.Options.of("next", "previous", "count", "results")

        /**
         * Declared nullable because next and previous accept JSON null; one adapter serves both
         * keys.
         */
        private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                "next")

        private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
                "count")

        /**
         * MutableList::class.java is java.util.List, so this asks Moshi for a
         * List<LocationUserInfoApiModel> collection adapter.
         */
        private val listAdapter: JsonAdapter<List<LocationUserInfoApiModel>> =
                moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                LocationUserInfoApiModel::class.java), emptySet(), "results")

        public override fun fromJson(reader: JsonReader): LocationUsersApiModel? {
            var next: String? = null
            var previous: String? = null
            var count: Int? = null
            var results: List<LocationUserInfoApiModel>? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // next and previous take JSON null as null, and an absent key also leaves
                        // them null, so neither key ever fails the read.
                        next = stringAdapter.fromJson(reader)
                    }
                    1 -> {
                        previous = stringAdapter.fromJson(reader)
                    }
                    2 -> {
                        // A count that is null, or is not an integer that fits in Int, makes this
                        // read throw.
                        count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                                "count", reader)
                    }
                    3 -> {
                        results = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("results",
                                "results", reader)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // With {"count":0,"results":[]} this builds a model whose next and previous are null;
            // leaving out results instead throws missingProperty.
            return LocationUsersApiModel(
                    next = next,
                    previous = previous,
                    count = count ?: throw Util.missingProperty("count", "count", reader),
                    results = results ?: throw Util.missingProperty("results", "results", reader)
                    )
        }

        public override fun toJson(writer: JsonWriter, value_: LocationUsersApiModel?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("next")
            // A null next or previous goes to writer.nullValue(), which drops the key from the
            // output unless serializeNulls is on.
            stringAdapter.toJson(writer, value_.next)
            writer.name("previous")
            stringAdapter.toJson(writer, value_.previous)
            writer.name("count")
            intAdapter.toJson(writer, value_.count)
            writer.name("results")
            listAdapter.toJson(writer, value_.results)
            writer.endObject()
        }

        public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("LocationUsersApiModel").append(')')
        }
    }
