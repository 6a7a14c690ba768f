/*
 * Reads and writes SignUpApiModel as JSON with snake_case names, sharing one String, Int and
 * Boolean adapter among all fields of each type. fromJson records each field it meets and tracks
 * in a bit mask whether client_id was present. It then builds the model directly when client_id
 * was given, or otherwise through the Kotlin defaults constructor so the declared clientId default
 * applies. Missing or null required fields raise Moshi's Util errors, and unknown names are
 * skipped.
 */
package com.gardato.pro.data.features.auth.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SignUpApiModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignUpApiModel>() {
  /**
   * Lazily cached reflective handle to the defaults constructor. It is volatile so other threads
   * see it once set; concurrent first calls may each look it up, and the last write wins.
   */
  @Volatile
  private var constructorRef: Constructor<SignUpApiModel>? = null

  /**
   * A name's index in this list is the value selectName returns and picks the when branch below,
   * so the order must stay in step with those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "email", "phone", "name", "password", "introduced_pin", "carrier_id",
      "tos", "client_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Primitive int adapter: a JSON null for carrier_id comes back as null and is rejected below
   * rather than defaulted.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "carrierId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "tos")

  override fun fromJson(reader: JsonReader): SignUpApiModel {
    // All bits set means every parameter takes its default. Only bit 7, for clientId (the eighth
    // parameter), is ever cleared.
    var mask0 = -1
    var email: String? = null
    var phone: String? = null
    var name: String? = null
    var password: String? = null
    var introducedPin: String? = null
    var carrierId: Int? = null
    var tos: Boolean? = null
    var clientId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        4 -> introducedPin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introducedPin",
            "introduced_pin", reader)
        5 -> carrierId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carrierId",
            "carrier_id", reader)
        6 -> tos = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tos", "tos", reader)
        // Clearing bit 7 turns -1 into -129 (-1 and 0xffffff7f), which is how the check after
        // endObject knows that client_id was present.
        7 -> {
          clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
              "client_id", reader)
          // Clear the default bit of clientId: the value was given.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -129 means client_id was read, so clientId is non-null and the primary constructor can take
    // it directly.
    if (mask0 == -129) {
      return SignUpApiModel(
          email = email ?: throw Util.missingProperty("email", "email", reader),
          phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          introducedPin = introducedPin ?: throw Util.missingProperty("introducedPin",
              "introduced_pin", reader),
          carrierId = carrierId ?: throw Util.missingProperty("carrierId", "carrier_id", reader),
          tos = tos ?: throw Util.missingProperty("tos", "tos", reader),
          clientId = clientId as String
      )
    } else {
      // Invoke the synthetic defaults constructor so that clientId gets its default value.
      val localConstructor: Constructor<SignUpApiModel> = this.constructorRef
          ?: SignUpApiModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The synthetic constructor takes the eight values, then mask0 (still -1 here, so clientId
      // gets its default) and a null marker. clientId is passed as null and ignored.
      return localConstructor.newInstance(
          email ?: throw Util.missingProperty("email", "email", reader),
          phone ?: throw Util.missingProperty("phone", "phone", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          introducedPin ?: throw Util.missingProperty("introducedPin", "introduced_pin", reader),
          carrierId ?: throw Util.missingProperty("carrierId", "carrier_id", reader),
          tos ?: throw Util.missingProperty("tos", "tos", reader), clientId, mask0,
          null)
    }
  }

  /**
   * Null values are rejected. All eight fields are written in declaration order, including
   * clientId whether or not it holds the default.
   */
  override fun toJson(writer: JsonWriter, value: SignUpApiModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("introduced_pin")
    stringAdapter.toJson(writer, value.introducedPin)
    writer.name("carrier_id")
    intAdapter.toJson(writer, value.carrierId)
    writer.name("tos")
    booleanAdapter.toJson(writer, value.tos)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.clientId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SignUpApiModel)"
}
