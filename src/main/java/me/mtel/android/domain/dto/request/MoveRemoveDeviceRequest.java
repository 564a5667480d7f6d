package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

/**
 * Both ids may be null; the adapter requires neither key.
 */
@GenerateAdapter(generateAdapter = true)
public final class MoveRemoveDeviceRequest {
    public final String deviceId;
    public final String moveServiceId;

    public MoveRemoveDeviceRequest(@JsonName(name = "deviceId") String deviceId, @JsonName(name = "moveServiceId") String moveServiceId) {
        this.deviceId = deviceId;
        this.moveServiceId = moveServiceId;
    }
}
