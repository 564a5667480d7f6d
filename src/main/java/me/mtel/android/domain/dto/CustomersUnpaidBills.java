/*
 * Models unpaid debt as an account-wide Amount plus a list of per-customer bills. Each
 * CustomerBill pairs a required service with an optional total and an optional list of Bill.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = false
)
public final class CustomersUnpaidBills {
   public final Amount accountDebt;
   public final List<CustomersUnpaidBills.CustomerBill> customerBills;

   /**
    * Neither argument is null-checked, so a response that omits either field yields a null field.
    */
   public CustomersUnpaidBills(@Json(name = "accountDebt") Amount accountDebt, @Json(name = "customerBills") List<CustomersUnpaidBills.CustomerBill> customerBills) {
      super();
      this.accountDebt = accountDebt;
      this.customerBills = customerBills;
   }

   /**
    * Of the three fields, only service is checked for null.
    */
   @JsonClass(
      generateAdapter = false
   )
   public static final class CustomerBill {
      public final List<Bill> bills;
      public final CustomerServiceInfo service;
      public final Amount totalDebt;

      public CustomerBill(@Json(name = "service") CustomerServiceInfo service, @Json(name = "totalDebt") Amount totalDebt, @Json(name = "bills") List<Bill> bills) {
         super();
         // Construction with a null service fails here, before any field is assigned.
         Intrinsics.checkNotNullParameter(service, "service");
         this.service = service;
         this.totalDebt = totalDebt;
         this.bills = bills;
      }
   }
}
