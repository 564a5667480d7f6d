/*
 * Converts `SafeNetInfo` to and from JSON by handing each of its five properties to a sub-adapter
 * obtained from the `Moshi` instance at construction. `fromJson` walks the object's keys by index
 * into `options` and records in a bit mask which defaulted properties appeared. It then builds the
 * result through either the primary constructor or a cached defaults constructor that fills in the
 * missing ones. `toJson` writes the five keys in a fixed order. The only mutable state shared
 * across calls is the cached constructor reference.
 */
package me.mtel.android.domain.dto

import Z3.H_2
import com.google.android.gms.internal.measurement.I1_2
import app.json.JsonAdapter
import app.json.JsonReader
import app.json.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import contract.ContractStatus
import java.lang.reflect.Constructor
import text.Strings

class SafeNetInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SafeNetInfo>() {
    /**
     * The order of these names fixes the indices 0 to 4 that `fromJson` branches on, so reordering
     * them would route values to the wrong property.
     */
    private val options = I1_2.l(
        "activated",
        "available",
        "disableActions",
        "msisdnForWhaleBone",
        "contractStatus"
    )
    private val nullableListOfNullableActivatedAdapter: JsonAdapter<List<SafeNetInfo.Activated?>?> =
        moshi.adapter(
            H_2.f(
                SafeNetInfo.Activated::class.java
            ),
            emptySet(),
            "activated"
        )

    private val listOfAvailableAdapter: JsonAdapter<List<SafeNetInfo.Available>> = moshi.adapter(
        H_2.f(
            SafeNetInfo.Available::class.java
        ),
        emptySet(),
        "available"
    )

    /**
     * `javaObjectType` selects the boxed `Boolean`, so a JSON null decodes to null instead of
     * failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "disableActions"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "msisdnForWhaleBone"
    )

    private val contractStatusAdapter: JsonAdapter<ContractStatus> = moshi.adapter(
        ContractStatus::class.java,
        emptySet(),
        "contractStatus"
    )

    /**
     * The constructor is looked up once on first use and then reused. Marking it volatile makes
     * the stored reference visible to other threads calling `fromJson`.
     */
    @Volatile
    private var constructorRef: Constructor<SafeNetInfo>? = null
    override fun fromJson(reader: JsonReader): SafeNetInfo {
        var activated: List<SafeNetInfo.Activated?>? = null
        var available: List<SafeNetInfo.Available>? = null
        var disableActions: Boolean? = null
        var msisdnForWhaleBone: String? = null
        var contractStatus: ContractStatus? = null
        // The mask starts with all bits set. Bits 0, 2, 3 and 4 stand for `activated`,
        // `disableActions`, `msisdnForWhaleBone` and `contractStatus`, and each bit is cleared
        // when its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not found in `options` is skipped together with its value, so extra
                    // fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // activated
                    activated = nullableListOfNullableActivatedAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                // `available` has no default and no mask bit. An explicit null fails here, while a
                // missing key fails after the object ends.
                1 -> {
                    // available
                    available = listOfAvailableAdapter.fromJson(reader)
                    if (available == null) {
                        throw Util.unexpectedNull("available", "available", reader)
                    }
                }

                2 -> {
                    // disableActions
                    disableActions = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    // msisdnForWhaleBone
                    msisdnForWhaleBone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    // contractStatus
                    contractStatus = contractStatusAdapter.fromJson(reader)
                    if (contractStatus == null) {
                        throw Util.unexpectedNull("contractStatus", "contractStatus", reader)
                    }
                    // `contractStatus` is non-nullable, so an explicit null is rejected above
                    // before the bit is cleared.
                    mask = mask and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe2 is -1 with bits 0, 2, 3 and 4 cleared, so this branch runs only when all four
        // defaulted keys were present. With only `available` and `activated` present, the mask is
        // 0xfffffffe and the reflective branch runs instead.
        return if (mask == 0xffffffe2.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (available == null) {
                throw Util.missingProperty("available", "available", reader)
            } else {
                SafeNetInfo(
                    activated = activated,
                    available = available,
                    disableActions = disableActions,
                    msisdnForWhaleBone = msisdnForWhaleBone,
                    contractStatus = contractStatus as ContractStatus
                )
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: SafeNetInfo::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                ContractStatus::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The primary-constructor branch repeats the missing `available` check because it
            // decides between an error and an object in both branches.
            if (available == null) {
                throw Util.missingProperty("available", "available", reader)
            } else {
                // The mask's still-set bits tell the defaults constructor which parameters to
                // replace. For example, JSON holding only `available` keeps the mask at -1 and
                // yields `activated` null, `disableActions` false, `msisdnForWhaleBone` null and
                // `contractStatus` ACTIVE, with the trailing null filling the marker slot.
                localConstructor.newInstance(
                activated,
                available,
                disableActions,
                msisdnForWhaleBone,
                contractStatus,
                    mask,
                    null
                )
            }
        }
    }

    /**
     * All five names are written even when a value is null. How a null value then appears is left
     * to each sub-adapter and the writer.
     */
    override fun toJson(writer: JsonWriter, value_: SafeNetInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activated")
        nullableListOfNullableActivatedAdapter.toJson(writer, value_.activated)
        writer.name("available")
        listOfAvailableAdapter.toJson(writer, value_.available)
        writer.name("disableActions")
        nullableBooleanAdapter.toJson(writer, value_.disableActions)
        writer.name("msisdnForWhaleBone")
        nullableStringAdapter.toJson(writer, value_.msisdnForWhaleBone)
        writer.name("contractStatus")
        contractStatusAdapter.toJson(writer, value_.contractStatus)
        writer.endObject()
    }

    override fun toString(): String = Strings.build("GeneratedJsonAdapter(SafeNetInfo)", 33)
}
