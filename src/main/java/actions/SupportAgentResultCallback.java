package actions;

import androidx.activity.result.ActivityResultCallback;

import app.ui.actions.ContactImagePickHandler;

import me.mtel.android.ui.SupportAgentContactActivity;

/**
 * Result callbacks of the support contact form's attachment: kind 0 gets the storage permission
 * result (granted opens the JPEG chooser), kind 1 the picked image. ContactImagePickHandler holds
 * both bodies under the same modes.
 */
public final class SupportAgentResultCallback implements ActivityResultCallback {
    public final SupportAgentContactActivity activity;
    public final int kind;

    public SupportAgentResultCallback(SupportAgentContactActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        new ContactImagePickHandler(activity, kind).onActivityResult(result);
    }
}
