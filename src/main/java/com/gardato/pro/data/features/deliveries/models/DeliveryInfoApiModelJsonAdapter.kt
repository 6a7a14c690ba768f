/*
 * Reads and writes DeliveryInfoApiModel as a JSON object through Moshi. fromJson walks the
 * object's keys once and matches each against the options table by index. It hands each value to a
 * delegate adapter taken from the supplied Moshi instance and keeps the results in local nullable
 * variables. The model is built only after the closing brace, and five properties fail with a
 * Moshi error when absent or null, while tracking_codes and is_cancelable may be missing or null.
 * toJson writes all seven keys in the table's order.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDateTime

class DeliveryInfoApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeliveryInfoApiModel>() {
    /**
     * The order of these names fixes the indices that selectName returns and that the when
     * branches in fromJson match on, so inserting or reordering a name means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "recipient_name",
        "tracking_codes",
        "address",
        "date_delivery",
        "is_cancelable",
        "opening_mode",
    )

    /**
     * Each delegate is resolved once, when this adapter is built; the last argument only names the
     * property in Moshi's error messages.
     */
    private val idAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "id",
    )

    /**
     * This String adapter also reads and writes opening_mode, so no separate field exists for that
     * key.
     */
    private val recipientNameAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "recipientName",
    )

    private val trackingCodesAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "trackingCodes",
    )

    private val addressAdapter = moshi.adapter<AddressApiModel>(
        AddressApiModel::class.java,
        emptySet(),
        "address",
    )

    private val dateAdapter = moshi.adapter<LocalDateTime>(
        LocalDateTime::class.java,
        emptySet(),
        "date",
    )

    /**
     * javaObjectType asks for the boxed Boolean adapter, which lets a JSON null come through as
     * null, matching the optional handling of is_cancelable in fromJson.
     */
    private val isCancelableAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isCancelable",
    )

    /**
     * 42 is the exact result length: the 20-character prefix, the 20-character model name and the
     * two parentheses.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter").append('(').append("DeliveryInfoApiModel").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): DeliveryInfoApiModel? {
        var id: Long? = null
        var recipientName: String? = null
        var trackingCodes: List<String>? = null
        var address: AddressApiModel? = null
        var date: LocalDateTime? = null
        var isCancelable: Boolean? = null
        var openingMode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a known key and returns its index, or returns -1 for any other
            // key; a repeated key overwrites the earlier value, and key order in the input does
            // not matter.
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here at once, and unexpectedNull
                // reports both the Kotlin and the JSON name.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> recipientName = recipientNameAdapter.fromJson(reader)
                    ?: throw unexpectedNull("recipientName", "recipient_name", reader)
                // There is no null check here or for is_cancelable, so both may be null or absent
                // and reach the model as null.
                2 -> trackingCodes = trackingCodesAdapter.fromJson(reader)
                3 -> address = addressAdapter.fromJson(reader)
                    ?: throw unexpectedNull("address", "address", reader)
                4 -> date = dateAdapter.fromJson(reader)
                    ?: throw unexpectedNull("date", "date_delivery", reader)
                5 -> isCancelable = isCancelableAdapter.fromJson(reader)
                6 -> openingMode = recipientNameAdapter.fromJson(reader)
                    ?: throw unexpectedNull("openingMode", "opening_mode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed because -1 leaves the name unconsumed: skipName drops
                    // it, then skipValue discards the value, nested content included.
                    reader.skipValue()
                }
            }
        }
        // Required keys that never appeared are caught only after the object closes; e.g. an
        // object without date_delivery throws missingProperty naming date and date_delivery.
        reader.endObject()
        return DeliveryInfoApiModel(
            id = id ?: throw missingProperty("id", "id", reader),
            recipientName = recipientName ?: throw missingProperty("recipientName", "recipient_name", reader),
            trackingCodes = trackingCodes,
            address = address ?: throw missingProperty("address", "address", reader),
            date = date ?: throw missingProperty("date", "date_delivery", reader),
            isCancelable = isCancelable,
            openingMode = openingMode ?: throw missingProperty("openingMode", "opening_mode", reader)
        )
    }

    /**
     * Writes every key, including the two optional ones, whose null values go to their delegates
     * unchanged.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryInfoApiModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("recipient_name")
        recipientNameAdapter.toJson(writer, value.recipientName)
        writer.name("tracking_codes")
        trackingCodesAdapter.toJson(writer, value.trackingCodes)
        writer.name("address")
        addressAdapter.toJson(writer, value.address)
        writer.name("date_delivery")
        dateAdapter.toJson(writer, value.date)
        writer.name("is_cancelable")
        isCancelableAdapter.toJson(writer, value.isCancelable)
        writer.name("opening_mode")
        recipientNameAdapter.toJson(writer, value.openingMode)
        writer.endObject()
    }
}
