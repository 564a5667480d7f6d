/*
 * Click listener that opens the TV channels screen for one package. It passes the activity's
 * subscriber identity under "id" and the captured package code under "code". Both kinds behave the
 * same. The identity is read at click time rather than at construction, so it only has to be set
 * by the time of the click.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import me.mtel.android.ui.TvAddOnsActivity;
import me.mtel.android.ui.TvChannelsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TvChannelsOpenListener implements View.OnClickListener {
    public final int kind;
    public final TvAddOnsActivity activity;
    public final String packageCode;

    public TvChannelsOpenListener(TvAddOnsActivity tvAddOnsActivity, String str, int kind) {
        this.kind = kind;
        this.activity = tvAddOnsActivity;
        this.packageCode = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TvAddOnsActivity tvAddOnsActivity = this.activity;
                // Unset lateinit identity: this throws UninitializedPropertyAccessException, and
                // no screen is started.
                String subscriberIdentity = tvAddOnsActivity.subscriberIdentity;
                if (subscriberIdentity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriberIdentity");
                    throw null;
                }
                String packageCode = this.packageCode;
                // A null package code throws here, before the Intent is built, even though the
                // constructor accepted it.
                Intrinsics.checkNotNullParameter(packageCode, "packageCode");
                // Explicit intent to TvChannelsActivity; the receiving screen must read the same
                // "id" and "code" keys.
                Intent intent = new Intent(tvAddOnsActivity, TvChannelsActivity.class);
                intent.putExtra("id", subscriberIdentity);
                intent.putExtra("code", packageCode);
                // Started from the add-ons activity, so the channels screen opens on top of it and
                // back returns here.
                tvAddOnsActivity.startActivity(intent);
                return;
            }
            default: {
                TvAddOnsActivity tvAddOnsActivity = this.activity;
                // Same lookup and launch as kind 0.
                String subscriberIdentity = tvAddOnsActivity.subscriberIdentity;
                if (subscriberIdentity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("subscriberIdentity");
                    throw null;
                }
                String packageCode = this.packageCode;
                Intrinsics.checkNotNullParameter(packageCode, "packageCode");
                Intent intent = new Intent(tvAddOnsActivity, TvChannelsActivity.class);
                intent.putExtra("id", subscriberIdentity);
                intent.putExtra("code", packageCode);
                tvAddOnsActivity.startActivity(intent);
                return;
            }
        }
    }
}
