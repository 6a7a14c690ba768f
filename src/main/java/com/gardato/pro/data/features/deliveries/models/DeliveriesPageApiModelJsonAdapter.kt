/*
 * Parses and writes DeliveriesPageApiModel, where only count is required and next, previous and
 * results may be null or absent. One nullable String adapter serves both next and previous. The
 * results list uses an adapter for List<DeliveryInfoApiModel> resolved from Moshi, which hands
 * each element to the adapter Moshi holds for DeliveryInfoApiModel. fromJson fills locals in any
 * key order and checks count after the object closes.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeliveriesPageApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveriesPageApiModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous", "results")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "count")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "next")

    /**
     * Types.newParameterizedType builds the List<DeliveryInfoApiModel> type so Moshi can pick the
     * collection adapter and the element adapter together.
     */
    private val listAdapter: JsonAdapter<List<DeliveryInfoApiModel>?> =
        moshi.adapter<List<DeliveryInfoApiModel>?>(Types.newParameterizedType(
            List::class.java, DeliveryInfoApiModel::class.java), emptySet(), "deliveries")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeliveriesPageApiModel").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveriesPageApiModel {
        var count: Int? = null
        var next: String? = null
        var previous: String? = null
        var deliveries: List<DeliveryInfoApiModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
                        reader)
                // The next and previous keys share stringAdapter and skip the null check, so a
                // last page with "next": null parses with next = null.
                1 -> next = stringAdapter.fromJson(reader)
                2 -> previous = stringAdapter.fromJson(reader)
                // An empty array gives an empty list, while null or a missing results key gives
                // null deliveries.
                3 -> deliveries = listAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveriesPageApiModel(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            next = next,
            previous = previous,
            deliveries = deliveries
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeliveriesPageApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next")
        stringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        stringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        listAdapter.toJson(writer, value_.deliveries)
        writer.endObject()
    }
}
