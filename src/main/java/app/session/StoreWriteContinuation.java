/*
 * Holds the suspended state of PreferenceStore.write. o keeps the resume value in
 * customEventsJson, sets only the top bit of setResult and calls write again with null for the
 * first two arguments and itself as the third.
 */
package app.session;

public final class StoreWriteContinuation extends j4.c_2 {

    public Object customEventsJson;


    public int setResult;

    public final PreferenceStore owner;

    public StoreWriteContinuation(PreferenceStore preferenceStore, j4.c_2 completion) {
        super(completion);
        this.owner = preferenceStore;
    }

    @Override
    public final Object o(Object obj) {
        this.customEventsJson = obj;
        this.setResult |= Integer.MIN_VALUE;
        return this.owner.write(null, null, this);
    }
}
