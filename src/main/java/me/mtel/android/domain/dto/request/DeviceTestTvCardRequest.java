/*
 * Holds a subscriber identity and a device id; the constructor stores both without null checks.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class DeviceTestTvCardRequest {
  public final String subscriberIdentity;
  public final String deviceId;

  public DeviceTestTvCardRequest(@Json(name = "subscriberIdentity") String subscriberIdentity, @Json(name = "deviceId") String deviceId) {
    this.subscriberIdentity = subscriberIdentity;
    this.deviceId = deviceId;
  }
}
