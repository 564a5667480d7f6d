package app.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

import W2.ViewBindings;
import app.ui.binding.ConstraintRowBinding;
import app.views.ViewUtils;
import me.mtel.android.domain.dto.BenefitsResponse;
import r4.Intrinsics;
import w0.G_2;
import w0.d0_2;

/**
 * Binds available-activity rows from the list it was given. The list must be non-null.
 */
public final class AvailableActivitiesAdapter extends G_2 {
    public final ArrayList activities;

    public AvailableActivitiesAdapter(ArrayList arrayList) {
        Intrinsics.e(arrayList, "activities");
        this.activities = arrayList;
    }

    @Override
    public final d0_2 e(ViewGroup viewGroup, int i) {
        Intrinsics.e(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558526, viewGroup, false);
        // i2 tracks the ID being checked, so the exception names the first missing view.
        int i2 = 2131361865;
        TextView textView = (TextView) ViewBindings.i(inflate, 2131361865);
        if (textView != null) {
            i2 = 2131361866;
            TextView textView2 = (TextView) ViewBindings.i(inflate, 2131361866);
            if (textView2 != null) {
                i2 = 2131361867;
                TextView textView3 = (TextView) ViewBindings.i(inflate, 2131361867);
                if (textView3 != null) {
                    return new AvailableActivityViewHolder(new ConstraintRowBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void d(d0_2 viewHolder, int i) {
        AvailableActivityViewHolder availableActivityViewHolder = (AvailableActivityViewHolder) viewHolder;
        BenefitsResponse.AvailableActivity availableActivity = (BenefitsResponse.AvailableActivity) this.activities.get(i);
        ConstraintRowBinding binding = availableActivityViewHolder.binding;
        binding.subtitleText.setText(availableActivity.name);
        TextView textView = binding.titleText;
        String str = availableActivity.description;
        textView.setText(str);
        // A null or empty description hides the view. The text is set before the check, so a
        // hidden view never holds an old description.
        if (str == null || str.length() == 0) {
            ViewUtils.hide(textView);
        } else {
            textView.setText(str);
            ViewUtils.show(textView);
        }
        Resources resources = availableActivityViewHolder.a.getContext().getResources();
        int i2 = availableActivity.points;
        // The count comes first, then the plural form for that same count, e.g. 1 and 5 can give
        // different wording.
        binding.valueText.setText(i2 + " " + resources.getQuantityString(2131820544, i2));
    }

    @Override
    public final int a() {
        return this.activities.size();
    }
}
