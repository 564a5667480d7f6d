/*
 * Converts JSON objects to and from CustomerServices.SuggestedCustomer, reading nine named fields
 * through three delegate adapters fetched from the Moshi instance at construction. fromJson
 * collects each field into a local and tracks in mask0 whether the defaulted type parameter was
 * supplied. It then calls either the plain constructor or, through reflection, the Kotlin
 * default-argument constructor, which it caches in the constructor field. toJson writes all nine
 * names in a fixed order.
 */
package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.I1_2
import app.json.JsonAdapter
import app.json.JsonReader
import app.json.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CustomerServices_SuggestedCustomerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomerServices.SuggestedCustomer>() {
  /**
   * Names are listed in the order the when branches in fromJson number them, so index 0 is
   * customerId and 8 is registered; reordering this list means renumbering those branches.
   */
  private val options: I1_2 = I1_2.l("customerId", "subscriberIdentity", "type",
      "title", "description", "firstName", "lastName", "email", "registered")

  /**
   * One adapter serves all seven String-typed fields, even though it is requested under the
   * customerId name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "customerId")

  private val typeAdapter: JsonAdapter<ServiceSubscriptionType> =
      moshi.adapter<ServiceSubscriptionType>(ServiceSubscriptionType::class.java,
      emptySet(), "type")

  /**
   * javaObjectType asks for the boxed Boolean, so registered can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "registered")

  @Volatile
  private var constructor: Constructor<CustomerServices.SuggestedCustomer>? = null

  public override
      fun fromJson(reader: JsonReader): CustomerServices.SuggestedCustomer {
    reader.beginObject()
    var customerId: String? = null
    var subscriberIdentity: String? = null
    var type: ServiceSubscriptionType? = null
    var title: String? = null
    var description: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var registered: Boolean? = null
    // Each set bit marks a constructor parameter that should take its default; starting at -1
    // means every default applies until its field is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Repeated keys overwrite the earlier value. For type, clearing the bit again leaves mask0
        // at -5.
        0 -> customerId = stringAdapter.fromJson(reader)
        1 -> subscriberIdentity = stringAdapter.fromJson(reader)
        2 -> {
          // A present but null "type" fails here. An absent one leaves the bit set, so the default
          // is used instead.
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // 0xfffffffb clears bit 2, which stands for the third constructor parameter, type: -1 &
          // ~4 = -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> title = stringAdapter.fromJson(reader)
        4 -> description = stringAdapter.fromJson(reader)
        5 -> firstName = stringAdapter.fromJson(reader)
        6 -> lastName = stringAdapter.fromJson(reader)
        7 -> email = stringAdapter.fromJson(reader)
        8 -> registered = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -5 means type was read, so the cast below holds and the plain constructor is enough.
    // Example: an object without "type" leaves mask0 at -1 and takes the reflective branch.
    return if (mask0 == -5) {
      CustomerServices.SuggestedCustomer(
          customerId = customerId,
          subscriberIdentity = subscriberIdentity,
          type = type as ServiceSubscriptionType,
          title = title,
          description = description,
          firstName = firstName,
          lastName = lastName,
          email = email,
          registered = registered)
    } else {
      // The parameter list mirrors the nine properties plus the Int mask and the marker. It must
      // change with the class's constructor, or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<CustomerServices.SuggestedCustomer> =
          this.constructor ?: CustomerServices.SuggestedCustomer::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, ServiceSubscriptionType::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@CustomerServices_SuggestedCustomerJsonAdapter.constructor = this }
      // The trailing null fills the marker slot. With mask0 at -1, the null passed for type is
      // replaced by its default inside the constructor.
      localConstructor.newInstance(
          customerId,
          subscriberIdentity,
          type,
          title,
          description,
          firstName,
          lastName,
          email,
          registered,
          mask0,
          null)
    }
  }

  public override
      fun toJson(writer: JsonWriter, value: CustomerServices.SuggestedCustomer?) {
    // A null value is rejected rather than written; callers that need a JSON null must wrap this
    // adapter as the message says.
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("customerId")
    stringAdapter.toJson(writer, value.customerId)
    writer.name("subscriberIdentity")
    stringAdapter.toJson(writer, value.subscriberIdentity)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value.lastName)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("registered")
    booleanAdapter.toJson(writer, value.registered)
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(CustomerServices.SuggestedCustomer)") }
}
