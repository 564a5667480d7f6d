package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.FieldOptions
import java.lang.reflect.Constructor
import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter
import app.json.Types
import util.JsonUtil

/**
 * This class has been generated.
 *
 * DO NOT EDIT!
 */
internal class BenefitsResponseJsonAdapter(
  moshi: JsonBuilder
) : JsonAdapter<BenefitsResponse>() {
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(BenefitsResponse)") }

  override fun fromJson(reader: JsonReader): BenefitsResponse {
    var availableActivities:
        List<BenefitsResponse.AvailableActivity>? = null
    var availableOffers: List<BenefitsResponse.AvailableOffer>? = null
    var histories: List<BenefitsResponse.HistoryItem>? = null
    var customerPoints: Int? = 0
    var contractStatus: ContractStatus? = null
    // Bits still set mark constructor parameters that take their default value
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
        0 -> availableActivities = availableActivitiesAdapter.fromJson(reader)
        1 -> availableOffers = availableOffersAdapter.fromJson(reader)
        2 -> histories = historiesAdapter.fromJson(reader)
        3 -> {
          customerPoints = customerPointsAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("customerPoints", "customerPoints", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          contractStatus = contractStatusAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("contractStatus", "contractStatus", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was present in the JSON
    if (mask0 == -25) {
      return BenefitsResponse(
          availableActivities = availableActivities,
          availableOffers = availableOffers,
          histories = histories,
          customerPoints = customerPoints as Int,
          contractStatus = contractStatus as ContractStatus
      )
    } else {
      val localConstructor: Constructor<BenefitsResponse> = this.constructorRef
          ?: BenefitsResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          List::class.java, Int::class.javaPrimitiveType, ContractStatus::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          availableActivities,
          availableOffers,
          histories,
          customerPoints,
          contractStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BenefitsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("availableActivities")
    availableActivitiesAdapter.toJson(writer, value.availableActivities)
    writer.name("availableOffers")
    availableOffersAdapter.toJson(writer, value.availableOffers)
    writer.name("histories")
    historiesAdapter.toJson(writer, value.histories)
    writer.name("customerPoints")
    customerPointsAdapter.toJson(writer, value.customerPoints)
    writer.name("contractStatus")
    contractStatusAdapter.toJson(writer, value.contractStatus)
    writer.endObject()
  }

  private val fieldOptions: FieldOptions = FieldOptions.of(
      "availableActivities",
      "availableOffers",
      "histories",
      "customerPoints",
      "contractStatus"
      )

  private val availableActivitiesAdapter:
      JsonAdapter<List<BenefitsResponse.AvailableActivity>?> =
      moshi.adapter(Types.newListType(BenefitsResponse.AvailableActivity::class.java),
      kotlin.collections.emptySet(), "availableActivities")
  private val availableOffersAdapter: JsonAdapter<List<BenefitsResponse.AvailableOffer>?> =
      moshi.adapter(Types.newListType(BenefitsResponse.AvailableOffer::class.java),
      kotlin.collections.emptySet(), "availableOffers")
  private val historiesAdapter: JsonAdapter<List<BenefitsResponse.HistoryItem>?> =
      moshi.adapter(Types.newListType(BenefitsResponse.HistoryItem::class.java),
      kotlin.collections.emptySet(), "histories")
  private val customerPointsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "customerPoints")
  private val contractStatusAdapter: JsonAdapter<ContractStatus> =
      moshi.adapter(ContractStatus::class.java, kotlin.collections.emptySet(), "contractStatus")

  @Volatile
  private var constructorRef: Constructor<BenefitsResponse>? = null
}
