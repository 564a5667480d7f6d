package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

/**
 * BillAddressChangeRequest class
 */
@JsonClass(generateAdapter = false)
public final class BillAddressChangeRequest {

    /**
     * Customer ID
     */
    public final String customerId;

    /**
     * Payment address
     */
    public final PaymentAddress paymentAddress;

    /**
     * @param customerId Customer id
     * @param paymentAddress Payment address
     */
    public BillAddressChangeRequest(
        @Json(name  = "customerId")
        String customerId,

        @Json(name  = "paymentAddress")
        PaymentAddress paymentAddress
    ) {
        // Only paymentAddress is checked, so customerId may be null.
        Intrinsics.checkNotNullParameter(paymentAddress, "paymentAddress");
        this.customerId = customerId;
        this.paymentAddress = paymentAddress;
    }

    /**
     * PaymentAddress class
     */
    @JsonClass(generateAdapter = false)
    public static final class PaymentAddress {

        /**
         * Address ID
         */
        public final String id;

        /**
         * First line address
         */
        public final String line1;

        /**
         * Second line address
         */
        public final String line2;

        /**
         * Town address
         */
        public final String town;

        /**
         * Postal Code address
         */
        public final String postalCode;

        /**
         * @param id Address ID
         * @param line1 First line address
         * @param line2 Second line address
         * @param town Town address
         * @param postalCode Postal Code address
         */
        public PaymentAddress(
                @Json(name  = "id")
                String id,

                @Json(name  = "line1")
                String line1,

                @Json(name  = "line2")
                String line2,

                @Json(name  = "town")
                String town,

                @Json(name  = "postalCode")
                String postalCode
        ) {
            // All five fields accept null. The adapter passes null for any name that is absent.
            this.id = id;
            this.line1 = line1;
            this.line2 = line2;
            this.town = town;
            this.postalCode = postalCode;
        }
    }
}
