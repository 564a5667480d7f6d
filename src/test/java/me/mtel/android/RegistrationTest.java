/*
 * Drives the registration screens under Robolectric against the stub server: it types into fields
 * and clicks, then checks both what the screen shows and what the server's state recorded. SMS
 * codes and e-mail tokens are read back from the server through lastCode, so no real message is
 * needed. A registration step is whichever fragment sits in the R.id.root container of
 * RegistrationActivity. The helpers at the end idle the main looper after each click so that
 * queued UI work runs. await polls a condition while moving the clock, and when the condition is
 * not met it reports the screen's text.
 */
package me.mtel.android;

import static me.mtel.android.AuthTest.screenText;
import static me.mtel.android.AuthTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.time.Duration;

import app.registration.EmailSentFragment;
import app.registration.ExistingAccountFragment;
import app.registration.LoginFragment;
import app.registration.NewAccountFragment;
import app.registration.RegistrationStartFragment;
import app.registration.TransferCustomerFragment;
import me.mtel.android.ui.LoginActivity;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.RegistrationActivity;
import me.mtel.android.ui.RegistrationVerifyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/**
 * Registration: the start screen (mobile number and SMS code, or customer and bill number),
 * the new account, the confirmation e-mail and its resend, the e-mail link, and a customer that is
 * registered already. Seeded for it: Jelena (067 400 201) and Stefan (customer 4000202, bill
 * INV-4000202-01) not registered; Milica and Petar registered in the app, e-mail link not opened.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * Set before every test; the tests read codes, outbox sizes, user records and pending
     * registrations from its state().
     */
    private StubServer server;

    /**
     * Runs before each test: it takes the test server, then clears the app through
     * AuthTest.resetApp.
     */
    @Before
    public void server() {
        server = TestServer.get();
        AuthTest.resetApp();
    }

    // ---- the jobs ------------------------------------------------------------------------------

    /** From the log-in screen's "register", the mobile number gets an SMS code that opens the new account. */
    @Test
    public void phoneAndSmsCodeStartTheRegistration() {
        // MainActivity is expected to start another activity when launched after the reset; that
        // intent is read from its shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        login.findViewById(R.id.login_register).performClick();
        // Robolectric does not launch started activities by itself, so each next screen is built
        // by hand from the intent its shadow recorded.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class, next).setup().get();

        // On the phone tab, startEmailInput holds the mobile number, and the suffix text view of
        // suffixLayout is clicked to ask for the SMS code.
        type(activity, R.id.startEmailInput, "067 400 201");
        ((TextInputLayout) activity.findViewById(R.id.suffixLayout)).getSuffixTextView().performClick();
        await(activity, () -> screenText(activity).contains("The SMS code has been sent."));
        // The server files the code under the number in its full form: the typed 067 400 201 is
        // looked up as 38267400201, with the leading 0 dropped and 382 put in front.
        String code = server.lastCode("38267400201");
        assertNotNull(code);
        // On the phone tab, startNameInput is the field for the SMS code.
        type(activity, R.id.startNameInput, code);
        click(activity, R.id.startSubmitButton);

        await(activity, () -> step(activity) instanceof NewAccountFragment);
        NewAccountFragment newAccount = (NewAccountFragment) step(activity);
        assertNotNull(activity.findViewById(R.id.newAccountNameInput));
        // The registration token held by the new-account step must map, on the server, to customer
        // 4000201, which the seed ties to this number.
        assertEquals("4000201", server.state().registrationCustomer(newAccount.token));
    }

    /** The customer tab (customer and bill number) leads to the new account, which sends the confirmation e-mail. */
    @Test
    public void newAccountIsCreatedAndTheConfirmationEmailSent() {
        // Tab index 1 switches the start form to the customer-number and bill-number fields.
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.userTypeTabs)).getTabAt(1).select();
        // On this tab, existingSmsCodeInput takes the customer number and existingPhoneInput takes
        // the bill number.
        type(activity, R.id.existingSmsCodeInput, "4000202");
        type(activity, R.id.existingPhoneInput, "INV-4000202-01");
        click(activity, R.id.startSubmitButton);
        await(activity, () -> step(activity) instanceof NewAccountFragment);

        // newAccountNameInput takes the e-mail address, phoneInput the password and smsCodeInput
        // its repeat; both must match and pass the password rule before anything is sent.
        type(activity, R.id.newAccountNameInput, "stefan.ilic@example.com");
        type(activity, R.id.phoneInput, "Kotor2024x");
        type(activity, R.id.smsCodeInput, "Kotor2024x");
        // The submit button stays disabled until the terms box is ticked.
        click(activity, R.id.termsCheckBox);
        click(activity, R.id.newAccountSubmitButton);

        // Once the account is created, the resend button starts disabled for the countdown. The
        // user exists but is inactive, with the customer linked, and the code in the e-mail equals
        // the activation token the server stored.
        await(activity, () -> step(activity) instanceof EmailSentFragment);
        String message = text(activity, R.id.registration_email_message);
        assertTrue(message, message.contains("stefan.ilic@example.com"));
        assertFalse(activity.findViewById(R.id.registration_email_resend_button).isEnabled());
        JsonObject user = server.state().user("stefan.ilic@example.com");
        assertFalse(user.get("active").getAsBoolean());
        assertEquals("4000202", user.getAsJsonArray("customers").get(0).getAsString());
        assertEquals(user.get("activationToken").getAsString(), server.lastCode("stefan.ilic@example.com"));
    }

    /** The e-mail's link opens the confirmation screen, which activates the account. */
    @Test
    public void emailLinkActivatesTheAccount() {
        // The userId parameter is percent-encoded: %40 decodes to the @ of the address.
        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.example/register/verify?token=5c1e8a7f0b3d4e62&userId=milica.savic%40example.com"));
        // Resolving through the package manager checks that the app's intent filter sends this
        // link to the verify screen.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(RegistrationVerifyActivity.class.getName(), target.activityInfo.name);
        RegistrationVerifyActivity activity = Robolectric.buildActivity(RegistrationVerifyActivity.class, link).setup().get();

        // The progress view turning GONE marks the end of the verify request, whatever its result.
        await(activity, () -> activity.findViewById(R.id.registration_verify_progress).getVisibility() == View.GONE);
        assertEquals("Your account is active", text(activity, R.id.registration_verify_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.registration_verify_content).getVisibility());
        assertTrue(server.state().user("milica.savic@example.com").get("active").getAsBoolean());

        // After activation the button leads to the log-in screen.
        click(activity, R.id.registration_verify_button);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** When the countdown ends, the e-mail screen sends a new confirmation link. */
    @Test
    public void confirmationEmailIsSentAgainAfterTheCountdown() {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // Opens the e-mail step directly with an address and a registration token, skipping the
        // steps before it.
        show(activity, EmailSentFragment.newInstance("petar.kovac@example.com", "0f6b93d1c4e2a857"));
        View resend = activity.findViewById(R.id.registration_email_resend_button);
        assertFalse(resend.isEnabled());
        String timer = text(activity, R.id.registration_email_timer);
        // The pattern accepts 10:00 or 09:50 to 09:59, because a few seconds may pass between
        // showing the step and reading the timer.
        assertTrue(timer, timer.matches("You can send the e-mail again in (10:00|09:5\\d)"));

        // Ten minutes of looper time run out the countdown. The timer then turns INVISIBLE,
        // keeping its space, and the button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertTrue(resend.isEnabled());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.registration_email_timer).getVisibility());
        resend.performClick();

        await(activity, () -> screenText(activity).contains("The e-mail has been sent."));
        String token = server.lastCode("petar.kovac@example.com");
        // The new token must differ from the one seeded for this user, which shows that the resend
        // issued a fresh token and stored it on the user.
        assertNotEquals("e94a0c6d2f1b7358", token);
        assertEquals(token, server.state().user("petar.kovac@example.com").get("activationToken").getAsString());
        // Sending again starts the countdown over, so the button is disabled once more.
        assertFalse("the countdown starts over", resend.isEnabled());
    }

    // ---- rules and error paths ---------------------------------------------------------------------

    @Test
    public void startFormRefusesMissingAndMalformedFieldsBeforeAnyRequest() {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // This outbox size is compared again at the end, to show that none of the refused
        // submissions sent anything.
        int sent = server.state().outbox().size();
        TextInputLayout phone = activity.findViewById(R.id.suffixLayout);

        // With the field empty, asking for a code shows the required error. 020 123 456 is refused
        // as a non-mobile number, while 067 400 201 passes.
        phone.getSuffixTextView().performClick();
        assertEquals("Please enter your mobile number.", String.valueOf(phone.getError()));
        type(activity, R.id.startEmailInput, "020 123 456");
        phone.getSuffixTextView().performClick();
        assertEquals("Enter a mobile number, such as 067 123 456.", String.valueOf(phone.getError()));
        type(activity, R.id.startEmailInput, "067 400 201");
        // Submitting with a valid number clears the phone error and flags only the empty code
        // field.
        click(activity, R.id.startSubmitButton);
        assertFalse(phone.isErrorEnabled());
        assertEquals("This field is required.", error(activity, R.id.startNameLayout));

        ((TabLayout) activity.findViewById(R.id.userTypeTabs)).getTabAt(1).select();
        // On the customer tab, both empty fields get their own required message in one submit.
        click(activity, R.id.startSubmitButton);
        assertEquals("Please enter your customer number.", error(activity, R.id.existingSmsCodeLayout));
        assertEquals("Please enter the number of one of your bills.", error(activity, R.id.existingPhoneLayout));
        // The customer number has 21 characters, one over the 20 allowed. INV-1 has 5 characters,
        // under the 7 required.
        type(activity, R.id.existingSmsCodeInput, "123456789012345678901");
        type(activity, R.id.existingPhoneInput, "INV-1");
        click(activity, R.id.startSubmitButton);
        assertEquals("A customer number has at most 20 characters.", error(activity, R.id.existingSmsCodeLayout));
        assertEquals("A bill number has at least 7 characters.", error(activity, R.id.existingPhoneLayout));

        // Idling lets any posted request start, so the unchanged outbox and the unchanged step
        // prove that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, server.state().outbox().size());
        assertTrue(step(activity) instanceof RegistrationStartFragment);
    }

    @Test
    public void serverRefusesAnUnknownNumberAWrongCodeAndABillOfAnotherCustomer() {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        TextInputLayout phone = activity.findViewById(R.id.suffixLayout);

        // An unknown number brings back the server's error text, and no code is stored for it.
        type(activity, R.id.startEmailInput, "067 999 999");
        phone.getSuffixTextView().performClick();
        await(activity, () -> screenText(activity).contains("Broj nije korisnik mreže"));
        assertNull(server.lastCode("38267999999"));

        type(activity, R.id.startEmailInput, "067 400 201");
        phone.getSuffixTextView().performClick();
        await(activity, () -> screenText(activity).contains("The SMS code has been sent."));
        // Chooses a code that differs from the one sent: 000000, or 111111 if 000000 happens to be
        // the real code.
        String wrong = "000000".equals(server.lastCode("38267400201")) ? "111111" : "000000";
        type(activity, R.id.startNameInput, wrong);
        click(activity, R.id.startSubmitButton);
        await(activity, () -> screenText(activity).contains("Pogrešan ili istekao SMS kod"));

        ((TabLayout) activity.findViewById(R.id.userTypeTabs)).getTabAt(1).select();
        // A real customer number paired with a bill that belongs to another customer is refused,
        // and the start step stays.
        type(activity, R.id.existingSmsCodeInput, "4000202");
        type(activity, R.id.existingPhoneInput, "INV-1000777-01");
        click(activity, R.id.startSubmitButton);
        await(activity, () -> screenText(activity).contains("Broj korisnika i broj računa se ne poklapaju"));
        assertTrue(step(activity) instanceof RegistrationStartFragment);
    }

    @Test
    public void newAccountFormChecksItsFieldsTheEmailAndTheRegistration() {
        // Shows the new-account step with a token the server doesn't know. The local checks and
        // the duplicate-address check then run first, and the unknown token is refused last.
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        NewAccountFragment form = new NewAccountFragment();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("token", "no-such-registration");
        form.setArguments(args);
        show(activity, form);
        View submit = activity.findViewById(R.id.newAccountSubmitButton);

        // The terms box alone enables the submit button; the field checks run on click.
        assertFalse(submit.isEnabled());
        click(activity, R.id.termsCheckBox);
        assertTrue(submit.isEnabled());
        // Three faults at once: an address with no domain, a password with no upper-case letter,
        // and a repeat that differs from it in case. Each field shows its own error, so every
        // field is checked rather than only the first that fails.
        type(activity, R.id.newAccountNameInput, "stefan@");
        type(activity, R.id.phoneInput, "kotor2024");
        type(activity, R.id.smsCodeInput, "Kotor2024");
        submit.performClick();
        assertEquals("Enter a valid e-mail address.", error(activity, R.id.newAccountNameLayout));
        assertEquals("At least 8 characters, with a lower-case letter, an upper-case letter and a digit.", error(activity, R.id.prefixLayout));
        assertEquals("The passwords don't match.", error(activity, R.id.smsCodeLayout));

        // With valid fields, the server refuses an address that already has an account, and the
        // error lands on the e-mail field.
        type(activity, R.id.newAccountNameInput, "ana.markovic@example.com");
        type(activity, R.id.phoneInput, "Kotor2024x");
        type(activity, R.id.smsCodeInput, "Kotor2024x");
        submit.performClick();
        await(activity, () -> "An account with this e-mail address already exists.".equals(error(activity, R.id.newAccountNameLayout)));

        // A free address gets past that check but fails on the unknown token. No user is created
        // and the step stays.
        type(activity, R.id.newAccountNameInput, "nobody.new@example.com");
        submit.performClick();
        await(activity, () -> screenText(activity).contains("Registracija nije započeta ili je istekla"));
        assertNull(server.state().user("nobody.new@example.com"));
        assertTrue(step(activity) instanceof NewAccountFragment);
    }

    @Test
    public void registeredCustomerLogsInToItsAccountToFinish() {
        // This number belongs to a customer the seed has already registered, so the code leads to
        // the existing-account step rather than the new-account step.
        RegistrationActivity activity = startWithPhone("067 888 999", "38267888999");
        await(activity, () -> step(activity) instanceof ExistingAccountFragment);
        // The token is taken from the step's arguments so that server state can be checked after
        // the log-in.
        String token = step(activity).getArguments().getString("token");
        String description = text(activity, R.id.registration_existing_description);
        assertTrue(description, description.contains("067 888 999") && description.contains("marko.petrovic@example.com"));
        // The log-in option is preselected when the step opens.
        assertTrue(activity.findViewById(R.id.registration_existing_login_option).isSelected());

        click(activity, R.id.registration_existing_next_button);
        // A second idle lets the child step's transaction finish before the child container is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step(activity).getChildFragmentManager().findFragmentById(R.id.registration_existing_step_container) instanceof LoginFragment);
        // In this child form, loginEmailInput takes the password and emailLayout shows its error:
        // the account's address is already known from the step.
        click(activity, R.id.loginSubmitButton);
        assertEquals("This field is required.", error(activity, R.id.emailLayout));
        type(activity, R.id.loginEmailInput, "Pogresna1");
        click(activity, R.id.loginSubmitButton);
        await(activity, () -> screenText(activity).contains("Pogrešna e-mail adresa ili lozinka"));
        // After a failed log-in, customer 1000777 still waits under the same token.
        assertEquals("1000777", server.state().registrationCustomer(token));

        // The right password finishes the registration. The activity closes, the log-in screen
        // opens with a toast, and the token no longer maps to a customer.
        type(activity, R.id.loginEmailInput, "Sifra2024!");
        click(activity, R.id.loginSubmitButton);
        await(activity, activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("The customer is now part of your account. Log in.", toastText());
        assertNull(server.state().registrationCustomer(token));
    }

    @Test
    public void registeredCustomerIsTransferredWithTheAccountsPassword() {
        RegistrationActivity activity = startWithPhone("067 888 999", "38267888999");
        await(activity, () -> step(activity) instanceof ExistingAccountFragment);
        String token = step(activity).getArguments().getString("token");
        // Choosing transfer deselects the log-in option; the next button then opens the transfer
        // form in the same child container.
        click(activity, R.id.registration_existing_transfer_option);
        assertFalse(activity.findViewById(R.id.registration_existing_login_option).isSelected());
        click(activity, R.id.registration_existing_next_button);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step(activity).getChildFragmentManager().findFragmentById(R.id.registration_existing_step_container) instanceof TransferCustomerFragment);
        String account = text(activity, R.id.registration_transfer_account_bullet);
        assertTrue(account, account.contains("marko.petrovic@example.com"));

        // An empty password is refused locally. With the account's password the customer is
        // transferred, the registration is cleared and the log-in screen opens.
        click(activity, R.id.registration_transfer_next_button);
        assertEquals("This field is required.", error(activity, R.id.registration_transfer_password_layout));
        type(activity, R.id.registration_transfer_password_input, "Sifra2024!");
        click(activity, R.id.registration_transfer_next_button);
        await(activity, activity::isFinishing);
        assertNull(server.state().registrationCustomer(token));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linkWithAWrongTokenFailsAndOneWithoutUserClosesTheScreen() {
        // A token that doesn't match leaves the user inactive, and the button turns into an exit.
        Intent wrong = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://app.example/register/verify?token=0000000000000000&userId=petar.kovac%40example.com"));
        RegistrationVerifyActivity activity = Robolectric.buildActivity(RegistrationVerifyActivity.class, wrong).setup().get();
        await(activity, () -> "The link is not valid".equals(text(activity, R.id.registration_verify_title)));
        assertEquals("Exit", text(activity, R.id.registration_verify_button));
        assertFalse(server.state().user("petar.kovac@example.com").get("active").getAsBoolean());

        // Without userId the screen finishes during setup, before any request.
        Intent noUser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/register/verify?token=e94a0c6d2f1b7358"));
        RegistrationVerifyActivity closed = Robolectric.buildActivity(RegistrationVerifyActivity.class, noUser).setup().get();
        assertTrue(closed.isFinishing());
    }

    @Test
    public void resendForAnUnknownRegistrationShowsTheErrorAndKeepsTheButton() {
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        // Shows the e-mail step with a registration token the server doesn't know.
        show(activity, EmailSentFragment.newInstance("milica.savic@example.com", "no-such-registration"));
        View resend = activity.findViewById(R.id.registration_email_resend_button);
        // The countdown must be run out first, since the button is disabled until then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        resend.performClick();
        await(activity, () -> screenText(activity).contains("Nema registracije koja čeka potvrdu"));
        // After the server's error the button stays enabled so the user can try again, and no
        // e-mail is recorded.
        assertTrue(resend.isEnabled());
        assertNull(server.lastCode("milica.savic@example.com"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    /**
     * TestServer.await that also moves the clock a little on each look (so a snackbar that is
     * showing can animate away and the next one appear), and tells what the screen shows when the
     * condition isn't met.
     */
    private static void await(Activity activity, java.util.function.BooleanSupplier condition) {
        // Each look first moves the main looper 50 ms, so posted work, timers and snackbar
        // animations move on between checks.
        try {
            TestServer.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            // The original failure stays as the cause, and the message adds the screen's text to
            // show which step or error the app reached.
            throw new AssertionError(e.getMessage() + "; the screen shows:\n" + screenText(activity), e);
        }
    }

    /** The start screen after the mobile number's SMS code was typed and sent. */
    private RegistrationActivity startWithPhone(String typed, String msisdn) {
        // Returns right after submitting the code, without waiting. Callers await the step they
        // expect, and msisdn is the form under which the server files the code.
        RegistrationActivity activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        type(activity, R.id.startEmailInput, typed);
        ((TextInputLayout) activity.findViewById(R.id.suffixLayout)).getSuffixTextView().performClick();
        await(activity, () -> screenText(activity).contains("The SMS code has been sent."));
        type(activity, R.id.startNameInput, server.lastCode(msisdn));
        click(activity, R.id.startSubmitButton);
        return activity;
    }

    /** Opens a step the way the registration's own code does: replacing the container's step. */
    private static void show(RegistrationActivity activity, Fragment step) {
        // The back stack entry mirrors the app's own navigation. A commit runs later, so idling
        // makes the step's views exist before the caller looks them up.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.root, step).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment step(RegistrationActivity activity) {
        // Returns the current step, or null when the container holds none.
        return activity.getSupportFragmentManager().findFragmentById(R.id.root);
    }

    private static void click(Activity activity, int id) {
        // Idling after the click runs what the click posted, such as fragment commits or
        // validation, before the caller asserts.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int id) {
        // Gives null when no error is set, so callers can compare with equals even after the error
        // was cleared.
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    private static String toastText() {
        // Expects a shown toast with a custom view that holds a toast_message TextView.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }
}
