/*
 * Holds an activate flag and a customer id. activate is a primitive boolean and cannot be null,
 * while customerId is stored unchecked.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class DigitalServiceToggleRequest {
  public final boolean activate;
  public final String customerId;

  public DigitalServiceToggleRequest(@Json(name = "activate") boolean activate, @Json(name = "customerId") String customerId) {
    this.activate = activate;
    this.customerId = customerId;
  }
}
