package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/** Registration state returned by the registration endpoints; token is required. */
@JsonClass(generateAdapter = false)
public final class RegistrationData {
    public final String customerId;
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String invoiceNumber;
    public final String msisdn;
    public final String token;

    public RegistrationData(@Json(name = "customerId") String customerId, @Json(name = "email") String email,
            @Json(name = "firstName") String firstName, @Json(name = "lastName") String lastName,
            @Json(name = "invoiceNumber") String invoiceNumber, @Json(name = "msisdn") String msisdn,
            @Json(name = "token") String token) {
        this.customerId = customerId;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.invoiceNumber = invoiceNumber;
        this.msisdn = msisdn;
        this.token = token;
    }

    /** The phone the registration was started with (the JSON carries it as msisdn). */
    public String getPhone() {
        return msisdn;
    }
}
