/*
 * Lists the benefit activities passed in the launching intent's "activities" parcelable list, on a
 * toolbar screen whose home item closes it. onCreate inflates the layout, binds the recycler view
 * and toolbar, and throws if either view is absent. A missing or empty list closes the screen
 * straight away instead of showing an empty list.
 */
package me.mtel.android.ui;

import app.ui.actions.SessionBaseActivity;

import app.ui.adapters.AvailableActivitiesAdapter;

import app.ui.binding.ListScreenBinding;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;

public final class BenefitAvailableActivitiesActivity extends SessionBaseActivity {
    public static final int REQUEST_CODE = 0;
    public ListScreenBinding binding;

    public BenefitAvailableActivitiesActivity() {
        super(true);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        this.getWindow().setBackgroundDrawableResource(2131099682);
        super.onCreate(bundle);
        final View inflate = this.getLayoutInflater().inflate(2131558428, null, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = 2131361917;
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131361917);
        if (recyclerView != null) {
            // missingId moves forward before each lookup, so the exception at the end names the
            // first view the layout lacks.
            missingId = 2131361918;
            final MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131361918);
            if (materialToolbar != null) {
                this.binding = new ListScreenBinding((FrameLayout) inflate, recyclerView, materialToolbar);
                this.setSupportActionBar(materialToolbar);
                this.setContentView(this.binding.container);
                final ArrayList parcelableArrayListExtra = this.getIntent().getParcelableArrayListExtra("activities");
                // Null and empty lists both finish the activity. An adapter is attached only when
                // there is at least one activity.
                if (parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()) {
                    // Declares that the RecyclerView's own size does not depend on its items,
                    // which lets it skip full relayouts when items change.
                    this.binding.recyclerView.setHasFixedSize(true);
                    this.binding.recyclerView.setAdapter(new AvailableActivitiesAdapter(parcelableArrayListExtra));
                }
                else {
                    this.finish();
                }
                return;
            }
        }
        final String resourceName = inflate.getResources().getResourceName(missingId);
        // Reached only when a lookup returned null. The message carries the resource name of
        // missingId, for example the toolbar's name when only the toolbar is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(final MenuItem menuItem) {
        // An item with this id closes the screen and is reported as handled. Every other item goes
        // to the superclass.
        if (menuItem.getItemId() == 16908332) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
