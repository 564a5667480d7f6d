/*
 * Reads and writes MPayTransactions, delegating the transaction list to an adapter for a List of
 * MPayTransaction and the status to a ContractStatus adapter. fromJson tracks in mask0 whether
 * contractStatus was read and picks the direct or the cached reflective default-argument
 * constructor to match. toJson writes both names in order.
 */
package me.mtel.android.domain.dto

import com.google.android.gms.internal.measurement.I1_2
import app.json.JsonAdapter
import app.json.JsonReader
import app.json.JsonWriter
import com.squareup.moshi.Moshi
import app.json.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class MPayTransactionsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MPayTransactions>() {
  private val options: I1_2 = I1_2.l("transactions", "contractStatus")

  private val transactionsAdapter: JsonAdapter<List<MPayTransaction>?> =
      moshi.adapter<List<MPayTransaction>?>(Types.newParameterizedType(List::class.java, MPayTransaction::class.java),
      emptySet(), "transactions")

  private val contractStatusAdapter: JsonAdapter<ContractStatus> =
      moshi.adapter<ContractStatus>(ContractStatus::class.java, emptySet(),
      "contractStatus")

  @Volatile
  private var constructor: Constructor<MPayTransactions>? = null

  public override fun fromJson(reader: JsonReader): MPayTransactions {
    reader.beginObject()
    var transactions: List<MPayTransaction>? = null
    var contractStatus: ContractStatus? = null
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null "transactions" leaves the list null; it is never replaced by an empty
        // list.
        0 -> transactions = transactionsAdapter.fromJson(reader)
        1 -> {
          contractStatus = contractStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contractStatus",
              "contractStatus", reader)
          // Here the status is the second parameter, so bit 1 is cleared: -1 & 0xfffffffd = -3,
          // not the -5 used by the other adapters.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with both keys gives -3 and a direct call. {"transactions":[]} keeps
    // mask0 at -1, so the reflective path passes null with bit 1 set and ACTIVE is used.
    return if (mask0 == -3) {
      MPayTransactions(transactions, contractStatus as ContractStatus)
    } else {
      val localConstructor: Constructor<MPayTransactions> =
          this.constructor ?: MPayTransactions::class.java.getDeclaredConstructor(List::class.java,
          ContractStatus::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply { this@MPayTransactionsJsonAdapter.constructor = this }
      localConstructor.newInstance(
          transactions,
          contractStatus,
          mask0,
          null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: MPayTransactions?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("transactions")
    transactionsAdapter.toJson(writer, value.transactions)
    writer.name("contractStatus")
    contractStatusAdapter.toJson(writer, value.contractStatus)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(MPayTransactions)") }
}
