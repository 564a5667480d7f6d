/*
 * Converts a StandingOrdersResponse to and from a JSON object whose only key read or written is
 * mtmCustomers, handled by a customer-list adapter from the JsonBuilder. fromJson records in a bit
 * mask whether that key was seen, then uses the plain constructor or a cached, reflectively found
 * default-argument constructor.
 */
package me.mtel.android.domain.dto

import strings.AdapterNames
import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter
import app.json.Types
import util.JsonUtil
import com.google.android.gms.internal.measurement.I1_2
import collections.NoAnnotations
import java.lang.reflect.Constructor

/**
 * JSON adapter for StandingOrdersResponse API response
 */
class StandingOrdersResponseJsonAdapter(moshi: JsonBuilder) : JsonAdapter<StandingOrdersResponse>() {
    /**
     * Filled on the first call that takes the default path; the worst a race can do is repeat the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StandingOrdersResponse>? = null
    private val options: I1_2 = I1_2.l("mtmCustomers")
    private val customersAdapter: JsonAdapter<List<StandingOrdersResponse.Customer>> = moshi.adapter(
        Types.newListType(StandingOrdersResponse.Customer::class.java),
        NoAnnotations.INSTANCE,
        "customers"
    )

    override fun fromJson(reader: JsonReader): StandingOrdersResponse {
        reader.beginObject()
        var customers: List<StandingOrdersResponse.Customer>? = null
        // All bits set at the start; a set bit asks the default-argument constructor to use the
        // declared default for that parameter.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null here throws rather than falling back to a default.
                    customers = this.customersAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("customers", "mtmCustomers", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Only mtmCustomers clears bit 0, so -2 means customers holds a value.
        if (mask == 1.inv()) {
            return StandingOrdersResponse(customers!!)
        } else {
            // Example: for {} the mask stays -1, so customers goes in as null and the constructor
            // applies its own default.
            val constructor = this.constructorRef ?: StandingOrdersResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Integer.TYPE,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            val instance = constructor.newInstance(customers, mask, null)
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value: StandingOrdersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mtmCustomers")
        this.customersAdapter.toJson(writer, value.customers)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build("GeneratedJsonAdapter(StandingOrdersResponse)", 44)
    }
}
