/*
 * Converts ApollonInfo to and from JSON under the keys available, customerId and contractStatus,
 * using list, string and status adapters fetched from Moshi once, when the adapter is built. While
 * reading, a bit mask records whether contractStatus appeared, and that mask decides between the
 * plain constructor and a defaults constructor found by reflection and cached. Writing emits only
 * those three keys.
 */
package me.mtel.android.domain.dto

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "Unused")
public class ApollonInfoJsonAdapter(
  moshi: json.Moshi
) : app.json.JsonAdapter<me.mtel.android.domain.dto.ApollonInfo>() {
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<me.mtel.android.domain.dto.ApollonInfo>? = null

  /**
   * The key order fixes the index that selectName returns: 0 for available, 1 for customerId and 2
   * for contractStatus, matching the when branches below.
   */
  private val options: com.google.android.gms.internal.measurement.I1_2 =
      com.google.android.gms.internal.measurement.I1_2.l("available", "customerId",
      "contractStatus")

  private val nullableListOfApollonPackageAdapter:
      app.json.JsonAdapter<List<me.mtel.android.domain.dto.ApollonInfo.ApollonPackage>?> =
      moshi.adapter(app.json.Types.f(me.mtel.android.domain.dto.ApollonInfo.ApollonPackage::class.java), emptySet(), "available")

  private val nullableStringAdapter: app.json.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerId")

  private val nullableContractStatusAdapter: app.json.JsonAdapter<model.ContractStatus?> =
      moshi.adapter(model.ContractStatus::class.java, emptySet(), "contractStatus")

  public override fun fromJson(reader: app.json.JsonReader):
      me.mtel.android.domain.dto.ApollonInfo {
    var available_: List<me.mtel.android.domain.dto.ApollonInfo.ApollonPackage>? = null
    var customerId_: String? = null
    var contractStatus_: model.ContractStatus? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use that parameter's
    // default. Only bit 2, the third parameter contractStatus, is ever cleared.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          available_ = nullableListOfApollonPackageAdapter.fromJson(reader)
        }
        1 -> {
          customerId_ = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // An explicit JSON null for contractStatus fails the read instead of falling back to the
          // default. Only an absent key gets the default.
          contractStatus_ = nullableContractStatusAdapter.fromJson(reader) ?: throw
              jsonutil.Util.unexpectedNull("contractStatus", "contractStatus", reader)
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
    // If contractStatus was present, the mask is 0xfffffffb and the plain constructor runs. If the
    // key was absent, the mask stays -1, bit 2 is still set, and the class's own default for
    // contractStatus applies.
    if (mask0 == 0xfffffffb.toInt()) {
      return me.mtel.android.domain.dto.ApollonInfo(
        available = available_,
        customerId = customerId_,
        contractStatus = contractStatus_!!
      )
    } else {
      // The synthetic defaults constructor is looked up once and cached.
      val localConstructor: java.lang.reflect.Constructor<me.mtel.android.domain.dto.ApollonInfo> =
          this.constructorRef ?: me.mtel.android.domain.dto.ApollonInfo::class.java.getDeclaredConstructor(
      java.util.List::class.java, String::class.java, model.ContractStatus::class.java,
          Int::class.javaPrimitiveType, jsonutil.Util.DEFAULT_CONSTRUCTOR_MARKER).also{
              this.constructorRef = it
            }
      return localConstructor.newInstance(
          available_,
          customerId_,
          contractStatus_,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws. All three names are written on every call, whatever their values.
   */
  public override fun toJson(writer: app.json.JsonWriter, value: me.mtel.android.domain.dto.ApollonInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    nullableListOfApollonPackageAdapter.toJson(writer, value.available)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value.customerId)
    writer.name("contractStatus")
    nullableContractStatusAdapter.toJson(writer, value.contractStatus)
    writer.endObject()
  }

  public override fun toString(): String = util.AdapterNames.name("GeneratedJsonAdapter(ApollonInfo)", 33)
}
