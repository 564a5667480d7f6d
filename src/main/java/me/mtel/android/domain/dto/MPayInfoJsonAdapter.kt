/*
 * Converts MPayInfo to and from JSON; the data property travels under the "mpayData" name, and
 * banner is handled outside the constructor. fromJson reads the four fields and requires mpayData
 * and msisdn to be present and non-null. It uses mask0 to choose between the plain constructor and
 * the cached reflective default-argument constructor, then assigns banner only if its key
 * appeared. toJson writes all four names, banner included.
 */
package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.I1_2
import app.json.JsonAdapter
import app.json.JsonReader
import app.json.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import me.mtel.android.domain.dto.MPayInfo.Data

public class MPayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MPayInfo>() {
  /**
   * Index 0 is "mpayData", the JSON name of the data property; the when branches depend on this
   * order.
   */
  private val options: I1_2 = I1_2.l("mpayData", "msisdn", "contractStatus", "banner")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter<Data>(Data::class.java,
      emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "msisdn")

  private val contractStatusAdapter: JsonAdapter<ContractStatus> =
      moshi.adapter<ContractStatus>(ContractStatus::class.java, emptySet(),
      "contractStatus")

  private val bannerAdapter: JsonAdapter<Banner?> = moshi.adapter<Banner?>(Banner::class.java,
      emptySet(), "banner")

  /**
   * Looked up on the first object that lacks contractStatus and reused afterwards.
   */
  @Volatile
  private var constructor: Constructor<MPayInfo>? = null

  public override fun fromJson(reader: JsonReader): MPayInfo {
    reader.beginObject()
    var data: Data? = null
    var msisdn: String? = null
    var contractStatus: ContractStatus? = null
    var banner: Banner? = null
    // Records whether the key appeared, so banner is assigned after construction only in that case
    // and otherwise keeps the value the class gives it.
    var bannerIsSet = false
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here. An absent key is caught later by missingProperty, so both
          // cases throw, but with different messages.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "mpayData", reader)
        }
        1 -> {
          msisdn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
        }
        2 -> {
          contractStatus = contractStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractStatus",
              "contractStatus", reader)
          // -1 & 0xfffffffb = -5; bit 2 is contractStatus, the only defaulted constructor
          // parameter.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          banner = bannerAdapter.fromJson(reader)
          bannerIsSet = true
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
      // The missingProperty checks run here rather than in the loop, because only after endObject
      // is it known that a required key never appeared.
      MPayInfo(data = data ?: throw Util.missingProperty("data_", "mpayData", reader), msisdn = msisdn
          ?: throw Util.missingProperty("msisdn", "msisdn", reader), contractStatus = contractStatus as ContractStatus).apply {
            if (bannerIsSet) {
              this.banner = banner
            }
          }
    } else {
      val localConstructor: Constructor<MPayInfo> =
          this.constructor ?: MPayInfo::class.java.getDeclaredConstructor(Data::class.java,
          String::class.java, ContractStatus::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@MPayInfoJsonAdapter.constructor = this }
      // Arguments are evaluated left to right, so an object missing both keys reports mpayData
      // first.
      localConstructor.newInstance(
          data ?: throw Util.missingProperty("data_", "mpayData", reader),
          msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
          contractStatus,
          mask0,
          null).apply {
            if (bannerIsSet) {
              this.banner = banner
            }
          }
    }
  }

  public override fun toJson(writer: JsonWriter, value: MPayInfo?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("mpayData")
    dataAdapter.toJson(writer, value.data)
    writer.name("msisdn")
    stringAdapter.toJson(writer, value.msisdn)
    writer.name("contractStatus")
    contractStatusAdapter.toJson(writer, value.contractStatus)
    writer.name("banner")
    bannerAdapter.toJson(writer, value.banner)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(MPayInfo)") }
}
