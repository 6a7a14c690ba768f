/*
 * Holds a validation error response as an array of location errors, each with a message, a type
 * and a path of strings. Both classes are read and written by generated Moshi adapters. Both
 * override equality so that the arrays inside them compare by content, because a data class would
 * otherwise compare arrays by reference.
 */
package com.gardato.lock1.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIValidationError(
    val detail: Array<APILocationError>
) {
    // Arrays are compared by content rather than by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as APIValidationError

        if (!detail.contentEquals(other.detail)) return false

        return true
    }

    /**
     * Agrees with equals: two detail arrays with equal contents give the same hash.
     */
    override fun hashCode(): Int = detail.contentHashCode()

    @JsonClass(generateAdapter = true)
    data class APILocationError(
        val msg: String,
        val type: String,
        val loc: Array<String>
    ) {
        // Arrays are compared by content rather than by reference.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as APILocationError

            if (!loc.contentEquals(other.loc)) return false
            if (msg != other.msg) return false
            if (type != other.type) return false

            return true
        }

        // Starts from loc's content hash and folds in msg and type with the usual multiplier of
        // 31, so equal objects hash alike.
        override fun hashCode(): Int {
            var result = loc.contentHashCode()
            result = 31 * result + msg.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        // Prints loc's elements rather than the array's identity.
        override fun toString(): String =
            "APILocationError(loc=${loc.contentToString()}, msg=$msg, type=$type)"
    }
}
