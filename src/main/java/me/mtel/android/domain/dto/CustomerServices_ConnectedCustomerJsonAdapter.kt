/*
 * Reads and writes CustomerServices.ConnectedCustomer as a JSON object with six keys, five of them
 * nullable strings handled by one shared String adapter and the sixth, type, by a
 * ServiceSubscriptionType adapter. fromJson walks the object once, storing each known key in a
 * local and skipping the rest, and clears a mask bit when type is read. The mask then decides
 * between the plain constructor and Kotlin's default-argument constructor, which is looked up by
 * reflection on first use and cached. toJson emits the keys in constructor order.
 */
package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.I1_2
import java.lang.reflect.Constructor
import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter
import me.mtel.android.domain.dto.CustomerServices.ConnectedCustomer
import subscription.ServiceSubscriptionType
import util.JsonUtil

class CustomerServices_ConnectedCustomerJsonAdapter
constructor(moshi: JsonBuilder) : JsonAdapter<ConnectedCustomer>() {
    // Names are listed in constructor order, so each index returned by selectName matches a when
    // branch and a constructor position.
    private val options: I1_2 = I1_2.l("customerId", "type", "title",
        "description", "firstName", "lastName")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "customerId"
    )

    private val typeAdapter: JsonAdapter<ServiceSubscriptionType> =
        moshi.adapter(ServiceSubscriptionType::class.java, emptySet(),
            "type"
        )

    @Volatile
    private var cachedConstructor: Constructor<ConnectedCustomer>? = null

    override fun fromJson(reader: JsonReader): ConnectedCustomer {
        var customerId: String? = null
        var type: ServiceSubscriptionType? = null
        var title: String? = null
        var description: String? = null
        var firstName: String? = null
        var lastName: String? = null
        // Bit 1 belongs to type, the second constructor parameter and the only one with a default;
        // it is cleared after a non-null type is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    customerId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    // Unlike the string keys, a JSON null here throws, since type is non-nullable.
                    type = typeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type",
                        "type",
                        reader)
                    mask0 = mask0 and 0x0000000000000002.inv().toInt()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                }
                4 -> {
                    firstName = stringAdapter.fromJson(reader)
                }
                5 -> {
                    lastName = stringAdapter.fromJson(reader)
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
        // 0xfffffffd is -1 with bit 1 cleared. Example: {"customerId":"7","title":"T"} keeps the
        // mask at -1, so the else branch passes type as null with bit 1 set and the object gets
        // UNKNOWN.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters present, invoke the constructor.
            return ConnectedCustomer(
                customerId = customerId,
                type = type as ServiceSubscriptionType,
                title = title,
                description = description,
                firstName = firstName,
                lastName = lastName
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The Class list must match the constructor's parameters in order, followed by the
                // Int mask and the marker type, or getDeclaredConstructor throws
                // NoSuchMethodException.
                localConstructor =
                    ConnectedCustomer::class.java.getDeclaredConstructor(String::class.java,
                        ServiceSubscriptionType::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                    )
                cachedConstructor = localConstructor
            }
            return localConstructor.newInstance(
                customerId,
                type,
                title,
                description,
                firstName,
                lastName,
                mask0,
                null /* Marker */
            )
        }
    }

    // Writes every key, including null strings, so how nulls appear depends on stringAdapter and
    // the writer.
    override fun toJson(writer: JsonWriter, value_: ConnectedCustomer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value_.customerId)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(56) { append("GeneratedJsonAdapter(CustomerServices.ConnectedCustomer)") }
}
