package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;
import java.util.List;

@m_2(
   generateAdapter = true
)
public final class CustomersEBills {
   public final List customers;
   /**
    * This is not a constructor argument, so the adapter sets it after construction and it stays
    * mutable.
    */
   public String email;

   public CustomersEBills(@i_2(name = "contracts") List<CustomerEBill> customers) {
      super();
      r4.i_2.e(customers, "customers");
      this.customers = customers;
   }
}
