package app.dialogs;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {

    /**
     * Always two decimals with grouping, using sr-RS symbols; for example, 1234.5 prints as
     * 1.234,50.
     */
    public static final DecimalFormat priceFormat = new DecimalFormat("###,##0.00", new DecimalFormatSymbols(new Locale("sr", "rs")));
    public static final DecimalFormat shortFormat;

    static {
        Locale locale = new Locale("sr", "rs");
        DecimalFormat decimalFormat = new DecimalFormat("###,##0", new DecimalFormatSymbols(locale));
        // At most two decimals and no grouping; 2.5 prints as 2,5.
        shortFormat = new DecimalFormat("#.##", new DecimalFormatSymbols(locale));
    }

    /** Resource values (remaining and total usage): the short format. */
    public static final DecimalFormat VALUE_FORMAT = shortFormat;

    /** Money amounts (bill totals): the price format. */
    public static final DecimalFormat amountFormat = priceFormat;
}
