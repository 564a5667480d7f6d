package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

@GenerateAdapter(generateAdapter = true)
public final class DeviceRestartRequest {
  public final String subscriberIdentity;
  public final String deviceId;

  /**
   * Neither field is checked, and both may be null.
   */
  public DeviceRestartRequest(@JsonName(name = "subscriberIdentity") String subscriberIdentity, @JsonName(name = "deviceId") String deviceId) {
    this.subscriberIdentity = subscriberIdentity;
    this.deviceId = deviceId;
  }
}
