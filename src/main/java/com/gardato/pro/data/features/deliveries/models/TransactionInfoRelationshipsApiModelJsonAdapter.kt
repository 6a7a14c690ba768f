/*
 * Converts between JSON objects and TransactionInfoRelationshipsApiModel using Moshi's streaming
 * reader and writer. The constructor asks the supplied Moshi for a Long adapter once, and both
 * directions hand the number to it. Reading walks every key of the object, keeps the last
 * transaction_id it sees and drops all other keys. The model is built only after the object is
 * closed.
 */
package com.gardato.pro.data.features.deliveries.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransactionInfoRelationshipsApiModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionInfoRelationshipsApiModel>() {
    private val options = JsonReader.Options.of("transaction_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "transactionId"
    )

    override fun fromJson(reader: JsonReader): TransactionInfoRelationshipsApiModel {
        var transactionId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name; for example
            // {"transaction_id":42,"note":"x"} keeps 42 and skips note.
            when (reader.selectName(options)) {
                0 -> transactionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "transactionId", "transaction_id", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without transaction_id fails here, after endObject; an explicit null has
        // already failed inside the loop.
        return TransactionInfoRelationshipsApiModel(transactionId = transactionId ?: throw Util.missingProperty(
            "transactionId",
            "transaction_id",
            reader
        ))
    }

    /**
     * A null model is rejected rather than written, so callers that need null output must wrap
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, value: TransactionInfoRelationshipsApiModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("transaction_id")
        longAdapter.toJson(writer, value.transactionId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TransactionInfoRelationshipsApiModel"})"
}
