package app.share;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/** Empty bound service named in the Custom Tabs KEEP_ALIVE extra so the app process stays alive. */
public final class ShareReceiver extends Service {
    private final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
