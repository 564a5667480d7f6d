package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;
import java.util.List;

@m_2(
   generateAdapter = true
)
public final class CustomersUnpaidBills {
   /**
    * Both fields may be null, because the adapter requires neither key.
    */
   public final Amount accountDebt;
   public final List customerBills;

   public CustomersUnpaidBills(@i_2(name = "accountDebt") Amount accountDebt, @i_2(name = "customerBills") List<CustomersUnpaidBills.CustomerBill> customerBills) {
      super();
      this.accountDebt = accountDebt;
      this.customerBills = customerBills;
   }

   @m_2(
      generateAdapter = true
   )
   public static final class CustomerBill {
      public final List bills;
      public final CustomerServiceInfo service;
      public final Amount totalDebt;

      /**
       * Only service is required in JSON. totalDebt and bills may be absent and then stay null.
       */
      public CustomerBill(@i_2(name = "service") CustomerServiceInfo service, @i_2(name = "totalDebt") Amount totalDebt, @i_2(name = "bills") List<Bill> bills) {
         super();
         r4.i_2.e(service, "service");
         this.service = service;
         this.totalDebt = totalDebt;
         this.bills = bills;
      }
   }
}
