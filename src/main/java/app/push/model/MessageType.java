/*
 * Message kinds with fixed integer codes from 0 to 3; a() returns the constant's code unchanged.
 */
package app.push.model;

public enum MessageType implements F3.c_2 {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int value;

    MessageType(int i) {
        this.value = i;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
