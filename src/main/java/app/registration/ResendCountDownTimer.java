/*
 * Counts down the resend wait on EmailSentFragment. Each second it writes the remaining time as
 * mm:ss into the timer text; at the end it hides that text and enables the resend button. Both
 * callbacks read the fragment's binding, so they need its view to exist.
 */
package app.registration;

import android.os.CountDownTimer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.companion.FragmentCompanion;

public final class ResendCountDownTimer extends CountDownTimer {
    public final EmailSentFragment fragment;

    public ResendCountDownTimer(EmailSentFragment emailSentFragment) {
        // Ten minutes in total (600000 ms), ticking every 1000 ms.
        super(600000L, 1000L);
        this.fragment = emailSentFragment;
    }

    @Override
    public final void onFinish() {
        FragmentCompanion activityIntents = EmailSentFragment.timerHelper;
        EmailSentFragment emailSentFragment = this.fragment;
        // View.INVISIBLE (4) hides the text but keeps its space in the layout.
        emailSentFragment.getBinding().timerText.setVisibility(4);
        emailSentFragment.getBinding().resendButton.setEnabled(true);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Minutes and seconds are each taken modulo 60; with 125000 ms left this gives 2 and 5,
        // shown as 02:05.
        String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1L)), Long.valueOf(timeUnit.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1L))}, 2));
        FragmentCompanion activityIntents = EmailSentFragment.timerHelper;
        EmailSentFragment emailSentFragment = this.fragment;
        emailSentFragment.getBinding().timerText.setText(emailSentFragment.getString(2131952225, format));
    }
}
