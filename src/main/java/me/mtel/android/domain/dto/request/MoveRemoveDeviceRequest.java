/*
 * Pairs a device ID with a move service ID. The constructor does no null checks, so either field
 * can be null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class MoveRemoveDeviceRequest {
    public final String deviceId;
    public final String moveServiceId;

    public MoveRemoveDeviceRequest(@Json(name = "deviceId") String deviceId, @Json(name = "moveServiceId") String moveServiceId) {
        this.deviceId = deviceId;
        this.moveServiceId = moveServiceId;
    }
}
