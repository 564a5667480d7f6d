/*
 * Reads and writes Bills as a JSON object whose one known key is "bills", passing the list itself
 * to a List<Bill> adapter taken from the JsonBuilder at construction. fromJson records in a bit
 * mask whether that key arrived and then builds Bills either through its plain constructor or
 * through Kotlin's default-argument constructor, which is looked up by reflection on first need
 * and kept in cachedConstructor. toJson always writes the "bills" name followed by the list.
 */
package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.I1_2
import java.io.IOException
import java.lang.reflect.Constructor
import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter
import app.json.Types
import util.JsonUtil

class BillsJsonAdapter
constructor(moshi: JsonBuilder) : JsonAdapter<Bills>() {
    private val options: I1_2 = I1_2.l("bills")

    private val billsAdapter: JsonAdapter<List<Bill>> =
        moshi.adapter(Types.newListType(Bill::class.java), emptySet(),
            "bills"
        )

    @Volatile
    private var cachedConstructor: Constructor<Bills>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Bills {
        var bills: List<Bill>? = null
        // Starts with every bit set; clearing bit 0 records that bills was read, and bits still
        // set later tell the default-argument constructor which parameters to default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here rather than treated like a missing
                    // key.
                    bills = billsAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("bills",
                        "bills",
                        reader
                    )
                    mask0 = mask0 and 0x0000000000000001.inv().toInt()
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
        // 0xfffffffe is -1 with only bit 0 cleared, so this branch runs exactly when a non-null
        // bills was read, which is also why the cast below holds.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present, invoke the constructor.
            return Bills(
                bills as List<Bill>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                localConstructor = Bills::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = localConstructor
            }
            return localConstructor.newInstance(
                bills,
                mask0,
                null /* Marker */
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Bills?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("bills")
        billsAdapter.toJson(writer, value_.bills)
        writer.endObject()
    }

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Bills)") }
}
