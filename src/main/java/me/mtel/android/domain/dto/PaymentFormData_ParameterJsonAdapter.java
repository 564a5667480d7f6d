/*
 * Converts a JSON object with key and value entries to PaymentFormData.Parameter and back, sharing
 * one string adapter for both. Neither entry is required; absent ones stay null.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import r4.i_2;

public final class PaymentFormData_ParameterJsonAdapter extends l_2 {
  public final I1_2 options;
  public final l_2 stringAdapter;

  public PaymentFormData_ParameterJsonAdapter(C_2 moshi) {
    super();
    i_2.e(moshi, "moshi");
    this.options = I1_2.l("key", "value");
    // A single adapter, requested with the name key, reads and writes both strings.
    this.stringAdapter = moshi.a(String.class, u_2.p, "key");
  }

  @Override
  public final Object a(p_2 reader) {
    i_2.e(reader, "reader");
    reader.b();
    String key = null;
    String value = null;

    // A repeated name overwrites the earlier value; other names change nothing.
    while (reader.p()) {
      switch (reader.L(this.options)) {
        case -1:
          reader.N();
          reader.O();
          break;
        case 0:
          key = (String) this.stringAdapter.a(reader);
          break;
        case 1:
          value = (String) this.stringAdapter.a(reader);
          break;
        default:
          break;
      }
    }

    reader.i();
    return new PaymentFormData.Parameter(key, value);
  }

  @Override
  public final void d(s_2 writer, Object value) {
    PaymentFormData.Parameter value_ = (PaymentFormData.Parameter) value;
    i_2.e(writer, "writer");
    // Writes key then value in options order; a null Parameter throws instead.
    if (value_ != null) {
      writer.b();
      writer.k("key");
      this.stringAdapter.d(writer, value_.key);
      writer.k("value");
      this.stringAdapter.d(writer, value_.value);
      writer.f();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 47 equals the length of the literal.
    return A.f_2.k("GeneratedJsonAdapter(PaymentFormData.Parameter)", 47);
  }
}
