/*
 * Handles a click on the instructions sheet's store button for the value that populate picked.
 * Kind 0 treats url as a package name and hands it, with the fragment's context, to
 * ExternalLinks.open. Any other kind opens url directly through a VIEW intent.
 */
package app.braretra;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import app.companion.FragmentCompanion;

public final class FragmentLinkClickListener implements View.OnClickListener {
    public final int kind;
    public final InstructionsFragment owner;
    public final String url;

    public FragmentLinkClickListener(InstructionsFragment instructionsFragment, String str, int i) {
        this.kind = i;
        this.owner = instructionsFragment;
        this.url = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context appContext;
        InstructionsFragment fragment = this.owner;
        String url = this.url;
        switch (this.kind) {
            case 0:
                FragmentCompanion companion = InstructionsFragment.Companion;
                links.ExternalLinks.open(fragment.requireContext(), url);
                return;
            default:
                FragmentCompanion companion2 = InstructionsFragment.Companion;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                appContext = fragment.requireContext();
                // A null or empty url does nothing, and a failure to start the activity is caught
                // and ignored.
                if (!TextUtils.isEmpty(url)) {
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        appContext.startActivity(intent);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
        }
    }
}
