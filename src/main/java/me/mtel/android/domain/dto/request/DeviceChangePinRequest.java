/*
 * Holds a subscriber identity, a device id and a new PIN code. The constructor assigns all three
 * unchecked, so each may be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class DeviceChangePinRequest {
  public final String subscriberIdentity;
  public final String deviceId;
  public final String newPinCode;

  public DeviceChangePinRequest(@Json(name = "subscriberIdentity") String subscriberIdentity, @Json(name = "deviceId") String deviceId, @Json(name = "newPinCode") String newPinCode) {
    this.subscriberIdentity = subscriberIdentity;
    this.deviceId = deviceId;
    this.newPinCode = newPinCode;
  }
}
