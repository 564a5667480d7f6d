/*
 * Shows a fixed notice screen. It inflates a layout that holds a card and a toolbar, makes the
 * toolbar the action bar with the intent's "title" extra as its title, and fills the card through
 * DialogUtils.show using the "titleRes" and "descRes" extras. The up button closes the screen.
 */
package me.mtel.android.ui.brareTra;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.DialogUtils;

public final class DigitalServiceNoRightsActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(2131558444, null, false);
        // i tracks the view being looked up, so the exception below names the missing one.
        int i = 2131362181;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131362181);
        if (cardView != null) {
            i = 2131362182;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362182);
            if (toolbar != null) {
                setContentView((LinearLayout) inflate);
                setSupportActionBar(toolbar);
                ActionBar actionBar = getSupportActionBar();
                // If there is no support action bar the title is left unset; an absent "title"
                // extra gives a null title.
                if (actionBar != null) {
                    actionBar.setTitle(getIntent().getStringExtra("title"));
                }
                // If the intent lacks "titleRes" or "descRes", the fixed default resource ids
                // passed as second arguments are used instead.
                DialogUtils.show(cardView, 2131231005, getIntent().getIntExtra("titleRes", 2131951843),
                        getIntent().getIntExtra("descRes", 2131951842), null, null, 56);
                return;
            }
        }
        String str = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(str);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The home item is the toolbar's up arrow; it finishes this activity, and every other item
        // goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
