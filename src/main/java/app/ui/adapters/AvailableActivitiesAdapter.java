/*
 * Shows a list of available activities in a RecyclerView. Each row is inflated from one layout,
 * and its three TextViews are looked up and wrapped in a ConstraintRowBinding held by an
 * AvailableActivityViewHolder. Binding fills in the name, an optional description, and the points
 * count followed by its plural word. The list is kept by reference, so changes to it appear only
 * after the adapter is notified.
 */
package app.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.ConstraintRowBinding;
import app.views.ViewUtils;
import me.mtel.android.domain.dto.BenefitsResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
public final class AvailableActivitiesAdapter extends RecyclerView.Adapter {
    public final ArrayList activities;

    public AvailableActivitiesAdapter(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "activities");
        this.activities = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558526, viewGroup, false);
        // i2 tracks the ID currently being checked, so the exception names whichever child view
        // was missing first.
        int i2 = 2131361865;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361865);
        if (textView != null) {
            i2 = 2131361866;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361866);
            if (textView2 != null) {
                i2 = 2131361867;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131361867);
                if (textView3 != null) {
                    return new AvailableActivityViewHolder(new ConstraintRowBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                }
            }
        }
        // Reached when any of the three children is absent, so the layout and these IDs must stay
        // in step.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AvailableActivityViewHolder availableActivityViewHolder = (AvailableActivityViewHolder) viewHolder;
        BenefitsResponse.AvailableActivity availableActivity = (BenefitsResponse.AvailableActivity) this.activities.get(i);
        ConstraintRowBinding binding = availableActivityViewHolder.binding;
        binding.subtitleText.setText(availableActivity.name);
        TextView textView = binding.titleText;
        String str = availableActivity.description;
        textView.setText(str);
        // A null or empty description hides the view rather than leaving a blank gap. Because
        // holders are reused, the else branch must show it again.
        if (str == null || str.length() == 0) {
            ViewUtils.hide(textView);
        } else {
            textView.setText(str);
            ViewUtils.show(textView);
        }
        Resources resources = availableActivityViewHolder.itemView.getContext().getResources();
        int i2 = availableActivity.points;
        // The number comes before the plural form chosen for it; for 5 points the text is "5 "
        // followed by the quantity string for 5.
        binding.valueText.setText(i2 + " " + resources.getQuantityString(2131820544, i2));
    }

    @Override
    public final int getItemCount() {
        // Item count follows the current size of the shared list.
        return this.activities.size();
    }
}
