/*
 * Converts between JSON objects keyed id, line1, line2, town and postalCode and
 * CustomerEBill.Address values. One string adapter, taken from the moshi parameter, serves all
 * five fields. Reading maps each name to its position in options, keeps the decoded string in a
 * local, and builds the Address when the loop ends. Writing emits the same five keys in the same
 * order.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;
import com.google.android.gms.internal.measurement.I1_2;
import e4.u_2;
import r4.i_2;

public final class CustomerEBill_AddressJsonAdapter extends l_2 {
   /**
    * The key order is what the switch in the reading method relies on: index 0 is id and index 4
    * is postalCode, so inserting a key here shifts every case.
    */
   public final I1_2 options = I1_2.l("id", "line1", "line2", "town", "postalCode");
   public final l_2 stringAdapter;

   public CustomerEBill_AddressJsonAdapter(C_2 moshi) {
      super();
      i_2.e(moshi, "moshi");
      this.stringAdapter = moshi.a(String.class, u_2.p, "id");
   }

   /**
    * No field is required. A key that is left out or given as null reaches the Address constructor
    * as null, and a repeated key keeps its last value.
    */
   @Override
   public final Object a(p_2 reader) {
      i_2.e(reader, "reader");
      reader.b();
      String id = null;
      String line1 = null;
      String line2 = null;
      String town = null;
      String postalCode = null;

      while(reader.p()) {
         switch(reader.L(this.options)) {
         // Index -1 stores nothing, so names outside options are passed over and the read goes on.
         case -1:
            reader.N();
            reader.O();
            break;
         case 0:
            id = (String)this.stringAdapter.a(reader);
            break;
         case 1:
            line1 = (String)this.stringAdapter.a(reader);
            break;
         case 2:
            line2 = (String)this.stringAdapter.a(reader);
            break;
         case 3:
            town = (String)this.stringAdapter.a(reader);
            break;
         case 4:
            postalCode = (String)this.stringAdapter.a(reader);
         }
      }

      reader.i();
      return new CustomerEBill.Address(id, line1, line2, town, postalCode);
   }

   /**
    * A null Address throws before anything is written; otherwise each call writes all five keys,
    * handing null values to the adapter as well.
    */
   @Override
   public final void d(s_2 writer, Object value) {
      CustomerEBill.Address _value_ = (CustomerEBill.Address)value;
      i_2.e(writer, "writer");
      if (_value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.k("id");
         String id = _value_.id;
         l_2 adapter = this.stringAdapter;
         adapter.d(writer, id);
         writer.k("line1");
         adapter.d(writer, _value_.line1);
         writer.k("line2");
         adapter.d(writer, _value_.line2);
         writer.k("town");
         adapter.d(writer, _value_.town);
         writer.k("postalCode");
         adapter.d(writer, _value_.postalCode);
         writer.f();
      }
   }

   /**
    * The number passed is the length of the literal: 20 + 1 + 21 + 1 = 43.
    */
   @Override
   public final String toString() {
      return A.f_2.k("GeneratedJsonAdapter(CustomerEBill.Address)", 43);
   }
}
