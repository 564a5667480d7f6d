package me.mtel.android.domain.dto;

import app.json.GenerateAdapter;
import app.json.JsonName;

import intrinsics.Intrinsics;

import java.util.List;

/**
 * customers is read from the JSON key mtmCustomers and may be null. Only Customer enforces a
 * non-null field.
 */
@GenerateAdapter(generateAdapter = true)
public final class StandingOrderCustomers {
    public final List<Customer> customers;

    public StandingOrderCustomers(@JsonName(name = "mtmCustomers") List<Customer> list) {
        this.customers = list;
    }

    /**
     * subscriptionInfo is required, and the constructor rejects null.
     */
    @GenerateAdapter(generateAdapter = true)
    public static final class Customer {
        public final CustomerServiceInfo subscriptionInfo;

        public Customer(@JsonName(name = "subscriptionInfo") CustomerServiceInfo customerServiceInfo) {
            Intrinsics.checkNotNullParameter(customerServiceInfo, "subscriptionInfo");
            this.subscriptionInfo = customerServiceInfo;
        }
    }
}
