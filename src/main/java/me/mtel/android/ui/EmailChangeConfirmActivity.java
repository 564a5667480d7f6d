/*
 * Confirms an email change from a link: onCreate binds the layout, installs the toolbar as the
 * action bar, then reads the "token" query parameter of the launching intent's data URI. A present
 * token goes to confirmToken, which runs EmailChangeConfirmAction in the activity's lifecycle
 * scope. A missing data URI or missing parameter closes the screen at once.
 */
package me.mtel.android.ui;

import coroutines.CoroutineScopeUtils;

import app.ui.actions.EmailChangeConfirmAction;
import app.ui.actions.SessionBaseActivity;
import app.ui.binding.CardTextBinding;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class EmailChangeConfirmActivity extends SessionBaseActivity {
    /** Class-init constant that R8-merged callers read; it carries no state. */
    public static final int DEFAULT_MODE = 0;
	public static final int FLAGS = 0;
	public CardTextBinding binding;

	public EmailChangeConfirmActivity() {
		super(true);
	}

	/**
	 * Starts EmailChangeConfirmAction with this activity and the token in the lifecycle scope, so
	 * the work is cancelled once the activity is destroyed.
	 */
	public final void confirmToken(String token) {
		CoroutineScopeUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new EmailChangeConfirmAction(this, token), 3);
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		View view = getLayoutInflater().inflate(2131558450, null, false);
		int missingId;
		// Each required child is looked up in turn, and the first one absent sets missingId and
		// falls through to the exception at the end, which names that view's resource.
		FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362253);
		if (frameLayout != null) {
			ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362254);
			if (progressBar != null) {
				MaterialToolbar videoView = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362255);
				if (videoView != null) {
					FrameLayout frameLayout2 = (FrameLayout) view;
					CardTextBinding binding = new CardTextBinding(frameLayout2, frameLayout, progressBar, videoView);
					this.binding = binding;
					setContentView(frameLayout2);
					CardTextBinding cardTextBinding = this.binding;
					if (cardTextBinding != null) {
						setSupportActionBar((MaterialToolbar) cardTextBinding.subtitleText);
						Uri data = getIntent().getData();
						// Both a link with no data URI and one without a token parameter yield
						// null here, and both lead to finish below.
						String queryParameter = data != null ? data.getQueryParameter("token") : null;
						if (queryParameter == null) {
							finish();
							return;
						} else {
							confirmToken(queryParameter);
							return;
						}
					}
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				missingId = 2131362255;
			} else {
				missingId = 2131362254;
			}
		} else {
			missingId = 2131362253;
		}
		String valueOf = String.valueOf(view.getResources().getResourceName(missingId));
		throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
	}

}
