/*
 * Converts LocationUserInfoDaoModel to and from a JSON object with Moshi. The constructor resolves
 * a String adapter and a boolean adapter once from the given Moshi, and fromJson and toJson reuse
 * them on every call. Reading walks the object's keys, keeps each known value in a local, skips
 * unknown keys, and builds the model only after the whole object is consumed. Writing emits all
 * three keys in a fixed order.
 */
package com.gardato.pro.data.features.locations.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class LocationUserInfoDaoModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LocationUserInfoDaoModel>() {
        /**
         * Key order fixes the indexes selectName returns: 0 is name, 1 is full_phone_number, 2 is
         * is_active, and -1 is any other key.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("name", "full_phone_number", "is_active")

        private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

        private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isActive")

        public override fun fromJson(reader: JsonReader): LocationUserInfoDaoModel? {
            var name: String? = null
            var phone: String? = null
            var isActive: Boolean? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // A repeated key overwrites the earlier value, so the last occurrence wins; JSON
                // null for any of the three keys throws instead of leaving the local unset.
                when (reader.selectName(options)) {
                    0 -> {
                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                                "name", reader)
                    }
                    1 -> {
                        phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                                "full_phone_number", reader)
                    }
                    2 -> {
                        isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
                                "is_active", reader)
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Missing keys are detected only here, after endObject: {"name":"A","is_active":true}
            // reads without error up to this point, then throws for full_phone_number.
            return LocationUserInfoDaoModel(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    phone = phone ?: throw Util.missingProperty("phone", "full_phone_number", reader),
                    isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader)
                    )
        }

        public override fun toJson(writer: JsonWriter, value_: LocationUserInfoDaoModel?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("full_phone_number")
            stringAdapter.toJson(writer, value_.phone)
            writer.name("is_active")
            booleanAdapter.toJson(writer, value_.isActive)
            writer.endObject()
        }

        public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("LocationUserInfoDaoModel").append(')')
        }
    }
