/*
 * Lists points-history entries in a RecyclerView. Rows are built the same way as the
 * available-activities rows, but from a different layout and set of view IDs. Each row shows the
 * entry's name, its creation time and a points amount. The entry's action flag decides whether
 * that amount gets a plus or minus sign and which colour it uses.
 */
package app.ui.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;
import app.ui.binding.ConstraintRowBinding;
import me.mtel.android.domain.dto.BenefitsResponse;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
public final class HistoryAdapter extends RecyclerView.Adapter {
    public final ArrayList historyItems;

    public HistoryAdapter(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "historyItems");
        this.historyItems = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558527, viewGroup, false);
        // i2 records the ID being looked up, so the exception reports the first missing view.
        int i2 = 2131361919;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361919);
        if (textView != null) {
            i2 = 2131361921;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361921);
            if (textView2 != null) {
                i2 = 2131361922;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131361922);
                if (textView3 != null) {
                    return new HistoryItemViewHolder(new ConstraintRowBinding((ConstraintLayout) inflate, textView, textView2, textView3));
                }
            }
        }
        // Thrown when any of the three child views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryItemViewHolder historyItemViewHolder = (HistoryItemViewHolder) viewHolder;
        BenefitsResponse.HistoryItem historyItem = (BenefitsResponse.HistoryItem) this.historyItems.get(i);
        ConstraintRowBinding binding = historyItemViewHolder.binding;
        binding.subtitleText.setText(historyItem.name);
        View view = historyItemViewHolder.itemView;
        Resources resources = view.getContext().getResources();
        int i2 = historyItem.points;
        // Lower-casing with Locale.ROOT keeps the result independent of the device language's
        // casing rules, such as the Turkish dotted i.
        String lowerCase = resources.getQuantityString(2131820544, i2).toLowerCase(Locale.ROOT);
        boolean action = historyItem.action;
        TextView textView = binding.valueText;
        // Credited points are shown with "+", debited points with "-".
        if (action) {
            // For 10 points with action true, the text is "+ 10 " followed by the lower-cased
            // plural word. The stored value is printed as it is; only the sign prefix changes.
            textView.setText("+ " + i2 + " " + lowerCase);
            // Both branches set a colour, because a recycled holder would otherwise keep the
            // previous row's colour.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), 2131100220));
        } else {
            textView.setText("- " + i2 + " " + lowerCase);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), 2131100222));
        }
        // creationTime is shown exactly as stored, without reformatting.
        binding.titleText.setText(historyItem.creationTime);
    }

    @Override
    public final int getItemCount() {
        return this.historyItems.size();
    }
}
