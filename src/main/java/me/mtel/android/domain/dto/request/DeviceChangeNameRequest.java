package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

@GenerateAdapter(generateAdapter = true)
public final class DeviceChangeNameRequest {
  public final String subscriberIdentity;
  public final String deviceId;
  public final String newDeviceName;

  /**
   * No field is checked. Each may be null, including when its key was absent from the JSON.
   */
  public DeviceChangeNameRequest(@JsonName(name = "subscriberIdentity") String subscriberIdentity, @JsonName(name = "deviceId") String deviceId, @JsonName(name = "newDeviceName") String newDeviceName) {
    this.subscriberIdentity = subscriberIdentity;
    this.deviceId = deviceId;
    this.newDeviceName = newDeviceName;
  }
}
