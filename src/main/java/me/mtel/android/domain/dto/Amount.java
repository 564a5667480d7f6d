package me.mtel.android.domain.dto;

import Z3.i_2;
import Z3.m_2;

/**
 * value is a primitive double and therefore required. formattedValue may be null.
 */
@m_2(generateAdapter = true)
public final class Amount {
    public final String formattedValue;
    public final double value;

    public Amount(@i_2(name = "formattedValue") String formattedValue, @i_2(name = "value") double value) {
        this.formattedValue = formattedValue;
        this.value = value;
    }
}
