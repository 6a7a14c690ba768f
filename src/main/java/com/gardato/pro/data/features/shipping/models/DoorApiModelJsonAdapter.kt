/*
 * Reads and writes a door object for Moshi. The constructor fetches one delegate adapter per
 * property type. fromJson matches each key to options by index, hands its value to the right
 * delegate, and builds DoorApiModel only once all six properties were seen. toJson writes the same
 * six keys in a fixed order, passing devices to the list adapter.
 */
package com.gardato.pro.data.features.shipping.models

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import java.time.LocalDateTime
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter as s_2
import com.squareup.moshi.JsonReader as w_2

class DoorApiModelJsonAdapter(moshi: Moshi) : s_2<DoorApiModel>() {

    /**
     * The positions here are the indexes the when in fromJson switches on, so reordering these
     * names without renumbering the branches would put values into the wrong properties.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "description", "picture", "is_installed", "devices", "paired_at")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isInstalled")

    private val listOfDoorDeviceApiModelAdapter: JsonAdapter<List<DoorDeviceApiModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, DoorDeviceApiModel::class.java), emptySet(), "devices")

    /**
     * Moshi has no built-in LocalDateTime adapter, so the Moshi passed in must have one registered
     * or this lookup fails while the adapter is being constructed.
     */
    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "pairedAt")

    override fun fromJson(reader: w_2): DoorApiModel {
        reader.beginObject()

        // Each local stays null until its key is read; a repeated key overwrites the earlier
        // value.
        var localId: String? = null

        var localDescription: String? = null

        var localPicture: String? = null

        var localIsInstalled: Boolean? = null

        var localDevices: List<DoorDeviceApiModel>? = null

        var localPairedAt: LocalDateTime? = null


        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null, e.g. "id": null, throws here at once, while an absent key
                // is caught only after the loop.
                0 -> localId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> localDescription = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> localPicture = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("picture", "picture", reader)
                3 -> localIsInstalled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isInstalled", "is_installed", reader)
                4 -> localDevices = listOfDoorDeviceApiModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("devices", "devices", reader)
                5 -> localPairedAt = localDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pairedAt", "paired_at", reader)

                -1 -> {
                    // Unknown keys, e.g. "color", make selectName return -1; the name and value
                    // are both skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing-key checks run after endObject in declaration order, so for an empty object {}
        // the error names id.
        val localId2 = localId ?: throw Util.missingProperty("id", "id", reader)

        val localDescription2 = localDescription ?: throw Util.missingProperty("description", "description", reader)

        val localPicture2 = localPicture ?: throw Util.missingProperty("picture", "picture", reader)

        val localIsInstalled2 = localIsInstalled ?: throw Util.missingProperty("isInstalled", "is_installed", reader)

        val localDevices2 = localDevices ?: throw Util.missingProperty("devices", "devices", reader)

        val localPairedAt2 = localPairedAt ?: throw Util.missingProperty("pairedAt", "paired_at", reader)

        return DoorApiModel(localId2, localDescription2, localPicture2, localIsInstalled2, localDevices2, localPairedAt2)
    }

    override fun toJson(writer: JsonWriter, value_: DoorApiModel?) {
        // Null values are rejected rather than written as JSON null; callers who need null output
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")

        stringAdapter.toJson(writer, value_.id)

        writer.name("description")

        stringAdapter.toJson(writer, value_.description)

        writer.name("picture")

        stringAdapter.toJson(writer, value_.picture)

        writer.name("is_installed")

        booleanAdapter.toJson(writer, value_.isInstalled)

        writer.name("devices")

        listOfDoorDeviceApiModelAdapter.toJson(writer, value_.devices)

        writer.name("paired_at")

        localDateTimeAdapter.toJson(writer, value_.pairedAt)

        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length of the label, so the builder never has to grow.
        return buildString(34) { append("GeneratedJsonAdapter(DoorApiModel)") }
    }
}
