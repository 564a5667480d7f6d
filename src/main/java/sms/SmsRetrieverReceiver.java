/*
 * Receives the SMS Retriever broadcast and moves a numeric code from the SMS into a screen's code
 * field. It returns early unless the action, the extras, a success status and a message text are
 * all present. It takes the first run of 4 to 8 digits and writes it into the view of the host
 * chosen by kind. Kind and host are fixed when the receiver is created.
 */
package sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.registration.RegistrationStartFragment;

import me.mtel.android.R;
import me.mtel.android.ui.CustomerAddActivity;
import me.mtel.android.ui.CustomerManagementActivity;

/**
 * SMS Retriever receiver: takes the verification code out of a retrieved SMS and types it into the
 * host's code field (kind 1 CustomerAddActivity, 2 CustomerManagementActivity, 5 RegistrationStartFragment).
 */
public final class SmsRetrieverReceiver extends BroadcastReceiver {
    /**
     * find() takes the leftmost such run. In "Kod 12345 vazi" it yields "12345", and a 10-digit
     * run yields its first 8 digits.
     */
    private static final Pattern CODE = Pattern.compile("\\d{4,8}");

    public final int kind;
    public final Object host;

    public SmsRetrieverReceiver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiver can be registered for other actions, so anything else is ignored.
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        String message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE);
        // A timeout or other non-success status carries no message to read.
        if (status == null || status.getStatusCode() != CommonStatusCodes.SUCCESS || message == null) {
            return;
        }
        Matcher matcher = CODE.matcher(message);
        // A message with no run of at least 4 digits changes nothing.
        if (!matcher.find()) {
            return;
        }
        String code = matcher.group();
        // Kind 1 and kind 2 have their own hosts. Any other kind treats host as a
        // RegistrationStartFragment.
        switch (kind) {
            case 1:
                ((TextView) ((CustomerAddActivity) host).binding.dropdown).setText(code);
                return;
            case 2:
                CustomerManagementActivity activity = (CustomerManagementActivity) host;
                // With no active binding the code is dropped.
                if (activity.activeBinding != null) {
                    ((TextView) activity.activeBinding.codeInput).setText(code);
                }
                return;
            default:
                // requireView throws if the fragment has no view at that moment.
                TextView codeInput = ((RegistrationStartFragment) host).requireView().findViewById(R.id.startNameInput);
                codeInput.setText(code);
        }
    }
}
