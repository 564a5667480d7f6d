package me.mtel.android.domain.dto

import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter
import app.json.Types
import jsonutil.JsonUtil
import com.google.android.gms.internal.measurement.FieldOptions
import collections.NoAnnotations
import contract.ContractStatus
import java.lang.reflect.Constructor

/**
 * GENERATED, DO NOT EDIT!
 *
 */
class NbaInfoJsonAdapter(
    moshi: JsonBuilder,
) : JsonAdapter<NbaInfo>() {

    private val options: FieldOptions =
        FieldOptions.of("activated", "available", "contractStatus")

    private val activatedPackagesAdapter: JsonAdapter<List<NbaInfo.NbaPackage>?> =
        moshi.adapter(
            type = Types.listType(NbaInfo.NbaPackage::class.java),
            annotations = NoAnnotations.value,
            name = "activatedPackages"
        )

    private val contractStatusAdapter: JsonAdapter<ContractStatus?> =
        moshi.adapter(
            type = ContractStatus::class.java,
            annotations = NoAnnotations.value,
            name = "contractStatus"
        )

    @Volatile
    private var cachedConstructor: Constructor<NbaInfo>? = null

    override fun fromJson(reader: JsonReader): NbaInfo {
        var activatedPackages: List<NbaInfo.NbaPackage>? = null
        var availablePackages: List<NbaInfo.NbaPackage>? = null
        var contractStatus: ContractStatus? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activatedPackages = activatedPackagesAdapter.fromJson(reader)
                }
                1 -> availablePackages = activatedPackagesAdapter.fromJson(reader)
                2 -> {
                    contractStatus = contractStatusAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "contractStatus",
                            "contractStatus",
                            reader
                        )
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        return if (mask0 == -5) {
            // All parameters with defaults are set, invoke the constructor directly
            NbaInfo(
                activatedPackages = activatedPackages,
                availablePackages = availablePackages,
                contractStatus = contractStatus as ContractStatus
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (likely because there was at
            // least one optional argument)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<NbaInfo> =
                this.cachedConstructor ?: NbaInfo::class.java.getDeclaredConstructor(
                    /* p1 = */ List::class.java,
                    /* p2 = */ List::class.java,
                    /* p3 = */ ContractStatus::class.java,
                    /* p4 = */ Int::class.java,
                    /* p5 = */ JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                activatedPackages,
                availablePackages,
                contractStatus,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NbaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activated")
        val activatedPackages = value.activatedPackages
        activatedPackagesAdapter.toJson(writer, activatedPackages)
        writer.name("available")
        val availablePackages = value.availablePackages
        activatedPackagesAdapter.toJson(writer, availablePackages)
        writer.name("contractStatus")
        val contractStatus = value.contractStatus
        val nullable_contractStatus = contractStatus
        contractStatusAdapter.toJson(writer, nullable_contractStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(NbaInfo)") }
}
