/*
 * Holds one customer e-bill record from JSON: customer id, title, description, e-bill email, a
 * structured Address, a formatted address string and a type string. Address carries an id, two
 * lines, a town and a postal code. Nothing checks for null, so every field may be null, and
 * CustomerEBillJsonAdapter builds the outer object through its annotated constructor.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class CustomerEBill {
    public final Address address;
    public final String customerId;
    public final String description;
    public final String ebillEmail;
    public final String formattedAddress;
    public final String title;
    public final String type;

    @JsonClass(generateAdapter = false)
    public static final class Address {
        public final String id;
        public final String line1;
        public final String line2;
        public final String postalCode;
        public final String town;

        /**
         * Parameter order is id, line1, line2, town, postalCode, which differs from the field
         * declaration order. Callers must pass town before postalCode, and since both are Strings,
         * a swap would compile silently.
         */
        public Address(@Json(name = "id") String id, @Json(name = "line1") String line1, @Json(name = "line2") String line2, @Json(name = "town") String town, @Json(name = "postalCode") String postalCode) {
            this.id = id;
            this.line1 = line1;
            this.line2 = line2;
            this.town = town;
            this.postalCode = postalCode;
        }
    }

    /**
     * The parameter order differs from the field declaration order, and six of the seven are
     * Strings. Callers must follow this exact order, because a misplaced string still compiles.
     */
    public CustomerEBill(@Json(name = "customerId") String customerId, @Json(name = "title") String title, @Json(name = "description") String description, @Json(name = "ebillEmail") String ebillEmail, @Json(name = "address") Address address, @Json(name = "formattedAddress") String formattedAddress, @Json(name = "type") String type) {
        this.customerId = customerId;
        this.title = title;
        this.description = description;
        this.ebillEmail = ebillEmail;
        this.address = address;
        this.formattedAddress = formattedAddress;
        this.type = type;
    }
}
