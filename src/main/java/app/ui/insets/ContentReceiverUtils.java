/*
 * Bridges a payload wrapper to a View's content receiving. The payload's ContentInfo goes to the
 * view, and whatever the view does not handle comes back wrapped.
 */
package app.ui.insets;

import S.f_2;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

public abstract class ContentReceiverUtils {
    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static f_2 performReceiveContent(View view, f_2 payload) {
        ContentInfo info = payload.a.j();
        Objects.requireNonNull(info);
        ContentInfo remaining = view.performReceiveContent(info);
        // A null remainder means the view took all of the content.
        if (remaining == null) {
            return null;
        }
        // An unchanged remainder reuses the caller's payload instead of building a new wrapper.
        return remaining == info ? payload : new f_2(new S3.c_2(remaining));
    }
}
