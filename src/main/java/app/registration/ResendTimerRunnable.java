package app.registration;

/**
 * Starts (or restarts) the e-mail screen's resend countdown: the resend button stays disabled and
 * the remaining time shows until ResendCountDownTimer finishes.
 */
public final class ResendTimerRunnable implements Runnable {
    public final EmailSentFragment fragment;
    public ResendCountDownTimer timer;

    public ResendTimerRunnable(EmailSentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        cancel();
        fragment.getBinding().resendButton.setEnabled(false);
        fragment.getBinding().timerText.setVisibility(0);
        timer = new ResendCountDownTimer(fragment);
        timer.start();
    }

    /** Stops a running countdown, e.g. when the fragment's view goes away. */
    public final void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
