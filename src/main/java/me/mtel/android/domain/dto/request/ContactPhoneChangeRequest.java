/*
 * Holds a customer id and a phone number. Only customerId is checked against null, so phoneNumber
 * may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class ContactPhoneChangeRequest {
  public final String customerId;
  public final String phoneNumber;

  public ContactPhoneChangeRequest(@Json(name = "customerId") String customerId, @Json(name = "phoneNumber") String phoneNumber) {
    // Throws at construction if customerId is null; phoneNumber gets no such check.
    Intrinsics.checkNotNullParameter(customerId, "customerId");
    this.customerId = customerId;
    this.phoneNumber = phoneNumber;
  }
}
