/*
 * Converts TokensApiModel to and from JSON for Moshi. fromJson walks the object once and matches
 * each key against the options table by index. It reads the four string fields through one shared
 * String adapter and expires_in through an int adapter, then builds the model only after
 * endObject. toJson writes the five keys in a fixed order through the same adapters. Unknown keys
 * are skipped, while a null or absent required key throws.
 */
package com.gardato.auth.data.login.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class TokensApiModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TokensApiModel>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is access_token, 1 is
     * expires_in and so on through 4, which is token_type.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in", "refresh_token",
        "scope", "token_type")

    /**
     * This one adapter is reused for all four string fields, not only accessToken.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::
            class.java, emptySet(), "accessToken")

    /**
     * Uses the primitive int class, matching the non-null Int type of expiresIn.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::
            class.javaPrimitiveType!!, emptySet(), "expiresIn")

    @Suppress("DEPRECATION")
    public override fun fromJson(reader: JsonReader): TokensApiModel {
        reader.beginObject()
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        var scope: String? = null
        var tokenType: String? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, because each
        // branch only reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 ->
                    expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn", "expires_in", reader)
                2 ->
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                3 ->
                    scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
                4 ->
                    tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the loop. For example, JSON with no scope key is
        // read fully and then throws missingProperty for scope.
        return TokensApiModel(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader)
        )
    }

    @Suppress("DEPRECATION")
    public override fun toJson(writer: JsonWriter, value_: TokensApiModel?): Unit {
        // The adapter refuses null. A caller that needs to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.endObject()
    }

    /**
     * The 36 is only the starting capacity of the StringBuilder.
     */
    override fun toString(): String =
        buildString(36) { append("GeneratedJsonAdapter(").append("TokensApiModel").append(')') }
}
