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
internal class BillJsonAdapter(
  moshi: JsonBuilder
) : JsonAdapter<Bill>() {
  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Bill)") }

  override fun fromJson(reader: JsonReader): Bill {
    var invoiceNumber: String? = null
    var month: Int? = null
    var year: Int? = null
    var debt: Amount? = null
    var billingAmount: Amount? = null
    var status: BillStatus? = null
    // Bits still set mark constructor parameters that take their default value
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldOptions)) {
        0 -> invoiceNumber = stringAdapter.fromJson(reader)
        1 -> month = intAdapter.fromJson(reader) ?:
            throw JsonUtil.unexpectedNull("month", "month", reader)
        2 -> year = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("year", "year",
            reader)
        3 -> debt = amountAdapter.fromJson(reader)
        4 -> billingAmount = amountAdapter.fromJson(reader)
        5 -> {
          status = statusAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and (1 shl 5).inv()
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
    if (mask0 == -33) {
      return Bill(
          invoiceNumber = invoiceNumber,
          month = month ?: throw JsonUtil.missingProperty("month", "month", reader),
          year = year ?: throw JsonUtil.missingProperty("year", "year", reader),
          debt = debt,
          billingAmount = billingAmount,
          status = status as BillStatus
      )
    } else {
      val localConstructor: Constructor<Bill> = this.constructorRef
          ?: Bill::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Amount::class.java, Amount::class.java, BillStatus::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          invoiceNumber,
          month ?: throw JsonUtil.missingProperty("month", "month", reader),
          year ?: throw JsonUtil.missingProperty("year", "year", reader),
          debt,
          billingAmount,
          status,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Bill?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("invoiceNumber")
    stringAdapter.toJson(writer, value.invoiceNumber)
    writer.name("month")
    intAdapter.toJson(writer, value.month)
    writer.name("year")
    intAdapter.toJson(writer, value.year)
    writer.name("debt")
    amountAdapter.toJson(writer, value.debt)
    writer.name("billingAmount")
    amountAdapter.toJson(writer, value.billingAmount)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  private val fieldOptions: FieldOptions = FieldOptions.of(
      "invoiceNumber",
      "month",
      "year",
      "debt",
      "billingAmount",
      "status"
      )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "invoiceNumber")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      kotlin.collections.emptySet(), "month")
  private val amountAdapter: JsonAdapter<Amount?> = moshi.adapter(Amount::class.java,
      kotlin.collections.emptySet(), "debt")
  private val statusAdapter: JsonAdapter<BillStatus> = moshi.adapter(BillStatus::class.java,
      kotlin.collections.emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<Bill>? = null
}
