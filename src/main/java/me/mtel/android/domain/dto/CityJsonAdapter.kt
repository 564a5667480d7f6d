/*
 * Maps City to and from JSON with the keys "name", "code" and "postalCodes", using one adapter per
 * field from the JsonBuilder. fromJson reads keys in any order and skips unknown ones, and only
 * postalCodes, the one parameter with a default, is tracked in the mask. Depending on that mask it
 * calls the plain constructor or the cached reflective default-argument constructor; both paths
 * require name.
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

class CityJsonAdapter
constructor(moshi: JsonBuilder) : JsonAdapter<City>() {
    private val options: I1_2 = I1_2.l("name", "code", "postalCodes")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name"
    )

    // code is assigned below without a null check, so a JSON null for it stays null.
    private val codeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "code"
    )

    private val postalCodesAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newListType(String::class.java), emptySet(),
            "postalCodes"
        )

    @Volatile
    private var cachedConstructor: Constructor<City>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): City {
        var name: String? = null
        var code: String? = null
        var postalCodes: List<String>? = null
        // Only bit 2, for postalCodes, is ever cleared; name and code have no defaults, so their
        // set bits are not consulted by the constructor.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for name throws here; a missing name is caught after the loop by
                    // missingProperty.
                    name = nameAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("name",
                        "name",
                        reader
                    )
                }
                1 -> {
                    code = codeAdapter.fromJson(reader)
                }
                2 -> {
                    postalCodes = postalCodesAdapter.fromJson(reader) ?:
                    throw JsonUtil.unexpectedNull("postalCodes", "postalCodes", reader)
                    mask0 = mask0 and 0x0000000000000004.inv().toInt()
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
        // 0xfffffffb is -1 with bit 2 cleared. Example: {"name":"A"} leaves the mask at -1, so the
        // else branch runs, code stays null and postalCodes becomes emptyList().
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters present, invoke the constructor.

            return City(
                name = name ?: throw JsonUtil.missingProperty("name", "name", reader),
                code = code,
                postalCodes = postalCodes as List<String>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                localConstructor = City::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = localConstructor
            }

            return localConstructor.newInstance(
                name ?: throw JsonUtil.missingProperty("name", "name", reader),
                code,
                postalCodes,
                mask0,
                null /* Marker */
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: City?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("code")
        // code is written even when null; how that null appears is left to codeAdapter and the
        // writer.
        codeAdapter.toJson(writer, value_.code)
        writer.name("postalCodes")
        postalCodesAdapter.toJson(writer, value_.postalCodes)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(City)") }
}
