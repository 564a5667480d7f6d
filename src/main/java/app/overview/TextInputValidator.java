/*
 * Checks the text of a dialog's TextInputLayout and, when it is valid, starts a device request on
 * a service fragment. Action 0 treats the text as a new device name and sends a
 * DeviceChangeNameRequest through DeviceRenameAction. Any other action treats the text as a PIN,
 * requires at least four characters and sends a DeviceChangePinRequest through ApiCallCoroutine.
 * Invalid input sets an error on the layout instead. The Boolean is true after valid input and
 * false after an error or when the layout has no EditText.
 */
package app.overview;

import app.ui.actions.ApiCallCoroutine;
import app.ui.binding.CardScreenBinding;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import me.mtel.android.domain.dto.request.DeviceChangeNameRequest;
import me.mtel.android.domain.dto.request.DeviceChangePinRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TextInputValidator implements Function1 {
    public final int action;
    public final ServiceFragmentBase fragment;
    public final String name;
    public final String deviceId;
    public final CardScreenBinding callback;

    public TextInputValidator(ServiceFragmentBase fragment, String name, String deviceId, CardScreenBinding callback, int action) {
        this.action = action;
        this.fragment = fragment;
        this.name = name;
        this.deviceId = deviceId;
        this.callback = callback;
    }

    // returns whether the input was accepted
    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        TextInputLayout it = (TextInputLayout) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "textInputLayout");
                EditText editText = it.getEditText();
                // Stays false when the layout has no EditText, and in that case no error is shown
                // either.
                boolean z = false;
                if (editText != null) {
                    Editable text = editText.getText();
                    String newName = text != null ? text.toString() : null;
                    ServiceFragmentBase serviceFragmentBase = this.fragment;
                    // Empty text (length 0) gets the shared empty-input error. A value such as "
                    // " passes, because only the length is checked.
                    if (newName != null && newName.length() != 0) {
                        DeviceChangeNameRequest deviceChangeNameRequest = new DeviceChangeNameRequest(this.name, this.deviceId, newName);
                        // The request keeps name and deviceId from construction and takes newName
                        // from the field. newName is also handed to DeviceRenameAction.
                        serviceFragmentBase.startDeviceLoad(this.callback, serviceFragmentBase.getString(2131951818), new DeviceRenameAction(deviceChangeNameRequest, this.callback, newName));
                        z = true;
                    } else {
                        it.setError(serviceFragmentBase.getString(2131951939));
                    }
                }
                return Boolean.valueOf(z);
            default:
                Intrinsics.checkNotNullParameter(it, "textInputLayout");
                EditText editText2 = it.getEditText();
                boolean z2 = false;
                if (editText2 != null) {
                    Editable text2 = editText2.getText();
                    String pin = text2 != null ? text2.toString() : null;
                    ServiceFragmentBase serviceFragmentBase2 = this.fragment;
                    if (pin != null && pin.length() != 0) {
                        // Example: "123" (length 3) gets the too-short error, while "1234" is
                        // accepted. The check counts characters, not digits.
                        if (pin.length() < 4) {
                            it.setError(serviceFragmentBase2.getString(2131951820));
                        } else {
                            DeviceChangePinRequest deviceChangePinRequest = new DeviceChangePinRequest(this.name, this.deviceId, pin);
                            View view = serviceFragmentBase2.getView();
                            // The request is only started when the fragment's root view is a
                            // ViewGroup.
                            ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                            if (viewGroup != null) {
                                serviceFragmentBase2.startDeviceLoad(this.callback, serviceFragmentBase2.getString(2131951821), new ApiCallCoroutine(deviceChangePinRequest, null, 10));
                            }
                            z2 = true;
                        }
                    } else {
                        // Uses the same empty-input error string as the rename branch.
                        it.setError(serviceFragmentBase2.getString(2131951939));
                    }
                }
                return Boolean.valueOf(z2);
        }
    }
}
