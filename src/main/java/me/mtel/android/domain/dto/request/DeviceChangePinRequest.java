package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

@GenerateAdapter(generateAdapter = true)
public final class DeviceChangePinRequest {
  public final String subscriberIdentity;
  public final String deviceId;
  public final String newPinCode;

  /**
   * No field is checked. Each may be null, including newPinCode, when its key is absent or null.
   */
  public DeviceChangePinRequest(@JsonName(name = "subscriberIdentity") String subscriberIdentity, @JsonName(name = "deviceId") String deviceId, @JsonName(name = "newPinCode") String newPinCode) {
    this.subscriberIdentity = subscriberIdentity;
    this.deviceId = deviceId;
    this.newPinCode = newPinCode;
  }
}
