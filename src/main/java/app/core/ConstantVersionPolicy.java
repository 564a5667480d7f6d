/*
 * Reports a fixed local version chosen at construction and a remote version of zero, whatever
 * context, name or flag is passed in.
 */
package app.core;

import android.content.Context;

public final class ConstantVersionPolicy implements VersionPolicy {
    public final int version;

    public ConstantVersionPolicy(int i) {
        this.version = i;
    }

    @Override
    public int getLocalVersion(Context context, String str) {
        return this.version;
    }

    @Override
    public int getRemoteVersion(Context context, String str, boolean z) {
        return 0;
    }
}
