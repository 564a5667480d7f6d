/*
 * Watches the payment page's WebView navigation and turns it into screen state. Each URL the page
 * tries to open is checked in turn for a success path, a failure path and a processing path. The
 * first two stop the navigation, mark the page as closable, and either finish the activity or swap
 * the WebView for a result panel. The processing path only shows the progress bar and lets the
 * load go on. All view access goes through the activity's binding, which must be set before the
 * WebView starts loading.
 */
package app.ui.actions;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.analytics.Analytics;
import app.ui.binding.SettingsScreenBinding;
import app.views.ViewUtils;
import me.mtel.android.ui.PaymentPageActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class PaymentWebViewClient extends WebViewClient {
    public final PaymentPageActivity activity;
    public final String amount;
    /**
     * When true, both outcomes finish the activity at once instead of showing the result panel.
     */
    public final boolean finishOnSuccess;
    /**
     * Passed as the first argument of Analytics.trackEvent on success; null skips tracking.
     */
    public final String trackingUrl;

    public PaymentWebViewClient(PaymentPageActivity paymentPageActivity, boolean z, String str, String str2) {
        this.activity = paymentPageActivity;
        this.finishOnSuccess = z;
        this.trackingUrl = str;
        this.amount = str2;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        SettingsScreenBinding settingsScreenBinding = this.activity.binding;
        if (settingsScreenBinding != null) {
            ViewUtils.hide((ProgressBar) settingsScreenBinding.progressBar);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        final PaymentPageActivity paymentPageActivity = this.activity;
        final boolean z = this.finishOnSuccess;
        // Matching is by substring, so the marker may appear anywhere in the URL, including a
        // query string. The success check runs first, and the first match wins.
        if (url.contains("placanje/uspjesno")) {
            // Both outcomes set canGoBack; the processing path leaves it unchanged.
            paymentPageActivity.canGoBack = true;
            SettingsScreenBinding settingsScreenBinding = paymentPageActivity.binding;
            if (settingsScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.hide((ProgressBar) settingsScreenBinding.progressBar);
            // -1 is Activity.RESULT_OK, set before any finish so the caller receives it. The
            // failure path sets no result.
            paymentPageActivity.setResult(-1);
            // With finishOnSuccess the method returns true at once, so no result panel is built
            // and no analytics event is sent.
            if (z) {
                paymentPageActivity.finish();
                return true;
            }
            SettingsScreenBinding settingsScreenBinding2 = paymentPageActivity.binding;
            if (settingsScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The result panel replaces the WebView: the WebView is hidden and the container
            // shown, then the icon, title and close button are filled in.
            WebView firstView = (WebView) settingsScreenBinding2.firstView;
            ViewUtils.hide(firstView);
            SettingsScreenBinding settingsScreenBinding3 = paymentPageActivity.binding;
            if (settingsScreenBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout listContainer = (LinearLayout) settingsScreenBinding3.listContainer;
            ViewUtils.show(listContainer);
            SettingsScreenBinding settingsScreenBinding4 = paymentPageActivity.binding;
            if (settingsScreenBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) settingsScreenBinding4.subtitleView).setImageResource(2131231001);
            SettingsScreenBinding settingsScreenBinding5 = paymentPageActivity.binding;
            if (settingsScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) settingsScreenBinding5.titleView).setText(2131952191);
            SettingsScreenBinding settingsScreenBinding6 = paymentPageActivity.binding;
            if (settingsScreenBinding6 != null) {
                ((MaterialButton) settingsScreenBinding6.actionButton).setOnClickListener(new PaymentPageCloseListener(paymentPageActivity, 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String str = this.trackingUrl;
            if (str != null) {
                Analytics analyticsEvent = Analytics.INSTANCE;
                // The amount goes through String.valueOf, so a null amount is sent as the text
                // null. The type is always card.
                Analytics.trackEvent(str, MapsKt.mapOf(new Pair("amount", String.valueOf(this.amount)), new Pair("type", "card")));
            }
        } else if (url.contains("placanje/neuspjesno")) {
            paymentPageActivity.canGoBack = true;
            SettingsScreenBinding settingsScreenBinding7 = paymentPageActivity.binding;
            if (settingsScreenBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewUtils.hide((ProgressBar) settingsScreenBinding7.progressBar);
            // On failure with finishOnSuccess, the activity finishes with no result set here.
            if (z) {
                paymentPageActivity.finish();
            } else {
                SettingsScreenBinding settingsScreenBinding8 = paymentPageActivity.binding;
                if (settingsScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                WebView firstView2 = (WebView) settingsScreenBinding8.firstView;
                ViewUtils.hide(firstView2);
                SettingsScreenBinding settingsScreenBinding9 = paymentPageActivity.binding;
                if (settingsScreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout listContainer2 = (LinearLayout) settingsScreenBinding9.listContainer;
                ViewUtils.show(listContainer2);
                SettingsScreenBinding settingsScreenBinding10 = paymentPageActivity.binding;
                if (settingsScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ImageView) settingsScreenBinding10.subtitleView).setImageResource(2131230992);
                SettingsScreenBinding settingsScreenBinding11 = paymentPageActivity.binding;
                if (settingsScreenBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) settingsScreenBinding11.titleView).setText(2131952189);
                SettingsScreenBinding settingsScreenBinding12 = paymentPageActivity.binding;
                if (settingsScreenBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) settingsScreenBinding12.actionButton).setOnClickListener(new PaymentPageCloseListener(paymentPageActivity, 1));
            }
        } else {
            // A processing page only shows the progress bar; the WebView still loads it
            if (url.contains("placanje/obrada")) {
                SettingsScreenBinding settingsScreenBinding13 = paymentPageActivity.binding;
                if (settingsScreenBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewUtils.show((ProgressBar) settingsScreenBinding13.progressBar);
            }
            // false lets the WebView load this URL itself. Every URL that matches neither the
            // success path nor the failure path reaches this point.
            return false;
        }
        // true stops the WebView from loading the success or failure URL.
        return true;
    }
}
