/*
 * Feeds a list of CustomerServiceInfo to an AdapterView through BaseAdapter. Each item's title and
 * description are written into two TextViews of a row.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import me.mtel.android.domain.dto.CustomerServiceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerServiceAdapter extends BaseAdapter {
    public final ArrayList items;

    public CustomerServiceAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Positions double as IDs, so an item's ID changes whenever items before it are added or
        // removed.
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A recycled row is reused as it is, and only a null convertView causes inflation. Both
        // text fields are then overwritten, so no stale text remains.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558537, viewGroup, false);
        }
        Intrinsics.checkNotNull(view);
        CustomerServiceInfo customerServiceInfo = (CustomerServiceInfo) this.items.get(i);
        ((TextView) view.findViewById(2131362125)).setText(customerServiceInfo.title);
        ((TextView) view.findViewById(2131362100)).setText(customerServiceInfo.description);
        return view;
    }
}
