/*
 * Handles two activity results for SupportAgentContactActivity, chosen by mode: a Boolean result
 * that opens a JPEG chooser, and the chooser's ActivityResult that records the picked file. For a
 * picked file it resolves a display name from the URI, shows it in the form's name field, gives
 * that field a close icon wired to a SupportAgentClickListener, and stores the name and URI on the
 * activity as pendingFile and fileUri. Nothing changes when the result is not OK, carries no URI,
 * or yields no usable name.
 */
package app.ui.actions;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import app.ui.binding.DeviceFormBinding;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import me.mtel.android.R;
import me.mtel.android.ui.SupportAgentContactActivity;

/**
 * Result callbacks of SupportAgentContactActivity: mode 0 opens a JPEG chooser on a true result,
 * the other mode shows the picked file's name and stores its name and URI.
 */
public final class ContactImagePickHandler implements ActivityResultCallback {

    /**
     * Chooses the branch in onActivityResult: 0 expects a Boolean and any other value expects an
     * ActivityResult; a result of the other type fails the cast.
     */
    public final int mode;
    public final SupportAgentContactActivity activity;

    public ContactImagePickHandler(SupportAgentContactActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object obj) {
        SupportAgentContactActivity activity = this.activity;
        switch (mode) {
            case 0: {
                Boolean bool = (Boolean) obj;
                // Unboxing throws if the result is null; false leaves the screen unchanged.
                if (bool.booleanValue()) {
                    Intent intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.setType("image/jpeg");
                    Intent createChooser = Intent.createChooser(intent, activity.getString(R.string.agent_photo));
                    activity.requestPermissionLauncher.launch(createChooser);
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; cancelled or other result codes are ignored.
                if (activityResult.getResultCode() == -1) {
                    Intent intent2 = activityResult.getData();
                    Uri data = intent2 != null ? intent2.getData() : null;
                    if (data != null) {
                        Intrinsics.checkNotNullParameter(activity, "context");
                        String string = null;
                        // For file: URIs the last path segment is used directly as the name, with
                        // no query.
                        if (Intrinsics.areEqual(data.getScheme(), "file")) {
                            string = data.getLastPathSegment();
                        } else {
                            // Other schemes, such as content:, are asked for the _display_name
                            // column, and only the first row is read.
                            Cursor query = activity.getContentResolver().query(data, new String[]{"_display_name"}, null, null, null);
                            if (query != null) {
                                // Any Exception while reading the row is swallowed, so string
                                // stays null and the fallback below runs; any other Throwable
                                // closes the cursor and is rethrown.
                                try {
                                    if (query.moveToFirst()) {
                                        string = query.getString(0);
                                    }
                                } catch (Exception e) {
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        CloseableKt.closeFinally(query, th);
                                    }
                                }
                            }
                            // closeFinally does nothing for a null cursor, so a query that
                            // returned null also passes here.
                            CloseableKt.closeFinally(query, null);
                            if (string == null) {
                                string = data.getLastPathSegment();
                                // Intrinsics.checkNotNull is called on the segment before startsWith, which is
                                // where a URI without a path segment is handled.
                                Intrinsics.checkNotNull(string);
                                // Example: a last segment of primary:Download/photo.jpg loses its
                                // 8-character prefix, leaving Download/photo.jpg, whose last path
                                // segment photo.jpg becomes the name.
                                if (StringsKt.startsWith(string, "primary:", false)) {
                                    string = Uri.parse(string.substring(8)).getLastPathSegment();
                                }
                            }
                        }
                        // A null or empty name leaves the form and the stored file untouched.
                        if (string != null && string.length() != 0) {
                            DeviceFormBinding deviceFormBinding = activity.binding;
                            // The binding is read and null-checked again before each use; an unset
                            // binding throws through throwUninitializedPropertyAccessException, so
                            // throw null is never reached.
                            if (deviceFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deviceFormBinding.nameInput.setText(string);
                            DeviceFormBinding deviceFormBinding2 = activity.binding;
                            if (deviceFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deviceFormBinding2.nameLayout.setEndIconDrawable(R.drawable.ic_close_green_24dp);
                            DeviceFormBinding deviceFormBinding3 = activity.binding;
                            if (deviceFormBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ColorStateList valueOf = ColorStateList.valueOf(ContextCompat.getColor(activity, R.color.green_4B4B));
                            deviceFormBinding3.nameLayout.setEndIconTintList(valueOf);
                            DeviceFormBinding deviceFormBinding4 = activity.binding;
                            if (deviceFormBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Mode 2 of SupportAgentClickListener is attached to the close icon.
                            SupportAgentClickListener safeClickListener = new SupportAgentClickListener(activity, 2);
                            deviceFormBinding4.nameLayout.setEndIconOnClickListener(safeClickListener);
                            // pendingFile and fileUri are set together, and only after the name is
                            // shown in the form.
                            activity.pendingFile = string;
                            activity.fileUri = data;
                        }
                    }
                }
                return;
            }
        }
    }
}
