/*
 * Converts CustomerServiceInfo to and from a JSON object with the keys customerId, title,
 * description and type. One nullable String adapter serves all three string fields and a separate
 * adapter handles ServiceSubscriptionType. fromJson fills locals key by key, marks in a bit mask
 * whether type arrived, and then uses either the plain constructor or a cached reflective
 * default-argument constructor so a missing type takes its declared default. toJson writes all
 * four keys in a fixed order.
 */
package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.I1_2
import java.io.IOException
import java.lang.reflect.Constructor
import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter
import subscription.ServiceSubscriptionType
import util.JsonUtil

class CustomerServiceInfoJsonAdapter
constructor(moshi: JsonBuilder) : JsonAdapter<CustomerServiceInfo>() {
    private val options: I1_2 = I1_2.l("customerId", "title", "description", "type")

    // Reused for customerId, title and description, which are all nullable strings read with no
    // null check.
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "customerId"
    )

    private val typeAdapter: JsonAdapter<ServiceSubscriptionType> =
        moshi.adapter(ServiceSubscriptionType::class.java, emptySet(),
            "type"
        )

    @Volatile
    private var cachedConstructor: Constructor<CustomerServiceInfo>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CustomerServiceInfo {
        var customerId: String? = null
        var title: String? = null
        var description: String? = null
        var type: ServiceSubscriptionType? = null
        // Only bit 3, for type, is cleared; the string parameters have no defaults, so their bits
        // do not affect construction.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // A JSON null for type is rejected, unlike the three strings, which accept
                    // null.
                    type = typeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type",
                        "type",
                        reader
                    )
                    mask0 = mask0 and 0x0000000000000008.inv().toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with bit 3 cleared. Example: {"title":"A"} leaves the mask at -1, so
        // the else branch runs with type null and bit 3 set, giving
        // ServiceSubscriptionType.UNKNOWN.
        if (mask0 == 0xfffffff7.toInt()) {
            // All parameters present, invoke the constructor.
            return CustomerServiceInfo(
                customerId = customerId,
                title = title,
                description = description,
                type = type as ServiceSubscriptionType
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // Stored in cachedConstructor so later calls reuse it instead of looking it up
                // again.
                localConstructor =
                    CustomerServiceInfo::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        ServiceSubscriptionType::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                    )
                cachedConstructor = localConstructor
            }
            return localConstructor.newInstance(
                customerId,
                title,
                description,
                type,
                mask0,
                null /* Marker */
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CustomerServiceInfo?) {
        // A null value is refused with an exception rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(CustomerServiceInfo)") }
}
