/*
 * Shows the details of one listing entry that arrives in the launching intent under "item".
 * onCreate inflates the layout, builds `binding` from four required child views and makes the
 * toolbar the action bar. It then puts the entry's target and formatted price into the title and
 * subtitle, and appends one labelled row per non-empty field through addInfoRow. addInfoRow reads
 * `binding` for its container, so it must only run after onCreate has assigned it. The toolbar's
 * home item closes the screen.
 */
package me.mtel.android.ui;

import app.ui.actions.SessionBaseActivity;
import app.ui.binding.RowBinding;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import me.mtel.android.domain.dto.ListingData;

import kotlin.jvm.internal.Intrinsics;

public final class ListingItemActivity extends SessionBaseActivity {

    /**
     * Null until onCreate assigns it; each later read re-checks it and throws an
     * uninitialized-property exception named "binding" if it is still unset.
     */
    public RowBinding binding;

    public ListingItemActivity() {
        super(true);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflate the layout and bind views
        View view = getLayoutInflater().inflate(2131558452, null, false);
        // viewId is moved forward before each lookup, so when a lookup returns null it holds that
        // view's ID and the error at the end can name the missing resource.
        int viewId = 2131362374;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362374);
        if (linearLayout != null) {
            viewId = 2131362377;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, 2131362377);
            if (titleTextView != null) {
                viewId = 2131362378;
                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131362378);
                if (toolbar != null) {
                    viewId = 2131362379;
                    TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(view, 2131362379);
                    if (subtitleTextView != null) {
                        binding = new RowBinding((CoordinatorLayout) view, linearLayout, titleTextView, toolbar,
                                subtitleTextView);

                        // Set up the toolbar
                        setSupportActionBar(toolbar);

                        RowBinding rowBinding = binding;
                        // The re-read cannot be null here because the field was just assigned, but
                        // the same guard precedes every use of `binding`.
                        if (rowBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        setContentView((CoordinatorLayout) rowBinding.root);

                        // Get the listing item from the intent
                        ListingData.Entry parcelableExtra = (ListingData.Entry) getIntent().getParcelableExtra("item");
                        // Without an "item" extra the screen stays open with an empty title, an
                        // empty subtitle and no rows; it does not finish.
                        if (parcelableExtra == null) {
                            return;
                        }

                        // Set the title and subtitle of the listing item
                        RowBinding titleBinding = binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) titleBinding.titleView).setText(parcelableExtra.target);
                        RowBinding subtitleBinding = binding;
                        if (subtitleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) subtitleBinding.subtitleView).setText(parcelableExtra.formattedPrice);

                        // Add information rows for each field of the listing item
                        // (the other party, the traffic type, the date and the amount used).
                        addInfoRow(parcelableExtra.target, 2131951964);
                        addInfoRow(parcelableExtra.trafficType, 2131951967);
                        addInfoRow(parcelableExtra.formattedDate, 2131951960);
                        addInfoRow(parcelableExtra.formattedAmount, 2131951968);
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup failed. Because viewId was advanced before that lookup, a
        // failed toolbar lookup reports the toolbar's resource name, not the title's.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Throws at once on a null item, before any ID comparison.
        Intrinsics.checkNotNullParameter(item, "item");
        // Handle the back button click
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Items other than home are left to the superclass's handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds an information row to the layout.
     *
     * @param content The content to be displayed in the row.
     * @param titleId The resource id of the title to be displayed.
     */
    public final void addInfoRow(String content, int titleId) {
        // Null or empty content adds nothing, so missing fields leave no blank labelled rows.
        if (content == null || content.length() == 0) {
            return;
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        RowBinding containerBinding = this.binding;
        if (containerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Inflate the information row layout
        View view = layoutInflater.inflate(2131558549, (LinearLayout) containerBinding.container, false);
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, 2131362375);
        if (titleTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131362375));
        }
        TextView contentTextView = (TextView) ViewBindings.findChildViewById(view, 2131362376);
        if (contentTextView == null) {
            throw new
                    NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(2131362376));
        }
        // The row layout's root must be a LinearLayout; any other root type fails this cast with a
        // ClassCastException.
        LinearLayout linearLayout = (LinearLayout) view;
        // The int overload resolves titleId as a string resource, while content is shown verbatim.
        titleTextView.setText(titleId);
        contentTextView.setText(content);
        // Add the information row to the layout
        RowBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding.container).addView(linearLayout);
    }
}
