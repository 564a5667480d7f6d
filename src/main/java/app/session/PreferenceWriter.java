/*
 * Writes one value under one key into a mutable preferences object and then passes that object to
 * PreferenceStore.commit; a null value removes the key instead. l makes a fresh copy tied to a
 * continuation and to the preferences object. j casts its two arguments, builds that copy through
 * l and runs the copy's o at once.
 */
package app.session;

import q4.p_2;

public final class PreferenceWriter extends j4.i_2 implements p_2 {

    public Object unsentEvents;

    public final b0.e_2 key;

    public final PreferenceStore owner;

    public final Object value;

    public PreferenceWriter(Object obj, b0.e_2 key, PreferenceStore preferenceStore, h4.d_2 continuation) {
        super(2, continuation);
        this.value = obj;
        this.key = key;
        this.owner = preferenceStore;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        b0.b_2 mutablePreferences = (b0.b_2) obj;
        PreferenceWriter create = (PreferenceWriter) l((h4.d_2) obj2, mutablePreferences);
        d4.k_2 unit = d4.k_2.a;
        create.o(unit);
        return unit;

    }

    @Override
    public final h4.d_2 l(h4.d_2 continuation, Object obj) {
        // The preferences object is stored on the copy, so the instance that runs o is the one l
        // created, not the receiver.
        PreferenceWriter preferenceWriter = new PreferenceWriter(this.value, this.key, this.owner, continuation);
        preferenceWriter.unsentEvents = obj;
        return preferenceWriter;
    }

    @Override
    public final Object o(Object obj) {
        T1.h.U(obj);
        b0.b_2 mutablePreferences = (b0.b_2) this.unsentEvents;
        b0.e_2 pfs = this.key;
        Object obj2 = this.value;
        if (obj2 != null) {
            mutablePreferences.getClass();
            r4.i_2.e(pfs, "key");
            mutablePreferences.b(pfs, obj2);
        } else {
            mutablePreferences.getClass();
            r4.i_2.e(pfs, "key");
            if (mutablePreferences.b.get()) {
                throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
            }
            mutablePreferences.a.remove(pfs);
        }
        // Commit runs after both puts and removals.
        PreferenceStore.commit(this.owner, mutablePreferences);
        return d4.k_2.a;
    }
}
