package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

@GenerateAdapter(generateAdapter = true)
public final class DigitalServiceToggleRequest {
  public final boolean activate;
  public final String customerId;

  /**
   * activate is a primitive and is never null. customerId is not checked and may be null.
   */
  public DigitalServiceToggleRequest(@JsonName(name = "activate") boolean activate, @JsonName(name = "customerId") String customerId) {
    this.activate = activate;
    this.customerId = customerId;
  }
}
