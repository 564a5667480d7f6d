package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import app.ui.binding.DeviceFormBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the contact-support form (activity_support_agent_contact): customer dropdown,
 * attachment field (nameInput/nameLayout), e-mail, message and phone fields, and the submit button.
 * The layout has the shape of DeviceFormBinding's first constructor (the R8-merged class the image
 * picker reads the attachment field through), so this binding is one; it adds the names the
 * support screens read, typed as they use them: here emailInput/emailLayout are the e-mail fields
 * (the fields DeviceFormBinding calls titleText/typeLayout) and messageInput/messageLayout the
 * message fields (DeviceFormBinding's emailInput/emailLayout).
 */
public final class ContactSupportBinding extends DeviceFormBinding {
    public final FrameLayout rootView;
    public final ScrollView scrollView;
    public final MaterialAutoCompleteTextView customerDropdown;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final FrameLayout contentFrame;
    public final TextInputEditText messageInput;
    public final TextInputLayout messageLayout;

    public ContactSupportBinding(FrameLayout rootView, TextInputEditText nameInput, TextInputLayout nameLayout,
            ScrollView scrollView, MaterialAutoCompleteTextView customerDropdown, TextInputEditText emailInput,
            TextInputLayout emailLayout, FrameLayout contentFrame, TextInputEditText messageInput,
            TextInputLayout messageLayout, TextInputEditText phoneInput, TextInputLayout phoneLayout,
            ProgressBar progressBar, MaterialButton submitButton, MaterialToolbar toolbar) {
        super(rootView, nameInput, nameLayout, scrollView, customerDropdown, emailInput, emailLayout, contentFrame,
                messageInput, messageLayout, phoneInput, phoneLayout, progressBar, submitButton, toolbar);
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.customerDropdown = customerDropdown;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.contentFrame = contentFrame;
        this.messageInput = messageInput;
        this.messageLayout = messageLayout;
    }
}
