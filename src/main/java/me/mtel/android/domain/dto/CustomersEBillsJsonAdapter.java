/*
 * Reads and writes CustomersEBills, with contracts as a required list of CustomerEBill and email
 * as an optional string. The list is checked twice: once when contracts holds an explicit null,
 * and once after the loop when the key never appeared. Only then is the object built. email is
 * stored afterwards because the constructor does not take it.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.H_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;
import b4.e_2;
import com.google.android.gms.internal.measurement.I1_2;
import e4.u_2;
import java.util.List;
import r4.i_2;

public final class CustomersEBillsJsonAdapter extends l_2 {
   public final I1_2 options = I1_2.l("contracts", "email");
   public final l_2 customersAdapter;
   public final l_2 emailAdapter;

   public CustomersEBillsJsonAdapter(C_2 moshi) {
      super();
      i_2.e(moshi, "moshi");
      var customersType = H_2.f(CustomerEBill.class);
      u_2 annotations = u_2.p;
      this.customersAdapter = moshi.a(customersType, annotations, "customers");
      this.emailAdapter = moshi.a(String.class, annotations, "email");
   }

   @Override
   public final Object a(p_2 reader) {
      i_2.e(reader, "reader");
      reader.b();
      List customers = null;
      String email = null;
      // This tracks whether the email key was seen at all, as a separate fact from its value. An
      // explicit "email": null still sets the flag and assigns null.
      boolean emailSet = false;

      while(reader.p()) {
         switch(reader.L(this.options)) {
         case -1:
            reader.N();
            reader.O();
            break;
         case 0:
            customers = (List)this.customersAdapter.a(reader);
            // An explicit null under contracts fails right away, naming both the property and the
            // JSON key.
            if (customers == null) {
               throw e_2.j("customers", "contracts", reader);
            }
            break;
         case 1:
            email = (String)this.emailAdapter.a(reader);
            emailSet = true;
         }
      }

      reader.i();
      // This catches a contracts key that never appeared. For example, {"email":"x"} reaches this
      // point with customers still null and throws.
      if (customers == null) {
         throw e_2.e("customers", "contracts", reader);
      } else {
         CustomersEBills bills = new CustomersEBills(customers);
         // email is only assigned when it was present in the JSON
         if (emailSet) {
            bills.email = email;
         }

         return bills;
      }
   }

   @Override
   public final void d(s_2 writer, Object value) {
      CustomersEBills _value_ = (CustomersEBills)value;
      i_2.e(writer, "writer");
      if (_value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         // Keys are written in the same order they are read, and email is written even when it is
         // null.
         writer.k("contracts");
         this.customersAdapter.d(writer, _value_.customers);
         writer.k("email");
         this.emailAdapter.d(writer, _value_.email);
         writer.f();
      }
   }

   /**
    * 37 is the literal's length: 20 + 1 + 15 + 1.
    */
   @Override
   public final String toString() {
      return A.f_2.k("GeneratedJsonAdapter(CustomersEBills)", 37);
   }
}
