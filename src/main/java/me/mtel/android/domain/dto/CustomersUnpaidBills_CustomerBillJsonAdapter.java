/*
 * Converts CustomersUnpaidBills.CustomerBill to and from JSON keyed service, totalDebt and bills.
 * The service value is required: an explicit null fails during the loop, and an absent key fails
 * after it. totalDebt and bills may be missing and pass through as null. Each key has its own
 * adapter, so one read delegates to three nested conversions.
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

public final class CustomersUnpaidBills_CustomerBillJsonAdapter extends l_2 {
   /**
    * Options order is service, totalDebt, bills, which is the order of the cases and of the
    * written keys. The field declarations below are ordered differently and play no part in this.
    */
   public final I1_2 options = I1_2.l("service", "totalDebt", "bills");
   public final l_2 billsAdapter;
   public final l_2 serviceAdapter;
   public final l_2 totalDebtAdapter;

   public CustomersUnpaidBills_CustomerBillJsonAdapter(C_2 moshi) {
      super();
      i_2.e(moshi, "moshi");
      var serviceType = CustomerServiceInfo.class;
      u_2 annotations = u_2.p;
      // service uses the CustomerServiceInfo adapter directly, not a list.
      this.serviceAdapter = moshi.a(serviceType, annotations, "service");
      this.totalDebtAdapter = moshi.a(Amount.class, annotations, "totalDebt");
      this.billsAdapter = moshi.a(H_2.f(Bill.class), annotations, "bills");
   }

   /**
    * A repeated key overwrites the earlier value. A later explicit null for service still throws,
    * even after a valid one was read.
    */
   @Override
   public final Object a(p_2 reader) {
      i_2.e(reader, "reader");
      reader.b();
      CustomerServiceInfo service = null;
      Amount totalDebt = null;
      List bills = null;

      while(reader.p()) {
         switch(reader.L(this.options)) {
         case -1:
            reader.N();
            reader.O();
            break;
         case 0:
            service = (CustomerServiceInfo)this.serviceAdapter.a(reader);
            // This check is for a present-but-null service. The reported names are the same
            // because the property and the key share the name service.
            if (service == null) {
               throw e_2.j("service", "service", reader);
            }
            break;
         case 1:
            totalDebt = (Amount)this.totalDebtAdapter.a(reader);
            break;
         case 2:
            bills = (List)this.billsAdapter.a(reader);
         }
      }

      reader.i();
      // This check is for a missing service key. For example, {"bills":[]} leaves service null
      // here and throws.
      if (service == null) {
         throw e_2.e("service", "service", reader);
      } else {
         // Only service is known to be non-null at this point. totalDebt and bills may still be
         // null.
         return new CustomersUnpaidBills.CustomerBill(service, totalDebt, bills);
      }
   }

   /**
    * The value must be non-null. The keys follow options order: service, totalDebt, bills.
    */
   @Override
   public final void d(s_2 writer, Object value) {
      CustomersUnpaidBills.CustomerBill _value_ = (CustomersUnpaidBills.CustomerBill)value;
      i_2.e(writer, "writer");
      if (_value_ == null) {
         throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
      } else {
         writer.b();
         writer.k("service");
         this.serviceAdapter.d(writer, _value_.service);
         writer.k("totalDebt");
         this.totalDebtAdapter.d(writer, _value_.totalDebt);
         writer.k("bills");
         this.billsAdapter.d(writer, _value_.bills);
         writer.f();
      }
   }

   /**
    * 55 is the literal's length: 20 + 1 + 33 + 1.
    */
   @Override
   public final String toString() {
      return A.f_2.k("GeneratedJsonAdapter(CustomersUnpaidBills.CustomerBill)", 55);
   }
}
