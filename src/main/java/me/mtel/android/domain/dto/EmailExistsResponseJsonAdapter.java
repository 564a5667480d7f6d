/*
 * Converts EmailExistsResponse to and from a one-key JSON object. The boolean is required: an
 * explicit null fails inside the loop, and a missing key fails after it.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;
import b4.e_2;
import com.google.android.gms.internal.measurement.I1_2;
import e4.u_2;
import r4.i_2;

public final class EmailExistsResponseJsonAdapter extends l_2 {
   public final I1_2 options = I1_2.l("emailExist");
   public final l_2 booleanAdapter;

   public EmailExistsResponseJsonAdapter(C_2 moshi) {
      super();
      i_2.e(moshi, "moshi");
      this.booleanAdapter = moshi.a(Boolean.TYPE, u_2.p, "emailExist");
   }

   @Override
   public final Object a(p_2 reader) {
      i_2.e(reader, "reader");
      reader.b();
      // Starts as null so that a missing key can be told apart from false.
      Boolean emailExist = null;

      while(reader.p()) {
         switch(reader.L(this.options)) {
         case -1:
            reader.N();
            reader.O();
            break;
         case 0:
            emailExist = (Boolean)this.booleanAdapter.a(reader);
            // A present-but-null emailExist throws right away.
            if (emailExist == null) {
               throw e_2.j("emailExist", "emailExist", reader);
            }
         }
      }

      reader.i();
      // Reaching this point with null means the key never appeared; for example, {} throws here.
      if (emailExist == null) {
         throw e_2.e("emailExist", "emailExist", reader);
      } else {
         return new EmailExistsResponse(emailExist);
      }
   }

   @Override
   public final void d(s_2 writer, Object value) {
      EmailExistsResponse _value_ = (EmailExistsResponse)value;
      i_2.e(writer, "writer");
      if (_value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.k("emailExist");
         // The primitive field is boxed to Boolean before being handed to the adapter.
         Boolean emailExist = _value_.emailExist;
         this.booleanAdapter.d(writer, emailExist);
         writer.f();
      }
   }

   /**
    * 41 is the literal's length: 20 + 1 + 19 + 1.
    */
   @Override
   public final String toString() {
      return A.f_2.k("GeneratedJsonAdapter(EmailExistsResponse)", 41);
   }
}
