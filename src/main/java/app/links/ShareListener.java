package app.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Custom Tabs fallback: opens the link with whatever app handles ACTION_VIEW (kind 1: a banner link). */
public final class ShareListener {
    public final String url;
    public final int kind;

    public ShareListener(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    public void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri != null ? uri : Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
