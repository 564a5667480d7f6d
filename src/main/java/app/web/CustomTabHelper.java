package app.web;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;

import app.links.ShareListener;

/** Opens a URL in a Custom Tab when a browser supports them, otherwise hands it to the fallback. */
public final class CustomTabHelper {
    private CustomTabHelper() {
    }

    public static void openCustomTab(Context context, CustomTabsIntent customTabsIntent, Uri uri, ShareListener fallback) {
        String packageName = CustomTabsClient.getPackageName(context, null);
        if (packageName == null) {
            if (fallback != null) {
                fallback.openUri(context, uri);
            }
            return;
        }
        customTabsIntent.intent.setPackage(packageName);
        customTabsIntent.launchUrl(context, uri);
    }
}
