/*
 * Converts AppVersion to and from a JSON object with the names latestVersion and requiredVersion.
 * The method a reads both ints into boxed locals, then creates an AppVersion with its no-argument
 * constructor and assigns only the values that were present. The method d writes both fields.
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

public final class AppVersionJsonAdapter extends l_2 {

    public final l_2 intAdapter;
    public final I1_2 options = I1_2.l("latestVersion", "requiredVersion");

    public AppVersionJsonAdapter(C_2 moshi) {
        super();
        i_2.e(moshi, "moshi");
        this.intAdapter = moshi.a(Integer.TYPE, u_2.p, "latestVersion");
    }

    @Override
    public final Object a(p_2 reader) {
        i_2.e(reader, "reader");
        reader.b();
        // Boxed locals tell a missing name (null) apart from a value that was read.
        Integer latestVersion = null;
        Integer requiredVersion = null;
        while (reader.p()) {
            int index = reader.L(this.options);
            if (index == -1) {
                reader.N();
                reader.O();
            } else if (index == 0) {
                Integer latestValue = (Integer) this.intAdapter.a(reader);
                latestVersion = latestValue;
                // A JSON null is rejected at once rather than treated as absent.
                if (latestValue == null) {
                    throw e_2.j("latestVersion", "latestVersion", reader);
                }
            } else if (index == 1) {
                Integer requiredValue = (Integer) this.intAdapter.a(reader);
                requiredVersion = requiredValue;
                if (requiredValue == null) {
                    throw e_2.j("requiredVersion", "requiredVersion", reader);
                }
            } else {
                continue;
            }
        }
        reader.i();
        AppVersion appVersion = new AppVersion();
        // A missing name keeps the field's own value, which is 0 for a fresh AppVersion;
        // {"latestVersion":5} gives latestVersion 5 and requiredVersion 0.
        appVersion.latestVersion = latestVersion != null ? latestVersion.intValue() : appVersion.latestVersion;
        appVersion.requiredVersion = requiredVersion != null ? requiredVersion.intValue() : appVersion.requiredVersion;
        return appVersion;
    }

    @Override
    public final void d(s_2 writer, Object obj) {
        AppVersion appVersion = (AppVersion) obj;
        i_2.e(writer, "writer");
        if (appVersion == null) {
            // A null AppVersion is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.k("latestVersion");
        this.intAdapter.d(writer, Integer.valueOf(appVersion.latestVersion));
        writer.k("requiredVersion");
        this.intAdapter.d(writer, Integer.valueOf(appVersion.requiredVersion));
        writer.f();
    }

    @Override
    public final String toString() {
        // 32 is the length of the string passed with it.
        return AdapterNames.k("GeneratedJsonAdapter(AppVersion)", 32);
    }
}
