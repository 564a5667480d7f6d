package me.mtel.android.domain.dto.request;

import app.json.GenerateAdapter;
import app.json.JsonName;

import runtime.Intrinsics;

/**
 * Change move password request
 */
@GenerateAdapter(generateAdapter = true)
public final class ChangeMovePasswordRequest {

    /**
     * Move Service ID
     */
    public final String moveServiceId;

    /**
     * New password
     */
    public final String newPassword;

    /**
     * Username
     */
    public final String username;

    /**
     * @param moveServiceId Move Service ID
     * @param newPassword New Password
     * @param username Username
     */
    public ChangeMovePasswordRequest(
        @JsonName(name  = "moveServiceId")
        String moveServiceId,

        @JsonName(name  = "newPassword")
        String newPassword,

        @JsonName(name  = "username")
        String username
    ) {
        // All three are required, so a null throws here before any field is set.
        Intrinsics.checkNotNullParameter(moveServiceId, "moveServiceId");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        Intrinsics.checkNotNullParameter(username, "username");
        this.moveServiceId = moveServiceId;
        this.newPassword = newPassword;
        this.username = username;
    }
}
