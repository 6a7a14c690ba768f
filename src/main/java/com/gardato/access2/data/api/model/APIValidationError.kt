/*
 * Moshi-mapped model of a validation error body: an array of location errors, each with a message,
 * a type and a location path of strings. Kotlin arrays compare by identity, so both classes
 * override equals, hashCode and toString to work on array contents. As a result, two parsed errors
 * with the same entries are equal.
 */
package com.gardato.access2.data.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class APIValidationError(val detail: Array<APILocationError>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as APIValidationError
        // contentEquals compares elements pairwise. Plain == on arrays is true only for the same
        // instance.
        if (!detail.contentEquals(other.detail)) return false
        return true
    }

    override fun hashCode(): Int = detail.contentHashCode()

    override fun toString(): String = "APIValidationError(detail=${detail.contentToString()})"

    @JsonClass(generateAdapter = true)
    class APILocationError(val msg: String, val type: String, val loc: Array<String>) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as APILocationError
            if (!loc.contentEquals(other.loc)) return false
            if (msg != other.msg) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            // The hash starts from the loc contents so that it agrees with equals. msg and type
            // are then mixed in with the 31 multiplier.
            var result = loc.contentHashCode()
            result = 31 * result + msg.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        override fun toString(): String =
            "APILocationError(loc=${loc.contentToString()}, msg=$msg, type=$type)"
    }

}
