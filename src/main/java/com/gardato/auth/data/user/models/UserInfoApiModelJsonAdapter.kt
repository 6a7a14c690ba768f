/*
 * Turns a JSON user object into UserInfoApiModel and back. fromJson puts each known key into a
 * nullable local and skips unknown keys. Once the object is closed it builds the model, and it
 * fails if a required field never appeared. toJson writes the six keys in a fixed order, and name,
 * phone and full_phone_number share one string adapter.
 */
package com.gardato.auth.data.user.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UserInfoApiModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoApiModel>() {

    /**
     * Positions 0 to 5 are the branch numbers in fromJson's when, so inserting a key here shifts
     * every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "role", "phone", "company", "full_phone_number")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "role")

    private val nullableCompanyApiEntityAdapter: JsonAdapter<CompanyApiEntity?> =
        moshi.adapter(CompanyApiEntity::class.java, emptySet(), "company")

    override fun toString(): String = "GeneratedJsonAdapter(UserInfoApiModel)"

    override fun fromJson(reader: JsonReader): UserInfoApiModel {

        // The locals start as null, so a required field that is still null after the loop means
        // its key never appeared.
        var id: Long? = null
        var name: String? = null
        var role: Int? = null
        var phone: String? = null
        var company: CompanyApiEntity? = null
        var fullPhoneNumber: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)

                2 -> role = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("role", "role", reader)

                3 -> phone = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("phone", "phone", reader)

                // Unlike the other fields, an explicit null is accepted here and leaves company
                // null, the same as an absent key.
                4 -> company = nullableCompanyApiEntityAdapter.fromJson(reader)

                5 -> fullPhoneNumber = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("fullPhoneNumber", "full_phone_number", reader)

                -1 -> {
                    // Both calls are needed because skipName consumes the unmatched key and
                    // skipValue consumes the whole value after it, including nested objects or
                    // arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing fields are checked in declaration order, so an object that lacks both id and
        // phone reports id.
        return UserInfoApiModel(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            role = role ?: throw missingProperty("role", "role", reader),
            phone = phone ?: throw missingProperty("phone", "phone", reader),
            company = company,
            fullPhoneNumber = fullPhoneNumber
                ?: throw missingProperty("fullPhoneNumber", "full_phone_number", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UserInfoApiModel?) {
        // Writing null fails here instead of producing JSON null, and nullSafe() is the wrapper
        // that deals with null before this method is reached.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id as Long)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("role")
        intAdapter.toJson(writer, value.role as Int)

        writer.name("phone")
        stringAdapter.toJson(writer, value.phone)

        writer.name("company")
        nullableCompanyApiEntityAdapter.toJson(writer, value.company)

        writer.name("full_phone_number")
        stringAdapter.toJson(writer, value.fullPhoneNumber)

        writer.endObject()
    }
}
