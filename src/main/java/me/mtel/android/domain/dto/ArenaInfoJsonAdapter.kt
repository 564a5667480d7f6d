/*
 * Reads and writes ArenaInfo as a JSON object with the keys available, customerId and
 * contractStatus, delegating each value to an adapter that Moshi supplies at construction. Reading
 * fills three locals, then builds the object directly when contractStatus was seen, or else
 * through a reflective defaults constructor kept in a volatile cache. Writing puts out the same
 * three keys and no other property.
 */
package me.mtel.android.domain.dto

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "Unused")
public class ArenaInfoJsonAdapter(
  moshi: json.Moshi
) : app.json.JsonAdapter<me.mtel.android.domain.dto.ArenaInfo>() {
  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<me.mtel.android.domain.dto.ArenaInfo>? = null

  /**
   * The position of each name sets the index that selectName returns, so reordering these names
   * breaks the when branches below.
   */
  private val options: com.google.android.gms.internal.measurement.I1_2 =
      com.google.android.gms.internal.measurement.I1_2.l("available", "customerId",
      "contractStatus")

  private val nullableListOfArenaPackageAdapter:
      app.json.JsonAdapter<List<me.mtel.android.domain.dto.ArenaInfo.ArenaPackage>?> =
      moshi.adapter(app.json.Types.f(me.mtel.android.domain.dto.ArenaInfo.ArenaPackage::class.java), emptySet(), "available")

  private val nullableStringAdapter: app.json.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "customerId")

  private val nullableContractStatusAdapter: app.json.JsonAdapter<model.ContractStatus?> =
      moshi.adapter(model.ContractStatus::class.java, emptySet(), "contractStatus")

  public override fun fromJson(reader: app.json.JsonReader): me.mtel.android.domain.dto.ArenaInfo {
    var available_: List<me.mtel.android.domain.dto.ArenaInfo.ArenaPackage>? = null
    var customerId_: String? = null
    var contractStatus_: model.ContractStatus? = null
    // This value starts as all ones, meaning every parameter takes its default. Reading
    // contractStatus clears bit 2, which belongs to the third constructor parameter.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          available_ = nullableListOfArenaPackageAdapter.fromJson(reader)
        }
        1 -> {
          customerId_ = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          // A JSON null here throws, so contractStatus is never null once this branch has run.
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
    // Example: for an object lacking contractStatus, the mask is still -1, which is not equal to
    // 0xfffffffb, so the reflective path runs and the default status is used.
    if (mask0 == 0xfffffffb.toInt()) {
      return me.mtel.android.domain.dto.ArenaInfo(
        available = available_,
        customerId = customerId_,
        contractStatus = contractStatus_!!
      )
    } else {
      // The synthetic defaults constructor is looked up once and cached.
      val localConstructor: java.lang.reflect.Constructor<me.mtel.android.domain.dto.ArenaInfo> =
          this.constructorRef ?: me.mtel.android.domain.dto.ArenaInfo::class.java.getDeclaredConstructor(
      java.util.List::class.java, String::class.java, model.ContractStatus::class.java,
          Int::class.javaPrimitiveType, jsonutil.Util.DEFAULT_CONSTRUCTOR_MARKER).also{
              this.constructorRef = it
            }
      // The mask goes in after the three values, and null fills the marker parameter's slot.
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
   * Passing null throws at once, and the three keys are written in a fixed order.
   */
  public override fun toJson(writer: app.json.JsonWriter, value: me.mtel.android.domain.dto.ArenaInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("available")
    nullableListOfArenaPackageAdapter.toJson(writer, value.available)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value.customerId)
    writer.name("contractStatus")
    nullableContractStatusAdapter.toJson(writer, value.contractStatus)
    writer.endObject()
  }

  public override fun toString(): String = util.AdapterNames.name("GeneratedJsonAdapter(ArenaInfo)", 31)
}
