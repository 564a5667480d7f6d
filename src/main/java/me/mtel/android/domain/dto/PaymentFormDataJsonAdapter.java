/*
 * Converts a JSON object with action and parameters keys to PaymentFormData and back. action is
 * optional and may be null, while parameters is required. An explicit null fails inside the read
 * loop and an absent key fails after it, each through its own b4.e_2 call.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.H_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import java.util.List;

import r4.i_2;

public final class PaymentFormDataJsonAdapter extends l_2 {
  public final I1_2 options;
  public final l_2 stringAdapter;
  public final l_2 parametersAdapter;

  public PaymentFormDataJsonAdapter(C_2 moshi) {
    super();
    i_2.e(moshi, "moshi");
    this.options = I1_2.l("action", "parameters");
    this.stringAdapter = moshi.a(String.class, u_2.p, "action");
    // The parameters adapter is requested for the type H_2.f builds from
    // PaymentFormData.Parameter.class.
    this.parametersAdapter = moshi
            .a(H_2.f(PaymentFormData.Parameter.class),
                    u_2.p, "parameters");
  }

  @Override
  public final Object a(p_2 reader) {
    i_2.e(reader, "reader");
    reader.b();
    String action = null;
    List parameters = null;

    while (reader.p()) {
      switch (reader.L(this.options)) {
        case -1:
          reader.N();
          reader.O();
          continue;
        case 0:
          action = (String) this.stringAdapter.a(reader);
          continue;
        case 1:
          parameters = (List) this.parametersAdapter.a(reader);
          // A null here throws at once, even if an earlier parameters key held a list.
          if (parameters == null) {
            throw b4.e_2.j("parameters",
                    "parameters", reader);
          }
          continue;

        default:
          continue;
      }
    }

    reader.i();
    // Still null only when no parameters key was read; this error comes from b4.e_2.e rather than
    // the j used for an explicit null.
    if (parameters == null) {
      throw b4.e_2.e("parameters", "parameters", reader);
    } else {
      return new PaymentFormData(action, parameters);
    }
  }

  @Override
  public final void d(s_2 writer, Object value) {
    PaymentFormData value_ = (PaymentFormData) value;
    i_2.e(writer, "writer");
    if (value_ != null) {
      writer.b();
      writer.k("action");
      this.stringAdapter.d(writer, value_.action);
      writer.k("parameters");
      this.parametersAdapter.d(writer, value_.parameters);
      writer.f();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 37 equals the length of the literal.
    return A.f_2.k("GeneratedJsonAdapter(PaymentFormData)", 37);
  }
}
