/*
 * Holds a list of Customer entries read from the JSON key mtmCustomers. Each Customer pairs a
 * contact phone, its formatted form and a CustomerServiceInfo taken from the key subscriptionInfo.
 * Both classes are built through their annotated constructors by the matching adapters.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = false)
public final class ContactPhoneCustomersResponse {
    /**
     * The JSON key and the field name differ. The adapter reads and writes mtmCustomers, so
     * renaming the field does not change the JSON.
     */
    @Json(name = "mtmCustomers")
    public final List<Customer> customers;

    @JsonClass(generateAdapter = false)
    public static final class Customer {
        public final String contactPhone;
        public final String formattedContactPhone;
        public final CustomerServiceInfo subscriptionInfo;

        public Customer(@Json(name = "contactPhone") String contactPhone, @Json(name = "formattedContactPhone") String formattedContactPhone, @Json(name = "subscriptionInfo") CustomerServiceInfo subscriptionInfo) {
            this.contactPhone = contactPhone;
            this.formattedContactPhone = formattedContactPhone;
            this.subscriptionInfo = subscriptionInfo;
        }
    }

    public ContactPhoneCustomersResponse(@Json(name = "mtmCustomers") List<Customer> customers) {
        this.customers = customers;
    }
}
