/*
 * Maps a JSON object with two list-valued keys, connectedServices and recognizedServices, to and
 * from CustomerServices. Each list has its own adapter, built from the moshi parameter with
 * ConnectedCustomer or SuggestedCustomer as the element class. Reading fills two locals by option
 * index and passes them to the constructor; writing emits both keys in options order.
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

public final class CustomerServicesJsonAdapter extends l_2 {
   /**
    * The JSON keys differ from the names the adapters were requested under (connectedCustomers,
    * suggestedCustomers), so renaming one side does not rename the other.
    */
   public final I1_2 options = I1_2.l("connectedServices", "recognizedServices");
   public final l_2 connectedCustomersAdapter;
   public final l_2 suggestedCustomersAdapter;

   public CustomerServicesJsonAdapter(C_2 moshi) {
      super();
      i_2.e(moshi, "moshi");
      var connectedType = H_2.f(CustomerServices.ConnectedCustomer.class);
      u_2 annotations = u_2.p;
      this.connectedCustomersAdapter = moshi.a(connectedType, annotations, "connectedCustomers");
      this.suggestedCustomersAdapter = moshi.a(H_2.f(CustomerServices.SuggestedCustomer.class), annotations, "suggestedCustomers");
   }

   /**
    * Both lists are optional here. A missing key leaves its local null, and that null goes to the
    * CustomerServices constructor unchecked.
    */
   @Override
   public final Object a(p_2 reader) {
      i_2.e(reader, "reader");
      reader.b();
      List connectedCustomers = null;
      List suggestedCustomers = null;

      while(reader.p()) {
         switch(reader.L(this.options)) {
         // Index -1 matches neither key; that entry is passed over without touching either list.
         case -1:
            reader.N();
            reader.O();
            break;
         case 0:
            connectedCustomers = (List)this.connectedCustomersAdapter.a(reader);
            break;
         case 1:
            suggestedCustomers = (List)this.suggestedCustomersAdapter.a(reader);
         }
      }

      reader.i();
      return new CustomerServices(connectedCustomers, suggestedCustomers);
   }

   /**
    * The value must be non-null. The connectedServices and recognizedServices fields are written
    * under the same keys they are read from.
    */
   @Override
   public final void d(s_2 writer, Object value) {
      CustomerServices _value_ = (CustomerServices)value;
      i_2.e(writer, "writer");
      if (_value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.k("connectedServices");
         this.connectedCustomersAdapter.d(writer, _value_.connectedServices);
         writer.k("recognizedServices");
         this.suggestedCustomersAdapter.d(writer, _value_.recognizedServices);
         writer.f();
      }
   }

   /**
    * 38 is the literal's length: 20 + 1 + 16 + 1.
    */
   @Override
   public final String toString() {
      return A.f_2.k("GeneratedJsonAdapter(CustomerServices)", 38);
   }
}
