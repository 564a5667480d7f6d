/*
 * Gives each thread its own lazily created value, chosen by the kind fixed at construction. A
 * SimpleDateFormat or Random held here is therefore not shared between threads through this
 * holder. initialValue runs once per thread, on that thread's first get().
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class PerThreadValue extends ThreadLocal {
    // 0: a long starting at zero, 1: an HTTP date format, otherwise a Random.
    public final int kind;

    public PerThreadValue(int i) {
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return 0L;
            case 1:
                DateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32, instead of
                // rolling them into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(c5.b_2.e);
                return simpleDateFormat;
            default:
                return new Random();
        }
    }
}
