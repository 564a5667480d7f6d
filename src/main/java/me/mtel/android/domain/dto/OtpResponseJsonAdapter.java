/*
 * Converts a JSON object with code and msisdn keys to an OtpResponse and back, using one string
 * adapter for both. Neither key is required, so an absent key leaves null in the result.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import r4.i_2;

public final class OtpResponseJsonAdapter extends l_2 {
  public final I1_2 options;
  public final l_2 stringAdapter;

  public OtpResponseJsonAdapter(C_2 moshi) {
    super();
    i_2.e(moshi, "moshi");
    this.options = I1_2.l("code", "msisdn");
    this.stringAdapter = moshi.a(String.class, u_2.p, "code");
  }

  @Override
  public final Object a(p_2 reader) {
    i_2.e(reader, "reader");
    reader.b();
    String code = null;
    String msisdn = null;

    // A repeated key overwrites the earlier value; other keys change nothing.
    while (reader.p()) {
      switch (reader.L(this.options)) {
        case -1:
          reader.N();
          reader.O();
          break;
        case 0:
          code = (String) this.stringAdapter.a(reader);
          break;
        case 1:
          msisdn = (String) this.stringAdapter.a(reader);
          break;
        default:
          break;
      }
    }

    reader.i();
    return new OtpResponse(code, msisdn);
  }

  @Override
  public final void d(s_2 writer, Object value) {
    OtpResponse value_ = (OtpResponse) value;
    i_2.e(writer, "writer");
    // Writes code then msisdn, passing nulls to the string adapter as they are; a null OtpResponse
    // throws instead.
    if (value_ != null) {
      writer.b();
      writer.k("code");
      this.stringAdapter.d(writer, value_.code);
      writer.k("msisdn");
      this.stringAdapter.d(writer, value_.msisdn);
      writer.f();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    // 33 equals the length of the literal.
    return A.f_2.k("GeneratedJsonAdapter(OtpResponse)", 33);
  }
}
