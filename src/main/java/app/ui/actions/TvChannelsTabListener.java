/*
 * Refills the channel list of TvChannelsActivity when a tab is selected. onTabSelected compares
 * the tab's text with the names of the captured categories, takes the channels of the first match,
 * and replaces the adapter's items with a count header followed by those channels. Unselect and
 * reselect do nothing, so tapping the current tab again does not rebuild the list.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.adapters.ChannelsAdapter;
import me.mtel.android.domain.dto.TvChannelsData;
import me.mtel.android.ui.TvChannelsActivity;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;

public final class TvChannelsTabListener implements TabLayout.OnTabSelectedListener {
    public final TvChannelsActivity activity;
    /**
     * Searched in order on each selection; when names are duplicated, the first category with that
     * name wins.
     */
    public final List categories;

    public TvChannelsTabListener(TvChannelsActivity tvChannelsActivity, List list) {
        this.activity = tvChannelsActivity;
        this.categories = list;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        TvChannelsData.Category category;
        Intrinsics.checkNotNullParameter(tab, "tab");
        CharSequence text = tab.getText();
        // A tab without text gives a null name, and areEqual then matches only a category whose
        // name is also null.
        String name = text != null ? text.toString() : null;
        int defaultValue = TvChannelsActivity.defaultValue;
        TvChannelsActivity tvChannelsActivity = this.activity;
        tvChannelsActivity.getClass();
        List list = this.categories;
        Iterator it = list.iterator();
        // Linear search: category ends up as the first match, or null once the iterator is
        // exhausted.
        while (true) {
            if (!it.hasNext()) {
                category = null;
                break;
            } else {
                category = (TvChannelsData.Category) it.next();
                if (Intrinsics.areEqual(category.name, name)) {
                    break;
                }
            }
        }
        List products;
        // With no match, or with a category without products, EmptyList.INSTANCE is used instead, so the
        // header still shows its size.
        if (category == null || (products = category.channels) == null) {
            products = CollectionsKt.emptyList();
        }
        // First row is the header with the channel count, followed by the channels.
        List items = new ArrayList(products.size() + 1);
        items.add(tvChannelsActivity.getString(2131952412) + " - " + products.size());
        items.addAll(products);
        ChannelsAdapter channelsAdapter = tvChannelsActivity.adapter;
        if (channelsAdapter != null) {
            // The item list is replaced as a whole, and notifyDataSetChanged rebinds every visible
            // row instead of animating individual changes.
            channelsAdapter.items = items;
            channelsAdapter.notifyDataSetChanged();
        } else {
            // Selecting a tab before the adapter is set throws
            // UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
