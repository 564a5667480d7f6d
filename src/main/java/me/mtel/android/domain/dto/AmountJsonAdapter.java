/*
 * Converts Amount to and from a JSON object with the names formattedValue and value. The method a
 * collects both into locals and builds the Amount only after the object ends, because value must
 * be present and non-null. The method d writes both names back.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import b4.e_2;

import e4.u_2;

import r4.i_2;

import util.AdapterNames;

public final class AmountJsonAdapter extends l_2 {

    public final l_2 doubleAdapter;
    public final I1_2 options = I1_2.l("formattedValue", "value");
    public final l_2 stringAdapter;

    public AmountJsonAdapter(C_2 moshi) {
        super();
        i_2.e(moshi, "moshi");
        Class<String> stringClass = String.class;
        u_2 annotations = u_2.p;
        this.stringAdapter = moshi.a(stringClass, annotations, "formattedValue");
        this.doubleAdapter = moshi.a(Double.TYPE, annotations, "value");
    }

    @Override
    public final Object a(p_2 reader) {
        i_2.e(reader, "reader");
        reader.b();
        String formattedValue = null;
        // Boxed so that null can mean the name was never seen.
        Double value = null;
        while (reader.p()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index == 0) {
                    formattedValue = (String) this.stringAdapter.a(reader);
                } else if (index == 1) {
                    Double readValue = (Double) this.doubleAdapter.a(reader);
                    value = readValue;
                    // A JSON null for value fails at once and is reported under the names value__
                    // and value.
                    if (readValue == null) {
                        throw e_2.j("value__", "value", reader);
                    }
                }
            } else {
                reader.N();
                reader.O();
            }
        }
        reader.i();
        // A missing value fails only after the object is closed: {"formattedValue":"x"} reaches
        // the throw below, while a missing formattedValue simply stays null.
        if (value != null) {
            return new Amount(formattedValue, value.doubleValue());
        }
        throw e_2.e("value__", "value", reader);
    }

    @Override
    public final void d(s_2 writer, Object obj) {
        Amount amount = (Amount) obj;
        i_2.e(writer, "writer");
        if (amount == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.k("formattedValue");
        this.stringAdapter.d(writer, amount.formattedValue);
        writer.k("value");
        // The primitive is boxed because the shared adapter takes objects.
        this.doubleAdapter.d(writer, Double.valueOf(amount.value));
        writer.f();
    }

    @Override
    public final String toString() {
        // 28 is the length of the string passed with it.
        return AdapterNames.k("GeneratedJsonAdapter(Amount)", 28);
    }
}
