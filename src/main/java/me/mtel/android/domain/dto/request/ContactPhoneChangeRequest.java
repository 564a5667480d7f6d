package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

import checks.Intrinsics;

@GenerateAdapter(generateAdapter = true)
public final class ContactPhoneChangeRequest {
  public final String customerId;
  public final String phoneNumber;

  /**
   * Only customerId is checked for null. phoneNumber may be null.
   */
  public ContactPhoneChangeRequest(@JsonName(name = "customerId") String customerId, @JsonName(name = "phoneNumber") String phoneNumber) {
    Intrinsics.checkNotNullParameter(customerId, "customerId");
    this.customerId = customerId;
    this.phoneNumber = phoneNumber;
  }
}
