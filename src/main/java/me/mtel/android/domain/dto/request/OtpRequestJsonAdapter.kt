/*
 * Reads and writes OtpRequest as a four-key JSON object. fromJson requires msisdn and
 * otpRequestType, tracks in a bit mask whether the defaulted otp and platform were seen, then
 * builds the object through the plain constructor when both were, or else through a cached
 * default-argument constructor. toJson writes all four keys in a fixed order.
 */
package me.mtel.android.domain.dto.request

import strings.AdapterNames
import app.model.OtpType
import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter
import util.JsonUtil
import com.google.android.gms.internal.measurement.I1_2
import collections.NoAnnotations
import java.lang.reflect.Constructor

/**
 * JSON adapter for OtpRequest
 */
class OtpRequestJsonAdapter(moshi: JsonBuilder) : JsonAdapter<OtpRequest>() {
    /**
     * Looked up once on the first default path; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<OtpRequest>? = null
    /**
     * Order matches the when branches 0 to 3 in fromJson.
     */
    private val options: I1_2 = I1_2.l(
        "msisdn",
        "otpRequestType",
        "otp",
        "platform"
    )
    /**
     * Shared by msisdn and platform; both reject a JSON null with unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        NoAnnotations.INSTANCE,
        "msisdn"
    )
    private val otpRequestTypeAdapter: JsonAdapter<OtpType> = moshi.adapter(
        OtpType::class.java,
        NoAnnotations.INSTANCE,
        "otpRequestType"
    )
    /**
     * Lets otp be an explicit JSON null without throwing.
     */
    private val otpStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        NoAnnotations.INSTANCE,
        "otp"
    )

    override fun fromJson(reader: JsonReader): OtpRequest {
        reader.beginObject()
        var msisdn: String? = null
        var otpRequestType: OtpType? = null
        var otp: String? = null
        // Starts with every bit set; bits 2 and 3 are cleared when otp or platform is read.
        var mask = -1
        var platform: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    msisdn = this.stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "msisdn",
                            "msisdn",
                            reader
                        )
                }
                1 -> {
                    otpRequestType = this.otpRequestTypeAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "otpRequestType",
                            "otpRequestType",
                            reader
                        )
                }
                2 -> {
                    otp = this.otpStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    platform = this.stringAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "platform",
                            "platform",
                            reader
                        )
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: -1 with bits 4 and 8 cleared gives -13, so both defaulted keys were present and
        // platform is non-null.
        if (mask == -13) {
            // A missing required key is reported only after the whole object is consumed.
            return OtpRequest(
                msisdn = msisdn ?: throw JsonUtil.missingProperty(
                    "msisdn",
                    "msisdn",
                    reader
                ),
                otpRequestType = otpRequestType ?: throw JsonUtil.missingProperty(
                    "otpRequestType",
                    "otpRequestType",
                    reader
                ),
                otp = otp,
                platform = platform!!
            )
        } else {
            // Example: with no platform key the mask is -5, bit 3 stays set and the constructor
            // supplies "ANDROID"; msisdn and otpRequestType have no defaults, so their set bits
            // change nothing.
            val constructor = this.constructorRef ?: OtpRequest::class.java.getDeclaredConstructor(
                String::class.java,
                OtpType::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            val instance = constructor.newInstance(
                msisdn ?: throw JsonUtil.missingProperty(
                    "msisdn",
                    "msisdn",
                    reader
                ),
                otpRequestType ?: throw JsonUtil.missingProperty(
                    "otpRequestType",
                    "otpRequestType",
                    reader
                ),
                otp,
                platform,
                mask,
                null
            )
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value: OtpRequest?) {
        // Nullable payloads need a null-safe wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        this.stringAdapter.toJson(writer, value.msisdn)
        writer.name("otpRequestType")
        this.otpRequestTypeAdapter.toJson(writer, value.otpRequestType)
        // Goes through the nullable adapter, so a null otp does not throw here.
        writer.name("otp")
        this.otpStringAdapter.toJson(writer, value.otp)
        writer.name("platform")
        this.stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String {
        return AdapterNames.build("GeneratedJsonAdapter(OtpRequest)", 32)
    }
}
