/*
 * Platform kinds, each mapped to a fixed integer code that a() returns.
 */
package app.push.model;

public enum PlatformType implements F3.c_2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    PlatformType(int i) {
        this.value = i;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
