/*
 * Holds a required list of CustomerEBill read from the contracts key, plus an optional mutable
 * email set after construction.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = false
)
public final class CustomersEBills {
   @Json(name = "contracts")
   public final List<CustomerEBill> customers;
   /**
    * email is not a constructor parameter, so it starts as null until something assigns it.
    */
   public String email;

   public CustomersEBills(@Json(name = "contracts") List<CustomerEBill> customers) {
      super();
      Intrinsics.checkNotNullParameter(customers, "customers");
      this.customers = customers;
   }
}
