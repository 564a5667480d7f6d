/*
 * Carries the old and the new password for a password change. The constructor throws if either is
 * null.
 */
package me.mtel.android.domain.dto.request;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = false)
public final class PasswordChangeRequest {
    public final String newPassword;
    public final String oldPassword;

    public PasswordChangeRequest(@Json(name = "oldPassword") String oldPassword, @Json(name = "newPassword") String newPassword) {
        // The names given to the checks are old and new rather than the field names, so any null
        // error names those.
        Intrinsics.checkNotNullParameter(oldPassword, "old");
        Intrinsics.checkNotNullParameter(newPassword, "new");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
