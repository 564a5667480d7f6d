/*
 * Shows a bank payment or card-registration page in a WebView by POSTing the form fields from the
 * "data" extra to its URL. onCreate reads the extras written by createIntent and closes at once
 * when the arguments or their URL are missing. Otherwise it remembers the ShoppingCartID field and
 * hands the add-card flag, analytics event and amount to PaymentWebViewClient. Leaving the screen
 * goes through canGoBack: while it is false, back and the toolbar's home button call
 * completePayment. That method starts PaymentSubmitTask for the remembered cart at most once, or
 * just finishes when there is no cart id.
 */
package me.mtel.android.ui;

import app.ui.actions.PaymentSubmitTask;
import app.ui.actions.PaymentWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.SettingsScreenBinding;

import coroutines.CoroutineScopeUtils;

import payment.PaymentField;
import payment.PaymentPageArgs;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import java.nio.charset.StandardCharsets;

public final class PaymentPageActivity extends AppCompatActivity {
    /**
     * Value of the first field named ShoppingCartID; it stays null when no such field exists,
     * which makes completePayment finish without submitting.
     */
    public String shoppingCartId;
    /**
     * True means plain leaving, false routes leaving through completePayment; this class only
     * reads it.
     */
    public boolean canGoBack;
    /**
     * Set by the first completePayment call, so repeated back presses start the submit task only
     * once.
     */
    public boolean launched;

    public SettingsScreenBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final View root = getLayoutInflater().inflate(2131558460, null, false);
        // This view is only checked for presence; it is not kept in the binding.
        requireChild(root, 2131362707);
        final ProgressBar progressBar = (ProgressBar) requireChild(root, 2131362708);
        final MaterialToolbar toolbar = (MaterialToolbar) requireChild(root, 2131362709);
        final WebView webView = (WebView) requireChild(root, 2131362710);
        final MaterialButton button = (MaterialButton) requireChild(root, 2131362711);
        final LinearLayout layout = (LinearLayout) requireChild(root, 2131362712);
        final ImageView imageView = (ImageView) requireChild(root, 2131362713);
        final TextView textView = (TextView) requireChild(root, 2131362714);
        final FrameLayout rootLayout = (FrameLayout) root;
        binding = new SettingsScreenBinding(rootLayout, progressBar, toolbar, webView, button, layout, imageView, textView);
        setContentView(rootLayout);

        setSupportActionBar((MaterialToolbar) binding.toolbarView);

        final PaymentPageArgs data = getIntent().getParcelableExtra("data");
        final boolean addCard = getIntent().getBooleanExtra("addCard", false);
        final String amount = getIntent().getStringExtra("amount");
        final String analyticsEvent = getIntent().getStringExtra("analyticsEvent");
        final String url = data != null ? data.url : null;

        // finish() does not end onCreate, so the return keeps the WebView from being set up
        // without a URL.
        if (data == null || url == null) {
            finish();
            return;
        }

        // Card registration swaps the toolbar title, while payments keep the layout's title.
        if (addCard) {
            ((MaterialToolbar) binding.toolbarView).setTitle(getString(2131952359));
        }

        // Only the first matching field counts, and later duplicates are ignored.
        for (final PaymentField e : data.fields) {
            if ("ShoppingCartID".equals(e.name)) {
                shoppingCartId = e.value;
                break;
            }
        }

        ((WebView) binding.firstView).setWebChromeClient(new WebChromeClient());

        ((WebView) binding.firstView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.firstView).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.firstView).setWebViewClient(new PaymentWebViewClient(this, addCard, analyticsEvent, amount));

        // Builds an application/x-www-form-urlencoded body: fields ShoppingCartID="42" and Note="a
        // b" give "ShoppingCartID=42&Note=a+b". Values are encoded, while names are appended as
        // they are.
        final StringBuilder postData = new StringBuilder();
        int ct = 0;

        for (final PaymentField e : data.fields) {
            // The separator goes before every field but the first, so the body has no leading or
            // trailing "&".
            if (ct > 0) {
                postData.append("&");
            }
            postData.append(e.name);
            postData.append("=");
            try {
                postData.append(URLEncoder.encode(e.value, "UTF-8"));
            } catch (UnsupportedEncodingException exception) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw rethrow(exception);
            }
            ct++;
        }

        ((WebView) binding.firstView).postUrl(url, postData.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public final void onBackPressed() {
        // While canGoBack is false, the system back action submits instead of leaving.
        if (canGoBack) {
            super.onBackPressed();
        } else {
            completePayment();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Here finish is called directly rather than super.onBackPressed, so the home button
            // closes the activity outright when canGoBack is true.
            if (canGoBack) {
                finish();
            } else {
                completePayment();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The task runs in the activity's lifecycle scope, so it is cancelled if the activity is
     * destroyed first.
     */
    public final void completePayment() {
        if (launched) {
            return;
        }
        launched = true;

        // The field is read into a local once, so the null check and the task see the same value.
        final String shoppingCartId = this.shoppingCartId;

        if (shoppingCartId != null) {
            CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PaymentSubmitTask(this, shoppingCartId), 3);
        } else {
            finish();
        }
    }

    /**
     * Opens the bank page for args. amount and analyticsEvent reach PaymentWebViewClient, which
     * reports the paid amount under that event once the page confirms the payment.
     */
    public static Intent createIntent(Context context, PaymentPageArgs args, boolean addCard, String amount, String analyticsEvent) {
        // These extra keys must match the ones onCreate reads; amount and analyticsEvent may be
        // null.
        return new Intent(context, PaymentPageActivity.class)
                .putExtra("data", args)
                .putExtra("addCard", addCard)
                .putExtra("amount", amount)
                .putExtra("analyticsEvent", analyticsEvent);
    }

    /** A payment (not a card registration) with its amount and analytics event. */
    public static Intent createIntent(Context context, PaymentPageArgs args, String amount, String analyticsEvent) {
        return createIntent(context, args, false, amount, analyticsEvent);
    }

    /** A payment with its amount and no analytics event. */
    public static Intent createIntent(Context context, PaymentPageArgs args, String amount) {
        return createIntent(context, args, false, amount, null);
    }

    /**
     * Resolves a view the layout must contain; when it is absent, this throws an NPE that names
     * the resource.
     */
    private static View requireChild(View root, int id) {
        final View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    // Rethrows a checked exception unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
