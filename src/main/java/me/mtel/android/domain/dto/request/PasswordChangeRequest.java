package me.mtel.android.domain.dto.request;

import app.json.JsonName;
import app.json.GenerateAdapter;

import runtime.Intrinsics;

/**
 * Both passwords are required and non-null; a null argument is rejected before any field is set.
 */
@GenerateAdapter(generateAdapter = true)
public final class PasswordChangeRequest {
    public final String newPassword;
    public final String oldPassword;

    public PasswordChangeRequest(@JsonName(name = "oldPassword") String oldPassword, @JsonName(name = "newPassword") String newPassword) {
        // A null failure here is labelled "old" or "new", not with the parameter names.
        Intrinsics.checkNotNullParameter(oldPassword, "old");
        Intrinsics.checkNotNullParameter(newPassword, "new");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
