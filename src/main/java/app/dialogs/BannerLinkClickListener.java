package app.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import me.mtel.android.domain.dto.Banner;

/**
 * Click on a banner that is not an offers banner: opens the banner's link in the browser (nothing
 * happens when no app can show it).
 */
public final class BannerLinkClickListener implements View.OnClickListener {
    public final Context context;
    public final String linkUrl;

    public BannerLinkClickListener(Context context, Banner banner, String linkUrl) {
        this.context = context;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser installed: the banner stays as it is.
        }
    }
}
