/*
 * Reads and writes DigitalServiceSinglePackageInfo, delegating the nested Activated and Available
 * objects and the ContractStatus value to adapters fetched from Moshi once per instance. fromJson
 * gathers the three fields and records in mask0 whether contractStatus arrived. If it did, the
 * plain constructor is called; if not, the cached reflective default-argument constructor is used.
 * toJson emits the three names in the same order as the options list.
 */
package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.I1_2
import app.json.JsonAdapter
import app.json.JsonReader
import app.json.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import me.mtel.android.domain.dto.DigitalServiceSinglePackageInfo.Activated
import me.mtel.android.domain.dto.DigitalServiceSinglePackageInfo.Available

public class DigitalServiceSinglePackageInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DigitalServiceSinglePackageInfo>() {
  /**
   * Index order here must match the when branches: 0 activated, 1 available, 2 contractStatus.
   */
  private val options: I1_2 = I1_2.l("activated", "available", "contractStatus")

  private val activatedAdapter: JsonAdapter<Activated> = moshi.adapter<Activated>(Activated::class.java,
      emptySet(), "activated")

  private val availableAdapter: JsonAdapter<Available> = moshi.adapter<Available>(Available::class.java,
      emptySet(), "available")

  private val contractStatusAdapter: JsonAdapter<ContractStatus> =
      moshi.adapter<ContractStatus>(ContractStatus::class.java, emptySet(),
      "contractStatus")

  @Volatile
  private var constructor: Constructor<DigitalServiceSinglePackageInfo>? = null

  public override fun fromJson(reader: JsonReader): DigitalServiceSinglePackageInfo {
    reader.beginObject()
    var activated: Activated? = null
    var available: Available? = null
    var contractStatus: ContractStatus? = null
    // Starts with all bits set, so every defaulted parameter uses its default unless its field is
    // read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // activated and available stay null both when absent and when given as JSON null, since
        // their properties are nullable and have no default.
        0 -> activated = activatedAdapter.fromJson(reader)
        1 -> available = availableAdapter.fromJson(reader)
        2 -> {
          // An explicit JSON null for contractStatus throws instead of falling back to ACTIVE;
          // only an absent key gets the default.
          contractStatus = contractStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractStatus",
              "contractStatus", reader)
          // Clears bit 2, the third parameter: -1 & 0xfffffffb = -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -5) {
      DigitalServiceSinglePackageInfo(
          activated = activated,
          available = available,
          contractStatus = contractStatus as ContractStatus)
    } else {
      // Example: {"activated":null} leaves mask0 at -1, so this constructor receives
      // contractStatus null with bit 2 set and substitutes ContractStatus.ACTIVE. The lookup
      // result is cached so later calls skip the reflection.
      val localConstructor: Constructor<DigitalServiceSinglePackageInfo> =
          this.constructor ?: DigitalServiceSinglePackageInfo::class.java.getDeclaredConstructor(Activated::class.java,
          Available::class.java, ContractStatus::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@DigitalServiceSinglePackageInfoJsonAdapter.constructor = this
          }
      localConstructor.newInstance(
          activated,
          available,
          contractStatus,
          mask0,
          null)
    }
  }

  public override
      fun toJson(writer: JsonWriter, value: DigitalServiceSinglePackageInfo?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("activated")
    activatedAdapter.toJson(writer, value.activated)
    writer.name("available")
    availableAdapter.toJson(writer, value.available)
    writer.name("contractStatus")
    contractStatusAdapter.toJson(writer, value.contractStatus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(DigitalServiceSinglePackageInfo)") }
}
