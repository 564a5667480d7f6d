/*
 * Handles taps on the benefits screen by opening one of two activities and passing the fragment's
 * items as a parcelable list extra. One class serves both buttons. Kind 0 opens the history screen
 * under the extra history, and any other kind opens the available-activities screen under the
 * extra activities.
 */
package app.account.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

import me.mtel.android.domain.dto.BenefitsResponse;
import me.mtel.android.ui.BenefitAvailableActivitiesActivity;
import me.mtel.android.ui.BenefitHistoryActivity;

public final class BenefitsClickListener implements View.OnClickListener {
    public final BenefitsFragment fragment;

    public final List items;

    /**
     * Fixed at construction and read in onClick: 0 selects history, and any other value selects
     * activities.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        List items = this.items;
        BenefitsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                try {
                    Context context = fragment.requireContext();
                    // Copied into a new ArrayList because putParcelableArrayListExtra takes an
                    // ArrayList. Every element has to be Parcelable for the intent to carry it.
                    ArrayList list = new ArrayList<>((Collection) items);
                    fragment.startActivity(new Intent(context, BenefitHistoryActivity.class)
                            .putParcelableArrayListExtra("history", list));
                } catch (Exception exception) {
                    // Fallback: copy the history entries one by one.
                    Sequence sequence = CollectionsKt.asSequence((Iterable) items);
                    // If building or starting the first intent throws, the retry sends at most the
                    // first 50 entries. A list of 120 items becomes 50, and a list of 30 stays 30.
                    Sequence entries = kotlin.sequences.SequencesKt.take(sequence, 50);
                    ArrayList list = new ArrayList<>();
                    for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
                        // Each element is cast to HistoryItem outside any try, so an element of
                        // another type throws ClassCastException from the handler itself.
                        BenefitsResponse.HistoryItem item = (BenefitsResponse.HistoryItem) iterator.next();
                        list.add(item);
                    }

                    Context context = fragment.requireContext();
                    fragment.startActivity(new Intent(context, BenefitHistoryActivity.class)
                            .putParcelableArrayListExtra("history", list));
                }
                return;
            default:
                Context context = fragment.requireContext();
                ArrayList list = new ArrayList<>((Collection) items);
                fragment.startActivity(new Intent(context, BenefitAvailableActivitiesActivity.class)
                        .putParcelableArrayListExtra("activities", list));
                return;
        }
    }

    public BenefitsClickListener(BenefitsFragment fragment, List items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

}
