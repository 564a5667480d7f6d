/*
 * Holds the suspended state of RemoteConfigSource.updateConfigs between resumptions. o stores the
 * resume value, sets only the top bit of setResult (1 becomes -2147483647) and calls updateConfigs
 * again with this same object.
 */
package app.session;

public final class FetchContinuation extends j4.c_2 {
    public final RemoteConfigSource owner;
    public int setResult;
    public Object result;
    public I4.a_2 stateFrame;
    public Object networkConnectionState;

    public FetchContinuation(RemoteConfigSource source, j4.c_2 completion) {
        super(completion);
        owner = source;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        setResult |= Integer.MIN_VALUE;
        return this.owner.updateConfigs(this);
    }
}
