/*
 * Converts Cities to and from a JSON object whose only known key is "cities", handing the list
 * itself to a List<City> adapter taken from the JsonBuilder. fromJson records in a bit mask
 * whether the key appeared, then builds Cities either through its plain constructor or through
 * Kotlin's default-argument constructor, looked up by reflection on first need and kept in
 * cachedConstructor. Other keys are skipped.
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

class CitiesJsonAdapter
constructor(moshi: JsonBuilder) : JsonAdapter<Cities>() {
    private val options: I1_2 = I1_2.l("cities")

    private val citiesAdapter: JsonAdapter<List<City>> =
        moshi.adapter(Types.newListType(City::class.java), emptySet(),
            "cities"
        )

    @Volatile
    private var cachedConstructor: Constructor<Cities>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Cities {
        var cities: List<City>? = null
        // Bit 0 stands for cities; it is cleared only after a non-null list is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cities = citiesAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("cities",
                        "cities",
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
        // For input {} the mask stays -1, not 0xfffffffe, so the else branch passes cities as null
        // with bit 0 set and the constructor falls back to emptyList().
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present, invoke the constructor.
            return Cities(
                cities as List<City>
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The lookup needs the parameter types followed by the Int mask and the marker
                // type; the result is cached so later calls skip reflection.
                localConstructor = Cities::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                )
                cachedConstructor = localConstructor
            }
            return localConstructor.newInstance(
                cities,
                mask0,
                null /* Marker */
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Cities?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("cities")
        citiesAdapter.toJson(writer, value_.cities)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(Cities)") }
}
