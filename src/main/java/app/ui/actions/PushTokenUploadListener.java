package app.ui.actions;

import me.mtel.android.push.PushTokenSendWorker;
import me.mtel.android.ui.MainActivity;

/**
 * Serves as a listener for token tasks on MainActivity and queues PushTokenSendWorker with the
 * result.
 */
public final class PushTokenUploadListener implements I2.l_2, l2.c_2 {
    public final MainActivity activity;

    public PushTokenUploadListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Sends the received push token to the backend through a one-time work request.
    @Override
    public void d(l2.n_2 task) {
        int defaultValue = MainActivity.defaultValue;
        r4.i_2.e(task, "task");
        if (task.j()) {
            Object result;
            // Throwables from reading the result do not escape. If the result is a d4.g_2, the
            // token counts as null and no work is queued.
            try {
                result = (String) task.h();
            } catch (Throwable e) {
                result = T1.h.h(e);
            }
            String token = (String) (result instanceof d4.g_2 ? null : result);
            if (token != null) {
                W0.m_2 requestBuilder = new W0.m_2(PushTokenSendWorker.class);
                // Only pairs[0] is copied into the data below, so further pairs here would have no
                // effect.
                d4.f_2[] pairs = {new d4.f_2("token", token)};
                N0.h dataBuilder = new N0.h(0);
                d4.f_2 pair = pairs[0];
                String key = (String) pair.p;
                dataBuilder.c(pair.q, key);
                N0.j_2 data = dataBuilder.b();
                ((W0.n_2) requestBuilder.r).e = data;
                N0.z_2 request = requestBuilder.m();
                MainActivity mainActivity = this.activity;
                r4.i_2.e(mainActivity, "context");
                O0.u_2.y(mainActivity).f(request);
            }
        }
    }
}
