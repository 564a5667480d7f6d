/*
 * Wraps the customer list of a standing-order response, read from the JSON key mtmCustomers. The
 * list itself may be null, but each Customer must carry a non-null subscriptionInfo.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class StandingOrderCustomers {
    @Json(name = "mtmCustomers")
    public final List<Customer> customers;

    /**
     * The list is stored without a null check, so customers can be null when the key is missing.
     */
    public StandingOrderCustomers(@Json(name = "mtmCustomers") List<Customer> list) {
        this.customers = list;
    }

    @JsonClass(generateAdapter = false)
    public static final class Customer {
        public final CustomerServiceInfo subscriptionInfo;

        public Customer(@Json(name = "subscriptionInfo") CustomerServiceInfo customerServiceInfo) {
            // This throws at construction when subscriptionInfo is null, so the field can be
            // relied on once a Customer exists.
            Intrinsics.checkNotNullParameter(customerServiceInfo, "subscriptionInfo");
            this.subscriptionInfo = customerServiceInfo;
        }
    }
}
