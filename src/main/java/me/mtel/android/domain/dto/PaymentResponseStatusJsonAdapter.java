/*
 * Converts a JSON object with status and bankFormStartParameters to PaymentResponseStatus and
 * back. status is required and non-null, while bankFormStartParameters is optional and tracked in
 * a bit mask. When that key was seen, even with a null value, the plain constructor is used. When
 * it was absent, a reflectively found constructor, cached in a volatile field after its first
 * lookup, receives the mask.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import java.lang.reflect.Constructor;

import r4.i_2;

public final class PaymentResponseStatusJsonAdapter extends l_2 {
  public final I1_2 options;
  public final l_2 stringAdapter;
  public final l_2 paymentFormDataAdapter;
  public volatile Constructor constructor;

  public PaymentResponseStatusJsonAdapter(C_2 moshi) {
    super();
    i_2.e(moshi, "moshi");
    this.options = I1_2.l("status", "bankFormStartParameters");
    this.stringAdapter = moshi.a(String.class, u_2.p, "status");
    this.paymentFormDataAdapter = moshi
            .a(PaymentFormData.class, u_2.p, "bankFormStartParameters");
  }

  @Override
  public final Object a(p_2 reader) {
    try {
      i_2.e(reader, "reader");
      reader.b();
      String status = null;
      PaymentFormData formData = null;
      // Bit 1 marks bankFormStartParameters; status has no bit because a missing status always
      // throws.
      int mask = -1;

      while (reader.p()) {
        switch (reader.L(this.options)) {
          case -1:
            reader.N();
            reader.O();
            break;
          case 0:
            status = (String) this.stringAdapter.a(reader);
            // An explicit null status fails here; an absent status fails after the loop.
            if (status == null) {
              throw b4.e_2.j("status", "status", reader);
            }
            break;
          case 1:
            formData = (PaymentFormData) this.paymentFormDataAdapter.a(reader);
            // The bit clears even when the adapter returned null, so an explicit null form stays
            // null instead of taking the fallback path.
            mask &= -3;
            break;
          default:
            break;
        }
      }

      reader.i();
      // -3 is -1 with bit 1 (value 2) cleared, meaning the form key was read; otherwise the mask
      // is still -1.
      if (mask == -3) {
        if (status == null) {
          throw b4.e_2.e("status",
                  "status", reader);
        } else {
          return new PaymentResponseStatus(status, formData);
        }
      } else {
        // Falls back to the defaults constructor when the form parameters were absent
        Constructor localConstructor = this.constructor;
        // The lookup runs before the status check, so a read that then fails on a missing status
        // still caches the constructor.
        if (localConstructor == null) {
          localConstructor = PaymentResponseStatus.class
                  .getDeclaredConstructor(String.class, PaymentFormData.class, Integer.TYPE,
                          b4.e_2.c);
          this.constructor = localConstructor;
        }

        if (status == null) {
          throw b4.e_2.e("status",
                  "status", reader);
        } else {
          // Arguments follow the looked-up parameters: status, formData (null here), the mask,
          // then null.
          return (PaymentResponseStatus) localConstructor.newInstance(status, formData, mask, null);
        }
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void d(s_2 writer, Object value) {
    PaymentResponseStatus value_ = (PaymentResponseStatus) value;
    i_2.e(writer, "writer");
    if (value_ != null) {
      writer.b();
      writer.k("status");
      this.stringAdapter.d(writer, value_.status);
      writer.k("bankFormStartParameters");
      this.paymentFormDataAdapter.d(writer, value_.bankFormStartParameters);
      writer.f();
    } else {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
  }

  @Override
  public final String toString() {
    return A.f_2.k("GeneratedJsonAdapter(PaymentResponseStatus)", 43);
  }

  // Rethrows checked reflection exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
