/*
 * Reads and writes one ServicesData.ServiceCustomer.Service, decoding nested services through a
 * list adapter of the same element type. type is the only parameter with a default, so the mask
 * tracks a single bit. That bit decides between the direct constructor and the cached reflective
 * defaults constructor.
 */
package me.mtel.android.domain.dto

import Z3.C_2
import Z3.H_2
import Z3.l_2
import Z3.p_2
import Z3.s_2
import b4.e_2
import com.google.android.gms.internal.measurement.I1_2
import java.lang.reflect.Constructor
import model.ServiceSubscriptionType

class ServicesData_ServiceCustomer_ServiceJsonAdapter(
  moshi: C_2
) : l_2<ServicesData.ServiceCustomer.Service>() {
  /**
   * Branch numbers in the read loop follow this order. type is 1, which is why bit 1 is the one
   * cleared.
   */
  private val options: I1_2 = I1_2.l("subscriberIdentity", "type", "title",
      "description", "packageServices")

  private val stringAdapter: l_2<String?> = moshi.a(String::class.java,
      emptySet(), "subscriberIdentity")

  private val typeAdapter: l_2<ServiceSubscriptionType> =
      moshi.a(ServiceSubscriptionType::class.java, emptySet(), "type")

  /**
   * Its element type is Service itself, so each nested level of packageServices is decoded the
   * same way as the top level.
   */
  private val packageServicesAdapter: l_2<MutableList<ServicesData.ServiceCustomer.Service>?>
      = moshi.a(H_2.f(ServicesData.ServiceCustomer.Service::class.java),
      emptySet(), "packageServices")

  @Volatile
  private var constructorRef: Constructor<ServicesData.ServiceCustomer.Service>? = null

  override fun a(reader: p_2): ServicesData.ServiceCustomer.Service? {
    var mask = -1
    var subscriberIdentity: String? = null
    var type: ServiceSubscriptionType? = null
    var title: String? = null
    var description: String? = null
    var packageServices: MutableList<ServicesData.ServiceCustomer.Service>? = null
    reader.b()
    while (reader.p()) {
      when (reader.L(options)) {
        0 -> subscriberIdentity = stringAdapter.a(reader)
        1 -> {
          type = typeAdapter.a(reader)
          // An explicit JSON null for type is rejected; only an absent name falls back to UNKNOWN.
          if (type == null) {
            throw e_2.j("type", "type", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> title = stringAdapter.a(reader)
        3 -> description = stringAdapter.a(reader)
        4 -> packageServices = packageServicesAdapter.a(reader)
        -1 -> {
          reader.N()
          reader.O()
        }
      }
    }
    reader.i()
    // 0xfffffffd means bit 1 was cleared, so type was present. Without type the mask stays -1 and
    // the reflective path supplies UNKNOWN.
    if (mask == 0xfffffffd.toInt()) {
      return ServicesData.ServiceCustomer.Service(
          subscriberIdentity = subscriberIdentity,
          type = type as ServiceSubscriptionType,
          title = title,
          description = description,
          packageServices = packageServices
      )
    }
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // Takes the five declared parameters, then the Int mask and one trailing parameter of the
      // type shown last.
      localConstructor =
          ServicesData.ServiceCustomer.Service::class.java.getDeclaredConstructor(String::class.java,
          ServiceSubscriptionType::class.java, String::class.java, String::class.java,
          MutableList::class.java, Int::class.javaPrimitiveType!!, e_2.c)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(
      subscriberIdentity,
      type,
      title,
      description,
      packageServices,
      mask,
      null
    )
  }

  /**
   * subtitle and id are not written, because they derive from description and subscriberIdentity
   * at construction.
   */
  override fun d(writer: s_2, value: ServicesData.ServiceCustomer.Service?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("subscriberIdentity")
    stringAdapter.d(writer, value.subscriberIdentity)

    writer.k("type")
    typeAdapter.d(writer, value.type)

    writer.k("title")
    stringAdapter.d(writer, value.title)

    writer.k("description")
    stringAdapter.d(writer, value.description)

    writer.k("packageServices")
    packageServicesAdapter.d(writer, value.packageServices)

    writer.f()
  }

  /**
   * 58 is the string's length: 21 for the prefix, 36 for the class path and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = util.AdapterNames.ofLength(
      "GeneratedJsonAdapter(ServicesData.ServiceCustomer.Service)", 58)
}
