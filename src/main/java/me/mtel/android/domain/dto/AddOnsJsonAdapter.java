/*
 * Converts AddOns to and from a JSON object with the names activatedAddons and availableAddons.
 * One list adapter, built with AddOn as the element class, serves both fields. The method a fills
 * whichever names appear, and d writes both.
 */
package me.mtel.android.domain.dto;

import Z3.C_2;
import Z3.H_2;
import Z3.l_2;
import Z3.p_2;
import Z3.s_2;

import com.google.android.gms.internal.measurement.I1_2;

import e4.u_2;

import java.util.List;

import r4.i_2;

import util.AdapterNames;

public final class AddOnsJsonAdapter extends l_2 {

    public final l_2 addOnListAdapter;
    public final I1_2 options = I1_2.l("activatedAddons", "availableAddons");

    public AddOnsJsonAdapter(C_2 moshi) {
        super();
        i_2.e(moshi, "moshi");
        this.addOnListAdapter = moshi.a(H_2.f(AddOn.class), u_2.p, "activatedAddons");
    }

    @Override
    public final Object a(p_2 reader) {
        i_2.e(reader, "reader");
        reader.b();
        // Both lists stay null when their name is missing, so an empty object yields AddOns(null,
        // null).
        List activatedAddons = null;
        List availableAddons = null;
        while (reader.p()) {
            int index = reader.L(this.options);
            if (index != -1) {
                if (index == 0) {
                    activatedAddons = (List) this.addOnListAdapter.a(reader);
                } else if (index == 1) {
                    availableAddons = (List) this.addOnListAdapter.a(reader);
                }
            } else {
               // For an unmatched name, N and O are called and neither list changes.
               reader.N();
               reader.O();
            }
        }
        reader.i();
        return new AddOns(activatedAddons, availableAddons);
    }

    @Override
    public final void d(s_2 writer, Object obj) {
        AddOns addOns = (AddOns) obj;
        i_2.e(writer, "writer");
        if (addOns == null) {
            // A null AddOns is rejected instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.k("activatedAddons");
        this.addOnListAdapter.d(writer, addOns.activatedAddons);
        writer.k("availableAddons");
        this.addOnListAdapter.d(writer, addOns.availableAddons);
        writer.f();
    }

    @Override
    public final String toString() {
        // 28 is the length of the string passed with it.
        return AdapterNames.k("GeneratedJsonAdapter(AddOns)", 28);
    }
}
