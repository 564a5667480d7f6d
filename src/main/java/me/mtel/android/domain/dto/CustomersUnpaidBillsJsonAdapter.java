/*
 * Converts CustomersUnpaidBills to and from a JSON object holding accountDebt and customerBills.
 * Nested values are delegated: an Amount adapter for the debt and a list adapter over CustomerBill
 * for the bills. Reading collects both into locals, with no required-field check, and builds the
 * object at the end; writing emits the two keys in options order.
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

public final class CustomersUnpaidBillsJsonAdapter extends l_2 {
   /**
    * Index 0 selects accountDebt and index 1 selects customerBills in the switch below.
    */
   public final I1_2 options = I1_2.l("accountDebt", "customerBills");
   public final l_2 accountDebtAdapter;
   public final l_2 customerBillsAdapter;

   public CustomersUnpaidBillsJsonAdapter(C_2 moshi) {
      super();
      i_2.e(moshi, "moshi");
      // Both adapters are requested with the same empty annotation set.
      Class amountType = Amount.class;
      u_2 annotations = u_2.p;
      this.accountDebtAdapter = moshi.a(amountType, annotations, "accountDebt");
      this.customerBillsAdapter = moshi.a(H_2.f(CustomersUnpaidBills.CustomerBill.class), annotations, "customerBills");
   }

   /**
    * A field that is absent or null is passed to the constructor as null, which accepts that for
    * both fields.
    */
   @Override
   public final Object a(p_2 reader) {
      i_2.e(reader, "reader");
      reader.b();
      Amount accountDebt = null;
      List customerBills = null;

      while(reader.p()) {
         switch(reader.L(this.options)) {
         // Names not listed in options arrive as -1 and are passed over.
         case -1:
            reader.N();
            reader.O();
            break;
         case 0:
            accountDebt = (Amount)this.accountDebtAdapter.a(reader);
            break;
         case 1:
            customerBills = (List)this.customerBillsAdapter.a(reader);
         }
      }

      reader.i();
      return new CustomersUnpaidBills(accountDebt, customerBills);
   }

   /**
    * The value must be non-null; each field is handed to its adapter even when it is null.
    */
   @Override
   public final void d(s_2 writer, Object value) {
      CustomersUnpaidBills _value_ = (CustomersUnpaidBills)value;
      i_2.e(writer, "writer");
      if (_value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.k("accountDebt");
         this.accountDebtAdapter.d(writer, _value_.accountDebt);
         writer.k("customerBills");
         this.customerBillsAdapter.d(writer, _value_.customerBills);
         writer.f();
      }
   }

   /**
    * 42 is the literal's length: 20 + 1 + 20 + 1.
    */
   @Override
   public final String toString() {
      return A.f_2.k("GeneratedJsonAdapter(CustomersUnpaidBills)", 42);
   }
}
