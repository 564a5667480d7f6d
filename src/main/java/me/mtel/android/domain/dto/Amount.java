/*
 * Pairs a numeric amount with its text form. Because value is a primitive double, the adapter
 * requires it, while formattedValue may be null.
 */
package me.mtel.android.domain.dto;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public final class Amount {
    public final String formattedValue;
    public final double value;

    public Amount(@Json(name = "formattedValue") String formattedValue, @Json(name = "value") double value) {
        this.formattedValue = formattedValue;
        this.value = value;
    }
}
