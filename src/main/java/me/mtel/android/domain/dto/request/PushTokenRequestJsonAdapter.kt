/*
 * Converts PushTokenRequest to and from JSON objects with the keys "token" and "deviceType". Both
 * values are read and written as strings through one shared String adapter. fromJson records in a
 * bit mask whether deviceType was present. It then uses either the plain constructor or a
 * reflected constructor that fills defaults, looked up once and cached for later calls.
 */
package me.mtel.android.domain.dto.request

import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter

import app.json.internal.JsonUtil

import com.google.android.gms.internal.measurement.I1_2

import java.lang.reflect.Constructor

class PushTokenRequestJsonAdapter(
    moshi: JsonBuilder
) : JsonAdapter<PushTokenRequest>() {
    private val options: I1_2 = I1_2.l("token", "deviceType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "token")

    @Volatile
    private var cachedConstructor: Constructor<PushTokenRequest>? = null

    override fun fromJson(reader: JsonReader): PushTokenRequest {
        reader.beginObject()

        var token: String? = null
        var deviceType: String? = null
        // Every bit starts set, and reading deviceType clears bit 1. A full object leaves
        // 0xfffffffd, while {"token":"a"} leaves -1.
        var mask0 = -1
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the key order given to options; unknown keys (-1) are skipped
            // together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws; only an absent key can fall back to a default.
                    token = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "token", "token", reader)
                }
                1 -> {
                    deviceType = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "deviceType", "deviceType", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // In this branch deviceType was read, so the cast cannot fail. A missing token throws in
        // both branches.
        return if (mask0 == 0xfffffffd.toInt()) {
            PushTokenRequest(
                token = token ?: throw JsonUtil.missingProperty("token", "token",
                    reader),
                deviceType = deviceType as String
            )
        } else {
            // With deviceType absent, the constructor taking the mask and marker applies its
            // default. A race between threads only repeats the lookup.
            val localConstructor = cachedConstructor
            val constructor = localConstructor
                ?: PushTokenRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                cachedConstructor = it
            }
            constructor.newInstance(
                token ?: throw JsonUtil.missingProperty("token", "token",
                    reader),
                deviceType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushTokenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("deviceType")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("PushTokenRequest")
        append(')')
    }
}
