/*
 * Phone number helpers. formatNumber turns a stored number into a spaced local display form.
 * normalizeNumber turns typed input into a number starting with 3826, or null. isMobileNumber
 * checks that form by prefix and length.
 */
package app.dialogs;

import android.text.TextUtils;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PhoneNumbers {

    /**
     * Matches every non-digit character, so replacing matches with nothing keeps only the digits.
     */
    public static final Regex digitsPattern = new Regex("[^0-9]");

    /** digitsPattern under the name the phone forms use. */
    public static final Regex DIGITS_PATTERN = digitsPattern;

    /** The listing screen's name for {@link #formatNumber}. */
    public static final String format(String value) {
        return formatNumber(value);
    }

    public static final String formatNumber(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(value.length());
        builder.append("0");
        // skip the leading "0", or the "382" country code
        int start = StringsKt.startsWith(value, "0", false) ? 1 : 3;
        int len = value.length();
        for (int index = start; index < len; index++) {
            builder.append(value.charAt(index));
            // A space follows the second and fifth copied characters. For example, "38267123456"
            // gives start 3 and then "067 123 456", and "067123456" gives start 1 and the same
            // result.
            if (index == start + 1 || index == start + 4) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    public static final String normalizeNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        Regex pattern = digitsPattern;
        String digits = pattern.replace(phoneNumber, "");
        if (!TextUtils.isDigitsOnly(digits)) {
            return null;
        }
        if (StringsKt.startsWith(digits, "3826", false)) {
            return digits;
        }
        // For example, "067123456" becomes "3826" + "7123456", which is "38267123456".
        if (StringsKt.startsWith(digits, "06", false)) {
            return "3826" + digits.substring(2);
        }
        // A leading "00" international prefix is dropped, so "0038267123456" becomes
        // "38267123456".
        if (StringsKt.startsWith(digits, "003826", false)) {
            return digits.substring(2);
        }
        // Digits with any other prefix are rejected.
        return null;
    }

    public static final boolean isMobileNumber(String value) {
        if (value == null) {
            return false;
        }
        int length = value.length();
        // The accepted length is 11 or 12 characters; for example, "38267123456" has 11.
        return StringsKt.startsWith(value, "3826", false) && length > 10 && length <= 12;
    }
}
