package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.FieldOptions
import java.lang.reflect.Constructor
import app.json.JsonAdapter
import app.json.JsonBuilder
import app.json.JsonReader
import app.json.JsonWriter
import util.JsonUtil

/**
 * This class has been generated.
 *
 * DO NOT EDIT!
 */
internal class BenefitsResponse_AvailableOfferJsonAdapter(
  moshi: JsonBuilder
) : JsonAdapter<BenefitsResponse.AvailableOffer>()
    {
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(BenefitsResponse.AvailableOffer)") }

  override fun fromJson(reader: JsonReader): BenefitsResponse.AvailableOffer {
    var externalId: String? = null
    var benefitCode: String? = null
    var name: String? = null
    var description: String? = null
    var points: Int? = null
    var activable: Boolean? = null
    var type: BenefitType? = null
    // Bits still set mark constructor parameters that take their default value
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
        0 -> externalId = stringAdapter.fromJson(reader)
        1 -> benefitCode = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> description = stringAdapter.fromJson(reader)
        4 -> points = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("points", "points", reader)
        5 -> activable = booleanAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("activable", "activable", reader)
        6 -> {
          type = typeAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("type", "type", reader)
          mask0 = mask0 and (1 shl 6).inv()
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
    if (mask0 == -65) {
      return BenefitsResponse.AvailableOffer(
          externalId = externalId,
          benefitCode = benefitCode,
          name = name,
          description = description,
          points = points ?: throw JsonUtil.missingProperty("points", "points", reader),
          activable = activable ?: throw JsonUtil.missingProperty("activable", "activable", reader),
          type = type as BenefitType
      )
    } else {
      val localConstructor: Constructor<BenefitsResponse.AvailableOffer> = this.constructorRef
          ?: BenefitsResponse.AvailableOffer::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, BenefitType::class.java, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          externalId,
          benefitCode,
          name,
          description,
          points ?: throw JsonUtil.missingProperty("points", "points", reader),
          activable ?: throw JsonUtil.missingProperty("activable", "activable", reader),
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: BenefitsResponse.AvailableOffer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("externalId")
    stringAdapter.toJson(writer, value.externalId)
    writer.name("benefitCode")
    stringAdapter.toJson(writer, value.benefitCode)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("points")
    intAdapter.toJson(writer, value.points)
    writer.name("activable")
    booleanAdapter.toJson(writer, value.activable)
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  private val fieldOptions: FieldOptions = FieldOptions.of(
      "externalId",
      "benefitCode",
      "name",
      "description",
      "points",
      "activable",
      "type"
      )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "externalId")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "points")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "activable")
  private val typeAdapter: JsonAdapter<BenefitType> = moshi.adapter(BenefitType::class.java,
      kotlin.collections.emptySet(), "type")

  @Volatile
  private var constructorRef: Constructor<BenefitsResponse.AvailableOffer>? = null
}
