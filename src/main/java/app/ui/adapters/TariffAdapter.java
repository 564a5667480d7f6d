/*
 * Shows tariff cards in a RecyclerView. Each card is inflated from one layout and bound into a
 * DetailCardBinding inside a TariffViewHolder, which shares the adapter's weak listener.
 * onBindViewHolder writes the name, a styled price, an optional availability badge and up to three
 * feature rows whose images are loaded remotely. items and expanded are public fields read only
 * during binding, so the adapter must be notified after either changes.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBindings;
import app.dialogs.TypefaceStyleSpan;
import app.model.Classification;
import app.model.ListEntry;
import app.ui.binding.DetailCardBinding;
import app.ui.binding.RowBinding;
import app.views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
public final class TariffAdapter extends RecyclerView.Adapter {
    public boolean expanded;
    /**
     * Typed Object but cast to List on every read. Anything assigned must therefore be a List of
     * ListEntry, or binding and counting fail with ClassCastException.
     */
    public Object items;
    /**
     * Held weakly so the adapter does not keep its owner alive, and handed unchanged to every
     * holder it creates.
     */
    public final WeakReference listener;

    /** expanded as a property (isExpanded), for the tariff change that locks the cards. */
    public final boolean isExpanded() {
        return expanded;
    }

    public final void setExpanded(boolean expanded) {
        // Setting the flag alone redraws nothing; buttons change only when rows are rebound.
        this.expanded = expanded;
    }

    public TariffAdapter(WeakReference weakReference) {
        this.listener = weakReference;
        // Starting empty keeps getItemCount at 0 until a real list is assigned.
        this.items = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TariffViewHolder tariffViewHolder = (TariffViewHolder) viewHolder;
        ListEntry listEntry = (ListEntry) ((List) this.items).get(i);
        // Read once per bind. The primary button is enabled only when this flag is false and the
        // entry is available, so each card reflects the flag's value at its last bind.
        boolean expanded = this.expanded;
        Intrinsics.checkNotNullParameter(listEntry, "item");
        // Stored so the card and button click listeners act on the tariff currently shown.
        tariffViewHolder.tariff = listEntry;
        DetailCardBinding binding = tariffViewHolder.binding;
        Context context = binding.container.getContext();
        // A width of 0 means the holder was created while the parent's width was still 0, so the
        // width is computed again now; a 1000 px parent gives 800 px.
        if (binding.container.getLayoutParams().width == 0) {
            binding.container.getLayoutParams().width = (int) (((float) tariffViewHolder.parent.getWidth()) * 0.8f);
        }
        ((TextView) binding.titleText).setText(listEntry.name);
        ((MaterialButton) binding.primaryButton).setEnabled(!expanded && listEntry.available);
        TextView textView = (TextView) binding.subtitleText;
        String str = listEntry.price;
        int i2 = 0;
        // A null price clears the text, so a recycled card does not show the previous tariff's
        // price.
        if (str != null) {
            // The appended suffix is shown smaller, in the secondary colour and its own font.
            SpannableStringBuilder append = new SpannableStringBuilder(str).append(" ");
            // New span objects are made on every bind, because setting one span object again on a
            // Spannable moves it rather than copying it.
            Object[] objArr = {new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, 2131100471)), new RelativeSizeSpan(0.666f), new TypefaceStyleSpan(context, 2131296259)};
            // length marks where the suffix starts, so the spans cover only the appended string.
            // For the price "9.99", the price plus the space is 5 characters, so the suffix starts
            // at 5.
            int length = append.length();
            append.append(context.getString(2131951924));
            int i3 = 0;
            while (i3 < 3) {
                // Text inserted at the span's start joins it,
                // and text inserted at its end does not.
                append.setSpan(objArr[i3], length, append.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                i3++;
            }
            textView.setText(append);
        } else {
            textView.setText(null);
        }
        CardView cardView = (CardView) binding.footerView;
        boolean limited = listEntry.limited;
        // The badge appears only for limited tariffs with remaining of 0 or more. An unlimited
        // tariff or a negative count hides it, so recycled cards do not keep an old badge.
        if (limited) {
            int i4 = listEntry.remaining;
            if (i4 >= 0) {
                TextView textView2 = (TextView) binding.badgeText;
                // A positive count shows the formatted remaining number on one background colour.
                // Zero switches to another colour and a fixed string.
                if (i4 > 0) {
                    cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, 2131100470));
                    textView2.setText(context.getString(2131952377, new Object[]{Integer.valueOf(i4)}));
                } else {
                    cardView.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, 2131100220));
                    textView2.setText(2131952376);
                }
                ViewUtils.show(cardView);
            } else {
                ViewUtils.hide(cardView);
            }
        } else {
            ViewUtils.hide(cardView);
        }
        // At most three feature rows are shown; rows are added or removed to match.
        ViewGroup viewGroup = (LinearLayout) binding.detailsView;
        int childCount = viewGroup.getChildCount();
        ArrayList arrayList = listEntry.features;
        // With 5 features and 1 existing row, min is 3, so 2 rows are inflated. With 4 rows and 2
        // features, the first 2 children are removed.
        int min = Math.min(arrayList != null ? arrayList.size() : 0, 3);
        if (childCount < min) {
            LayoutInflater from = LayoutInflater.from(context);
            int i5 = min - childCount;
            for (int i6 = 0; i6 < i5; i6++) {
                // Inflated with attachToRoot set to false and added explicitly, so its layout
                // params come from viewGroup.
                viewGroup.addView(from.inflate(2131558574, viewGroup, false));
            }
        } else if (childCount > min) {
            int i7 = childCount - min;
            for (int i8 = 0; i8 < i7; i8++) {
                // Removing at index 0 each time shifts the remaining rows to the front, and they
                // are all rebound below anyway.
                viewGroup.removeViewAt(0);
            }
        }
        // Features past the third find no child row, so childAt is null and they are skipped.
        if (arrayList != null) {
            for (Object o : arrayList) {
                int next = i2 + 1;
                // i2 goes negative only after int overflow. CollectionsKt.throwIndexOverflow() is called first, then throw
                // null raises a NullPointerException.
                if (i2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Classification classification = (Classification) o;
                // i2 is the feature's position in the list and picks the row at the same index.
                View childAt = viewGroup.getChildAt(i2);
                if (childAt != null) {
                    // The row is bound from its view on every pass, so rows added above need no
                    // stored binding.
                    RowBinding rowBinding = RowBinding.bindConstraintView(childAt);
                    ((TextView) rowBinding.subtitleView).setText(classification.title);
                    ((TextView) rowBinding.titleView).setText(classification.description);
                    ImageView imageView = (ImageView) rowBinding.contentView;
                    // Coil loads imageUrl into the row's ImageView asynchronously, using the image
                    // loader for that view's context.
                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(imageView.getContext());
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(imageView.getContext());
                    requestBuilder.data(classification.imageUrl);
                    requestBuilder.target(imageView);
                    imageLoader.enqueue(requestBuilder.build());
                }
                i2 = next;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131558573, viewGroup, false);
        // i2 names the view being checked, so the exception reports the first missing ID.
        int i2 = 2131363099;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, 2131363099);
        if (materialCardView != null) {
            i2 = 2131363100;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131363100);
            if (materialButton != null) {
                i2 = 2131363113;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363113);
                if (textView != null) {
                    i2 = 2131363114;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363114);
                    if (textView2 != null) {
                        i2 = 2131363115;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131363115);
                        if (linearLayout != null) {
                            i2 = 2131363116;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, 2131363116);
                            if (cardView != null) {
                                i2 = 2131363117;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363117);
                                if (textView3 != null) {
                                    // The parent is passed so the holder can size the card from
                                    // its width.
                                    return new TariffViewHolder(new DetailCardBinding((FrameLayout) inflate, materialCardView, materialButton, textView, textView2, linearLayout, cardView, textView3), viewGroup, this.listener);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown when any of the seven child views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final int getItemCount() {
        // A non-List value in items fails here on the first layout pass.
        return ((List) this.items).size();
    }
}
