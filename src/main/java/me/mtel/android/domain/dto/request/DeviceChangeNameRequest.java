/*
 * Holds a subscriber identity, a device id and a new device name. The constructor stores all three
 * as given with no null checks, so any of them may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class DeviceChangeNameRequest {
  public final String subscriberIdentity;
  public final String deviceId;
  public final String newDeviceName;

  public DeviceChangeNameRequest(@Json(name = "subscriberIdentity") String subscriberIdentity, @Json(name = "deviceId") String deviceId, @Json(name = "newDeviceName") String newDeviceName) {
    this.subscriberIdentity = subscriberIdentity;
    this.deviceId = deviceId;
    this.newDeviceName = newDeviceName;
  }
}
