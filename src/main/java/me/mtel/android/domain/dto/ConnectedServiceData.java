/*
 * Holds a customer id, an email and a registration flag; registered is a boxed Boolean, so it can
 * hold null rather than only true or false.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

@JsonClass(generateAdapter=false)
public final class ConnectedServiceData {
    public final String customerId;
    public final String email;
    public final Boolean registered;

    public ConnectedServiceData(@Json(name="customerId") String customerId,
                                @Json(name="email") String email,
                                @Json(name="registered") Boolean registered) {
        this.customerId = customerId;
        this.email = email;
        this.registered = registered;
    }
}
