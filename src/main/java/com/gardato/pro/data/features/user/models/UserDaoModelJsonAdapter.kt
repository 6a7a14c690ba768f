/*
 * Converts UserDaoModel to and from a JSON object with the keys id, name, role, full_phone_number,
 * email, carrier and preferences, and hands each value to a Moshi adapter for its type. fromJson
 * collects the fields into nullable locals, throws when a present key holds JSON null, and skips
 * unknown keys. It then builds the model through one of two paths, chosen by a bitmask that
 * records whether email was read. The mask-taking constructor is found by reflection once and kept
 * in constructorRef for later calls. toJson writes all seven fields in a fixed order.
 */
package com.gardato.pro.data.features.user.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserDaoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserDaoModel>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * branches of the when in fromJson; a name not in the list gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "role",
        "full_phone_number",
        "email",
        "carrier",
        "preferences"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    /**
     * One String adapter serves name, phone and email; the last argument only labels the field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "role"
    )

    private val carrierDaoModelAdapter: JsonAdapter<CarrierDaoModel> =
        moshi.adapter(CarrierDaoModel::class.java, emptySet(), "carrier")

    private val preferencesDaoModelAdapter: JsonAdapter<PreferencesDaoModel> =
        moshi.adapter(PreferencesDaoModel::class.java, emptySet(), "preferences")

    @Volatile
    private var constructorRef: Constructor<UserDaoModel>? = null

    override fun toString(): String = "GeneratedJsonAdapter(UserDaoModel)"

    override fun fromJson(reader: JsonReader): UserDaoModel {
        var id: Long? = null
        var name: String? = null
        var role: Int? = null
        var phone: String? = null
        var email: String? = null
        var carrier: CarrierDaoModel? = null
        var preferences: PreferencesDaoModel? = null
        // Starts with every bit set, which means every defaultable parameter uses its default; bit
        // 4 belongs to email, the fifth constructor parameter.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value throws here; a key that is
                    // absent is caught later by missingProperty.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                2 -> {
                    role = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "role",
                        "role",
                        reader
                    )
                }

                3 -> {
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "phone",
                        "full_phone_number",
                        reader
                    )
                }

                4 -> {
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "email",
                        "email",
                        reader
                    )
                    // Clears bit 4 to mark email as given: -1 and 0xFFFFFFEF gives -17.
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                5 -> {
                    carrier = carrierDaoModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carrier", "carrier", reader)
                }

                6 -> {
                    preferences = preferencesDaoModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preferences", "preferences", reader)
                }

                -1 -> {
                    // selectName does not consume an unknown name, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -17 means email was read, so the plain constructor gets it. Any other mask leaves bit 4
        // set, and the mask-taking constructor applies email's declared default.
        return if (mask == -17) {
            UserDaoModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                role = role ?: throw Util.missingProperty("role", "role", reader),
                phone = phone ?: throw Util.missingProperty(
                    "phone",
                    "full_phone_number",
                    reader
                ),
                email = email as String,
                carrier = carrier ?: throw Util.missingProperty(
                    "carrier",
                    "carrier",
                    reader
                ),
                preferences = preferences ?: throw Util.missingProperty(
                    "preferences",
                    "preferences",
                    reader
                )
            )
        } else {
            // The parameter list is the Kotlin synthetic constructor's: the seven fields, then the
            // Int mask, then the marker type. Two threads making their first call together may
            // each look it up and store it.
            val ctor = constructorRef ?: UserDaoModel::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                CarrierDaoModel::class.java,
                PreferencesDaoModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            val localId = id ?: throw Util.missingProperty("id", "id", reader)
            val localName = name ?: throw Util.missingProperty("name", "name", reader)
            val localRole = role ?: throw Util.missingProperty("role", "role", reader)
            val localPhone = phone ?: throw Util.missingProperty(
                "phone",
                "full_phone_number",
                reader
            )
            val localCarrier = carrier ?: throw Util.missingProperty(
                "carrier",
                "carrier",
                reader
            )
            val localPreferences = preferences ?: throw Util.missingProperty(
                "preferences",
                "preferences",
                reader
            )

            // The mask tells the constructor which arguments to replace with defaults; email is
            // null here, and the trailing marker argument is always null.
            ctor.newInstance(
                localId,
                localName,
                localRole,
                localPhone,
                email,
                localCarrier,
                localPreferences,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable values need a nullSafe wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: UserDaoModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("role")
        intAdapter.toJson(writer, value_.role)

        // phone goes out under full_phone_number, the same key fromJson reads it from, so output
        // can be read back.
        writer.name("full_phone_number")
        stringAdapter.toJson(writer, value_.phone)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("carrier")
        carrierDaoModelAdapter.toJson(writer, value_.carrier)

        writer.name("preferences")
        preferencesDaoModelAdapter.toJson(writer, value_.preferences)

        writer.endObject()
    }
}
