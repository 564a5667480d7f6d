/*
 * Tells DiffUtil how two add-on lists differ, in one of two modes picked by the constructor. Mode
 * 0 compares flat lists of mixed items by the string key from keyOf. Mode 1 compares ListEntry
 * lists by their key field. In both modes, contents are compared with Kotlin's null-safe equals.
 */
package app.ui.adapters;

import java.util.ArrayList;
import java.util.List;

import me.mtel.android.domain.dto.AddOn;

import app.model.ListEntry;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class AddOnDiffCallback extends DiffUtil.Callback {
    public final int mode;
    // In mode 1 oldItems holds the new list and newItems the old one.
    public final ArrayList oldItems;
    public final Object newItems;

    public AddOnDiffCallback(ArrayList oldItems, ArrayList newItems) {
        this.mode = 0;
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    public AddOnDiffCallback(List oldList, ArrayList newList) {
        this.mode = 1;
        Intrinsics.checkNotNullParameter(oldList, "oldItems");
        this.newItems = oldList;
        this.oldItems = newList;
    }

    /**
     * A String is its own key, and any List maps to "subcategories". An AddOn uses its externalId,
     * then its code, then "addOn", and anything else maps to "other". So two lists, or two add-ons
     * that have neither id, count as the same item and are told apart only by their contents.
     */
    public static String keyOf(Object item) {
        return item instanceof String ? (String) item : item instanceof List ? "subcategories" : item instanceof AddOn ? (((AddOn) item).externalId != null ? ((AddOn) item).externalId : ((AddOn) item).code != null ? ((AddOn) item).code : "addOn") : "other";
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Mode 1 reads old positions from newItems and new positions from oldItems, and every
        // element there must be a ListEntry or the cast fails.
        return this.mode != 0 ? Intrinsics.areEqual(((ListEntry) ((List) this.newItems).get(oldItemPosition)).key, ((ListEntry) this.oldItems.get(newItemPosition)).key) : Intrinsics.areEqual(AddOnDiffCallback.keyOf(this.oldItems.get(oldItemPosition)), AddOnDiffCallback.keyOf(((ArrayList) this.newItems).get(newItemPosition)));
    }

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return this.mode != 0 ? Intrinsics.areEqual(((List) this.newItems).get(oldItemPosition), this.oldItems.get(newItemPosition)) : Intrinsics.areEqual(this.oldItems.get(oldItemPosition), ((ArrayList) this.newItems).get(newItemPosition));
    }

    @Override
    public final int getNewListSize() {
        // The sizes follow the same swap, so in mode 1 the new size comes from oldItems.
        return this.mode != 0 ? this.oldItems.size() : ((ArrayList) this.newItems).size();
    }

    @Override
    public final int getOldListSize() {
        return this.mode != 0 ? ((List) this.newItems).size() : this.oldItems.size();
    }
}
