/*
 * Message event kinds, each holding a fixed integer code that a() returns unchanged.
 */
package app.push.model;

public enum MessageEventType implements F3.c_2 {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int value;

    MessageEventType(int i) {
        this.value = i;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
