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
class MoveInfoJsonAdapter(
    moshi: JsonBuilder,
) : JsonAdapter<MoveInfo>() {

    private val options: FieldOptions =
        FieldOptions.of(
            "availableMoveService",
            "devices",
            "totalDevices",
            "contractStatus",
            "pendingDate",
            "username",
            "password"
        )

    private val availableMoveServiceAdapter: JsonAdapter<MoveInfo.AvailableMoveService?> =
        moshi.adapter(
            type = MoveInfo.AvailableMoveService::class.java,
            annotations = NoAnnotations.value,
            name = "availableMoveService"
        )

    private val devicesAdapter: JsonAdapter<List<MoveInfo.Device>?> =
        moshi.adapter(
            type = Types.listType(MoveInfo.Device::class.java),
            annotations = NoAnnotations.value,
            name = "devices"
        )

    private val totalDevicesAdapter: JsonAdapter<Int> =
        moshi.adapter(
            type = Int::class.java,
            annotations = NoAnnotations.value,
            name = "totalDevices"
        )

    private val contractStatusAdapter: JsonAdapter<ContractStatus?> =
        moshi.adapter(
            type = ContractStatus::class.java,
            annotations = NoAnnotations.value,
            name = "contractStatus"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            type = String::class.java,
            annotations = NoAnnotations.value,
            name = "pendingDate"
        )

    @Volatile
    private var cachedConstructor: Constructor<MoveInfo>? = null

    override fun fromJson(reader: JsonReader): MoveInfo {
        var availableMoveService: MoveInfo.AvailableMoveService? = null
        var devices: List<MoveInfo.Device>? = null
        var totalDevices: Int? = 0
        var contractStatus: ContractStatus? = null
        var pendingDate: String? = null
        var username: String? = null
        var password: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> availableMoveService = availableMoveServiceAdapter.fromJson(reader)
                1 -> {
                    devices = devicesAdapter.fromJson(reader)
                }
                2 -> {
                    totalDevices = totalDevicesAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "totalDevices",
                            "totalDevices",
                            reader
                        )
                    mask0 = mask0 and 0b100.inv()
                }
                3 -> {
                    contractStatus = contractStatusAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull(
                            "contractStatus",
                            "contractStatus",
                            reader
                        )
                    mask0 = mask0 and 0b1000.inv()
                }
                4 -> {
                    pendingDate = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    username = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    password = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MoveInfo(
                availableMoveService = availableMoveService,
                devices = devices,
                totalDevices = totalDevices as Int,
                contractStatus = contractStatus as ContractStatus,
                pendingDate = pendingDate,
                username = username,
                password = password
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (likely because there was at
            // least one optional argument)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MoveInfo> =
                this.cachedConstructor ?: MoveInfo::class.java.getDeclaredConstructor(
                    /* p1 = */ MoveInfo.AvailableMoveService::class.java,
                    /* p2 = */ List::class.java,
                    /* p3 = */ Int::class.java,
                    /* p4 = */ ContractStatus::class.java,
                    /* p5 = */ String::class.java,
                    /* p6 = */ String::class.java,
                    /* p7 = */ String::class.java,
                    /* p8 = */ Int::class.java,
                    /* p9 = */ JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                availableMoveService,
                devices,
                totalDevices,
                contractStatus,
                pendingDate,
                username,
                password,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MoveInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableMoveService")
        availableMoveServiceAdapter.toJson(writer, value.availableMoveService)
        writer.name("devices")
        val devices = value.devices
        devicesAdapter.toJson(writer, devices)
        writer.name("totalDevices")
        val totalDevices = value.totalDevices
        val nullable_totalDevices = totalDevices
        totalDevicesAdapter.toJson(writer, nullable_totalDevices)
        writer.name("contractStatus")
        val contractStatus = value.contractStatus
        val nullable_contractStatus = contractStatus
        contractStatusAdapter.toJson(writer, nullable_contractStatus)
        writer.name("pendingDate")
        val pendingDate = value.pendingDate
        val nullable_pendingDate = pendingDate
        nullableStringAdapter.toJson(writer, nullable_pendingDate)
        writer.name("username")
        val username = value.username
        nullableStringAdapter.toJson(writer, username)
        writer.name("password")
        val password = value.password
        nullableStringAdapter.toJson(writer, password)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(MoveInfo)") }
}
