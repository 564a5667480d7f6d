package me.mtel.android.domain.dto.request;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

/**
 * Change move password request
 */
@JsonClass(generateAdapter = false)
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
        @Json(name  = "moveServiceId")
        String moveServiceId,

        @Json(name  = "newPassword")
        String newPassword,

        @Json(name  = "username")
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
