/*
 * Immutable request carrying a customer id and an invoice number. Its @Json names equal the field
 * names, which are the same two keys RegistrationVerifyCustomerRequestJsonAdapter reads and
 * writes.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class RegistrationVerifyCustomerRequest {
    public final String customerId;
    public final String invoiceNumber;

    public RegistrationVerifyCustomerRequest(@Json(name = "customerId") String customerId, @Json(name = "invoiceNumber") String invoiceNumber) {
        this.customerId = customerId;
        this.invoiceNumber = invoiceNumber;
    }
}
