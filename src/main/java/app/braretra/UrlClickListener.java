/*
 * Click listener for a URL tied to a contract activity, with kind choosing the action. Kind 0
 * copies it with copyToClipboard and a null container, and kind 1 opens it through a VIEW intent.
 * Any other value hands it to ExternalLinks.open with the activity as context.
 */
package app.braretra;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

public final class UrlClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseContractActivity owner;
    public final String url;

    public UrlClickListener(BaseContractActivity baseContractActivity, String str, int i) {
        this.kind = i;
        this.owner = baseContractActivity;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.copyToClipboard(null, this.url);
                return;
            case 1:
                BaseContractActivity baseContractActivity = this.owner;
                String str = this.url;
                // A null owner or an empty url makes the click do nothing, and a failure to start
                // the activity is caught and ignored.
                if (baseContractActivity != null && !TextUtils.isEmpty(str)) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(str));
                        baseContractActivity.startActivity(intent);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            default:
                links.ExternalLinks.open(this.owner, this.url);
                return;
        }
    }
}
