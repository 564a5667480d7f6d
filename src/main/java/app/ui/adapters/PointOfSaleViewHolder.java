/*
 * Fills a point-of-sale card with the name, a joined address line and six opening-hour rows, three
 * for summer and three for winter. bindOpeningHours shows or hides each row. bind then reads that
 * visibility back to decide whether each season's heading and spacer appear, and whether the
 * divider between the seasons shows. The hours must therefore be bound before those checks.
 */
package app.ui.adapters;

import android.widget.TextView;

import app.ui.binding.DetailedItemBinding;

import me.mtel.android.domain.dto.PointOfSale;

import app.ui.actions.UiStateHandler;

import app.views.ViewUtils;

import kotlin.sequences.Sequence;

import kotlin.sequences.SequencesKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class PointOfSaleViewHolder extends RecyclerView.ViewHolder {
    public final DetailedItemBinding binding;

    public PointOfSaleViewHolder(DetailedItemBinding binding) {
        super(binding.card);
        this.binding = binding;
    }

    /**
     * A null opening hides both views. Otherwise the non-null times are joined with " - " and end
     * in " h": times A and B give "A - B h", only an opening time A gives "A h", and no times give
     * " h". The day view is only made visible here, and its text is not set.
     */
    public static void bindOpeningHours(TextView dayView, TextView hoursView, PointOfSale.OpeningHours.Opening opening) {
        if (opening == null) {
            ViewUtils.hide(dayView);
            ViewUtils.hide(hoursView);
            return;
        }
        String openingTime = null;
        String closingTime = null;
        PointOfSale.OpeningHours.Opening.Time time = opening.openingTime;
        PointOfSale.OpeningHours.Opening.Time time2 = opening.closingTime;
        if (time2 != null) {
            closingTime = time2.formattedHour;
        }

        if (time != null) {
            openingTime = time.formattedHour;
        }

        Sequence parts = SequencesKt.sequenceOf(new String[]{openingTime, closingTime});
        // A limit of -1 means no truncation, so the "..." marker is never used.
        hoursView.setText(SequencesKt.joinToString(SequencesKt.filterNotNull(parts), " - ", "", "", -1, "...", null) + " h");
        ViewUtils.show(dayView);
        ViewUtils.show(hoursView);
    }

    public final void bind(PointOfSale item) {
        String street;
        Intrinsics.checkNotNullParameter(item, "item");
        DetailedItemBinding b = this.binding;

        b.detailOne.setText(item.name);
        TextView tw = b.titleText;
        PointOfSale.Address address = item.address;
        String city = null;
        if (address != null) {
            street = address.formattedAddress;
        } else {
            street = null;
        }
        if (address != null) {
            city = address.town;
        }

        // Street and town are joined with ", " and nulls are skipped. So if one part is missing
        // only the other shows, and if both are missing the line is empty.
        tw.setText(SequencesKt.joinToString(SequencesKt.filterNotNull(SequencesKt.sequenceOf(new String[]{street, city})), ", ", "", "", -1, "...", null));

        // The handler is built with this item and asked for each season and day by key. Its result
        // is cast to an Opening, and a null result hides that row.
        UiStateHandler ush = new UiStateHandler(13, item);
        TextView weekdaysValue = b.valueSix;
        TextView weekdaysTime = b.valueFive;
        bindOpeningHours(weekdaysValue, weekdaysTime, (PointOfSale.OpeningHours.Opening) ush.invoke("SUMMER_WEEKDAYS"));
        TextView saturdayValue = b.valueTwo;
        TextView saturdayTime = b.valueOne;
        bindOpeningHours(saturdayValue, saturdayTime, (PointOfSale.OpeningHours.Opening) ush.invoke("SUMMER_SATURDAY"));
        TextView sundayValue = b.valueFour;
        TextView sundayTime = b.valueThree;
        bindOpeningHours(sundayValue, sundayTime, (PointOfSale.OpeningHours.Opening) ush.invoke("SUMMER_SUNDAY"));
        TextView legendWeekdaysValue = b.footerSix;
        TextView legendWeekdaysTime = b.footerFive;
        bindOpeningHours(legendWeekdaysValue, legendWeekdaysTime, (PointOfSale.OpeningHours.Opening) ush.invoke("WINTER_WEEKDAYS"));
        TextView legendSaturdayValue = b.footerTwo;
        TextView legendSaturdayTime = b.footerOne;
        bindOpeningHours(legendSaturdayValue, legendSaturdayTime, (PointOfSale.OpeningHours.Opening) ush.invoke("WINTER_SATURDAY"));
        TextView legendSundayValue = b.footerFour;
        TextView legendSundayTime = b.footerThree;
        bindOpeningHours(legendSundayValue, legendSundayTime, (PointOfSale.OpeningHours.Opening) ush.invoke("WINTER_SUNDAY"));

        // This relies on the visibility just set by bindOpeningHours: a season's heading and
        // spacer show when at least one of its three day rows is visible.
        boolean showSummer = ViewUtils.isVisible(weekdaysValue) || ViewUtils.isVisible(saturdayValue) || ViewUtils.isVisible(sundayValue);
        ViewUtils.setVisible(b.detailTwo, showSummer);
        ViewUtils.setVisible(b.spacerOne, showSummer);

        boolean showWinter = ViewUtils.isVisible(legendWeekdaysValue) || ViewUtils.isVisible(legendSaturdayValue) || ViewUtils.isVisible(legendSundayValue);
        ViewUtils.setVisible(b.valueSeven, showWinter);
        ViewUtils.setVisible(b.spacerTwo, showWinter);

        // The divider shows only when both seasons have at least one visible row.
        ViewUtils.setVisible(b.dividerView, showSummer && showWinter);
    }
}
