/*
 * Robolectric tests of the account and customer screens against a stub server. Each test logs in a
 * seeded user, builds an activity, types and clicks on the main looper, then waits with
 * TestServer.await until the screen or the server's JSON state shows the outcome. The setUp method
 * fetches the server and resets app state, so every test starts from a fresh session. Most checks
 * read both sides: the visible views and the user or customer objects the stub server holds.
 * awaitText wraps the wait so that a failure prints what the screen showed instead.
 */
package me.mtel.android;

import static me.mtel.android.AuthTest.screenText;
import static me.mtel.android.AuthTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import java.util.List;

import me.mtel.android.ui.ContactPhoneChangeActivity;
import me.mtel.android.ui.CreditCardManagementActivity;
import me.mtel.android.ui.CustomerAddActivity;
import me.mtel.android.ui.CustomerManagementActivity;
import me.mtel.android.ui.CustomerTransferVerifyActivity;
import me.mtel.android.ui.EmailChangeActivity;
import me.mtel.android.ui.EmailChangeConfirmActivity;
import me.mtel.android.ui.LoginActivity;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.PasswordChangeActivity;
import me.mtel.android.ui.SecurityActivateActivity;
import me.mtel.android.ui.SupportAgentContactActivity;
import me.mtel.android.ui.SupportPOSActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/**
 * Account and customer jobs: the account tab (name and e-mail, the rows that open the
 * settings screens), password, log-in e-mail and its link, contact phones, and the customers of the
 * account (list, connect by SMS code, add by phone or invoice, move from another account, disconnect,
 * delete the account). Each job that changes an account has its own seeded user (password
 * Account2024x), so the tests don't depend on their order.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The password of the seeded users. It is typed where a screen asks for the account password,
     * and it is checked as unchanged after a refused change.
     */
    private static final String PASSWORD = "Account2024x";
    /**
     * Set before each test and read by the helpers that look at server state and sent codes.
     */
    private StubServer server;

    @Before
    public void server() {
        // The same stub server for every test. Its state and the last code it sent are what the
        // assertions read.
        server = TestServer.get();
        // What a new process has: no session, no pending 401, no queued snackbar.
        AuthTest.resetApp();
    }

    // ---- the jobs ------------------------------------------------------------------------------

    /** The account tab of the bottom navigation shows the user's name and e-mail, and each row opens its screen. */
    @Test
    public void accountTabShowsTheUserAndOpensEachSetting() {
        // Logging in before building the activity lets the activity start with a session.
        TestServer.logIn("nina.nikolic@example.com");
        // setup() takes the activity through create, start and resume, so its first requests are
        // already queued.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_account);
        // The navigation switch is posted to the main looper, so it runs only after an idle.
        idle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The profile loads asynchronously, so the title is polled rather than read once.
        // contentEquals compares the CharSequence title with the String.
        TestServer.await(() -> "Nina Nikolić".contentEquals(String.valueOf(toolbar.getTitle())));
        assertEquals("nina.nikolic@example.com", String.valueOf(toolbar.getSubtitle()));

        // Parallel to screens: clicking rows[i] must start screens[i]. Both arrays hold eight
        // entries.
        int[] rows = {R.id.balance_usage_label, R.id.balance_usage_text, R.id.balance_usage_time, R.id.balance_usage_updated,
                R.id.balance_usage_value_label, R.id.fl_balance_color_layer, R.id.pre_paid_balance_label, R.id.pre_paid_balance_text};
        Class<?>[] screens = {SupportAgentContactActivity.class, SupportPOSActivity.class, CustomerManagementActivity.class,
                PasswordChangeActivity.class, EmailChangeActivity.class, ContactPhoneChangeActivity.class,
                CreditCardManagementActivity.class, SecurityActivateActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own click started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Only the customers screen is opened with myAccount set to true. Every other intent
            // lacks the extra and reads as false.
            assertEquals(screens[i] == CustomerManagementActivity.class, next.getBooleanExtra("myAccount", false));
        }
        // The ninth row loads the account again; the log-out card asks first.
        toolbar.setTitle(null);
        // The title was cleared just before, so the following wait passes only after the reload
        // sets it again.
        click(main, R.id.pre_paid_balance_updated);
        TestServer.await(() -> "Nina Nikolić".contentEquals(String.valueOf(toolbar.getTitle())));
        click(main, R.id.rv_account_card_balance_usage);
        // The log-out card shows a dialog instead of logging out at once. The latest dialog is
        // that one, and its positive button is labelled OK.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.label_ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    /** The current password and the new one twice change the password on the server. */
    @Test
    public void passwordIsChanged() {
        TestServer.logIn("luka.bozovic@example.com");
        PasswordChangeActivity activity = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
        type(activity, R.id.password_change_current_input, PASSWORD);
        type(activity, R.id.password_change_new_input, "NewSecret2025");
        type(activity, R.id.password_change_confirm_input, "NewSecret2025");
        click(activity, R.id.password_change_button);

        // The screen finishes itself only after the server accepts the change, so finishing marks
        // success.
        TestServer.await(activity::isFinishing);
        // The server's copy of the user holds the new password, which proves the request reached
        // it.
        assertEquals("NewSecret2025", user("luka.bozovic@example.com").get("password").getAsString());
        // The success message is read from the app's own toast layout.
        assertEquals(activity.getString(R.string.password_success), toastText());
    }

    /** A new e-mail and the password send a link to the new address; the link confirms the change and ends the session. */
    @Test
    public void loginEmailIsChangedThroughTheMailedLink() {
        TestServer.logIn("sara.vujosevic@example.com");
        EmailChangeActivity activity = Robolectric.buildActivity(EmailChangeActivity.class).setup().get();
        type(activity, R.id.email_change_email_input, "sara.nova@example.com");
        type(activity, R.id.email_change_password_input, PASSWORD);
        click(activity, R.id.email_change_button);
        // The sent layout appears only after the server accepted the request and mailed the token.
        TestServer.await(() -> activity.findViewById(R.id.email_change_sent_layout).getVisibility() == View.VISIBLE);
        // lastCode gives the last code or token the stub server sent to that address or number.
        // Here it is the token for the new address.
        String token = server.lastCode("sara.nova@example.com");
        assertNotNull(token);
        // Until the link is opened, the user is still stored under the old address.
        assertNotNull(user("sara.vujosevic@example.com"));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/changelogin/verify?token=" + token));
        // Resolving through the package manager checks that the manifest routes the verify link to
        // the confirm screen.
        assertEquals(EmailChangeConfirmActivity.class.getName(),
                activity.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The confirm screen reads the token from the intent it was started with.
        EmailChangeConfirmActivity confirm = Robolectric.buildActivity(EmailChangeConfirmActivity.class, link).setup().get();
        // peek leaves the intent in place, so the following get can still read it.
        TestServer.await(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // After confirmation the user is stored only under the new address, with the first name
        // carried over.
        assertNull(user("sara.vujosevic@example.com"));
        assertEquals("Sara", user("sara.nova@example.com").get("firstName").getAsString());
    }

    /** Each fixed customer's card takes a new contact phone, which the server keeps. */
    @Test
    public void contactPhoneOfACustomerIsChanged() {
        TestServer.logIn("nina.nikolic@example.com");
        ContactPhoneChangeActivity activity = Robolectric.buildActivity(ContactPhoneChangeActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.contact_phone_list);
        // This user has exactly one fixed customer, so the list fills with one card once it loads.
        TestServer.await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("Kućni paket Bar", ((TextView) row.findViewById(R.id.contact_phone_item_title)).getText().toString());
        EditText phone = row.findViewById(R.id.contact_phone_item_input);
        // The stored contact phone is shown in its formatted local form.
        assertEquals("+382 30 500102", phone.getText().toString());

        phone.setText("069 123 456");
        row.findViewById(R.id.contact_phone_item_save_button).performClick();
        awaitText(activity, activity.getString(R.string.contact_phone_change_notice));
        // The server keeps digits only, with the country code in place of the leading zero: "069
        // 123 456" becomes "38269123456".
        assertEquals("38269123456", server.state().customer("5000102").get("contactPhone").getAsString());
    }

    /** After log-in the screen lists the connected and the suggested customers, and continues to the main screen. */
    @Test
    public void connectedAndSuggestedCustomersAreListed() {
        TestServer.logIn("nina.nikolic@example.com");
        CustomerManagementActivity activity = Robolectric.buildActivity(CustomerManagementActivity.class).setup().get();
        ViewGroup connected = activity.findViewById(R.id.customer_management_connected_list);
        ViewGroup suggested = activity.findViewById(R.id.customer_management_suggested_list);
        // The suggested list fills last, so waiting for it means both lists are loaded.
        TestServer.await(() -> suggested.getChildCount() > 0);
        // Only the first two connected cards are compared, since the connected list may hold more.
        assertEquals(List.of("Nina Nikolić", "Kućni paket Bar"), titles(connected).subList(0, 2));
        assertEquals(List.of("Nina Nikolić"), titles(suggested));
        assertEquals("Pripejd 069 500 103", ((TextView) suggested.getChildAt(0).findViewById(R.id.customer_item_subtitle)).getText().toString());
        assertEquals(activity.getString(R.string.send_code), ((TextView) suggested.getChildAt(0).findViewById(R.id.customer_item_connect_button)).getText().toString());
        // Outside "my account" the connected customers can't be removed and the account not deleted.
        assertEquals(View.GONE, connected.getChildAt(0).findViewById(R.id.customer_item_remove_button).getVisibility());
        // Without the myAccount extra the delete entry stays hidden as well.
        assertEquals(View.GONE, activity.findViewById(R.id.customer_management_delete_account).getVisibility());

        // Continue leads straight to the main screen.
        click(activity, R.id.customer_management_continue_button);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A suggested mobile customer is connected with the SMS code sent to its number. */
    @Test
    public void suggestedCustomerIsConnectedWithTheSmsCode() {
        TestServer.logIn("olga.vukovic@example.com");
        // Opened as "my account" through the helper, which also shows the remove and delete
        // controls.
        CustomerManagementActivity activity = myAccount();
        ViewGroup suggested = activity.findViewById(R.id.customer_management_suggested_list);
        // This user has exactly one suggested customer, so one card shows once loaded.
        TestServer.await(() -> suggested.getChildCount() == 1);
        View card = suggested.getChildAt(0);
        card.findViewById(R.id.customer_item_connect_button).performClick();
        // Sending the code swaps the card's connect button for a code row, and only after the
        // server replies.
        TestServer.await(() -> card.findViewById(R.id.customer_item_code_row).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card.findViewById(R.id.customer_item_connect_button).getVisibility());

        ((EditText) card.findViewById(R.id.customer_item_code_input)).setText(server.lastCode("38269500112"));
        // The code typed just before is the one the stub server sent to that number.
        card.findViewById(R.id.customer_item_confirm_button).performClick();
        awaitText(activity, activity.getString(R.string.customer_request_added));
        // The customer is appended after the one the user already had.
        assertEquals(List.of("5000111", "5000112"), customers("olga.vukovic@example.com"));
        ViewGroup connected = activity.findViewById(R.id.customer_management_connected_list);
        // The connected list reloads after the connect, so it grows to two cards.
        TestServer.await(() -> connected.getChildCount() == 2);
    }

    /** In "my account" a connected customer is disconnected after the confirmation. */
    @Test
    public void connectedCustomerIsDisconnected() {
        TestServer.logIn("dejan.popovic@example.com");
        CustomerManagementActivity activity = myAccount();
        ViewGroup connected = activity.findViewById(R.id.customer_management_connected_list);
        TestServer.await(() -> connected.getChildCount() == 2);
        // The remove button sits on the first connected card.
        connected.getChildAt(0).findViewById(R.id.customer_item_remove_button).performClick();
        // confirm checks the dialog's positive label before pressing it.
        confirm(activity.getString(R.string.group_management_description));

        // The message is awaited because the disconnect request completes asynchronously.
        awaitText(activity, activity.getString(R.string.su_wid_still_loged_in_msg));
        // Only the second customer remains on the server.
        assertEquals(List.of("5000122"), customers("dejan.popovic@example.com"));
        TestServer.await(() -> connected.getChildCount() == 1);
        // The remaining card is the fixed customer that was second in the list.
        assertEquals(List.of("Kućni paket Nikšić"), titles(connected));
    }

    /** "delete my account" deletes the user on the server and logs out. */
    @Test
    public void accountIsDeleted() {
        TestServer.logIn("zoran.lazic@example.com");
        CustomerManagementActivity activity = myAccount();
        View delete = activity.findViewById(R.id.customer_management_delete_account);
        // The delete entry shows only on the "my account" screen and after loading, so it is
        // polled.
        TestServer.await(() -> delete.getVisibility() == View.VISIBLE);
        delete.performClick();
        confirm(activity.getString(R.string.dialog_confirm));

        // Deleting the account ends the session, which starts the log-in screen.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user is gone from the server state.
        assertNull(user("zoran.lazic@example.com"));
        assertEquals(activity.getString(R.string.after_sales_delete_success_message), toastText());
    }

    /** Mobile: the add screen, opened from the customers' menu, connects a number with its SMS code. */
    @Test
    public void customerIsAddedByPhoneAndSmsCode() {
        TestServer.logIn("nina.nikolic@example.com");
        CustomerManagementActivity management = myAccount();
        TestServer.await(() -> ((ViewGroup) management.findViewById(R.id.customer_management_connected_list)).getChildCount() > 0);
        // The customers' menu entry starts the add screen instead of acting in place.
        shadowOf(management).clickMenuItem(R.id.nav_add);
        Intent open = shadowOf(management).getNextStartedActivity();
        assertEquals(CustomerAddActivity.class.getName(), open.getComponent().getClassName());
        // The add screen is built from the exact intent that was started, so its result can be
        // delivered back later.
        CustomerAddActivity activity = Robolectric.buildActivity(CustomerAddActivity.class, open).setup().get();

        // sendCode types the number, taps the send suffix and waits for the code-sent message.
        sendCode(activity, "068 500 105");
        // The stub server keys the code by the normalized number: "068 500 105" becomes
        // "38268500105".
        type(activity, R.id.customer_add_code_input, server.lastCode("38268500105"));
        click(activity, R.id.customer_add_button);
        TestServer.await(activity::isFinishing);
        // A successful add finishes with RESULT_OK, which the customers screen reads.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(customers("nina.nikolic@example.com").contains("5000105"));
        // The add screen's "code sent" snackbar times out first; only then may the next one show.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));

        // Hands the add screen's result to the customers screen, as the system would. The snackbar
        // wait just before keeps the next message from being queued behind the old one.
        shadowOf(management).receiveResult(open, Activity.RESULT_OK, null);
        awaitText(management, management.getString(R.string.customer_connected_message));
        ViewGroup connected = management.findViewById(R.id.customer_management_connected_list);
        // The customers screen reloads its list after the result, so the new customer's card
        // appears.
        TestServer.await(() -> titles(connected).contains("Igor Perović"));
    }

    /** Fixed: the customer id and an invoice number connect a fixed customer. */
    @Test
    public void customerIsAddedByCustomerIdAndInvoice() {
        TestServer.logIn("nina.nikolic@example.com");
        CustomerAddActivity activity = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.customer_add_tabs)).getTabAt(1).select();
        // The second tab switches the form to customer id and invoice number.
        type(activity, R.id.customer_add_customer_id_input, "5000106");
        type(activity, R.id.customer_add_invoice_input, "INV-5000106-01");
        click(activity, R.id.customer_add_button);

        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The fixed customer is now on the user's account on the server.
        assertTrue(customers("nina.nikolic@example.com").contains("5000106"));
    }

    /** A number held by another account moves over with that account's password. */
    @Test
    public void customerOfAnotherAccountIsMoved() {
        TestServer.logIn("nina.nikolic@example.com");
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        // This number belongs to another account.
        sendCode(add, "067 500 107");
        type(add, R.id.customer_add_code_input, server.lastCode("38267500107"));
        click(add, R.id.customer_add_button);
        // For a number held by another account, the add screen starts the transfer screen instead
        // of finishing.
        TestServer.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent open = shadowOf(add).getNextStartedActivity();
        assertEquals(CustomerTransferVerifyActivity.class.getName(), open.getComponent().getClassName());

        // The transfer screen takes its number and the other account from the intent.
        CustomerTransferVerifyActivity activity = Robolectric.buildActivity(CustomerTransferVerifyActivity.class, open).setup().get();
        String message = text(activity, R.id.transfer_verify_message);
        // The assertion message carries the shown text, so a failure shows what was displayed.
        assertTrue(message, message.contains("067 500 107") && message.contains("goran.milic@example.com"));
        // The other account's password, which is the same one the seeded users share.
        type(activity, R.id.transfer_verify_password_input, PASSWORD);
        click(activity, R.id.transfer_verify_button);

        TestServer.await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(customers("nina.nikolic@example.com").contains("5000107"));
        // The move takes the customer off the other account as well.
        assertFalse(customers("goran.milic@example.com").contains("5000107"));
        // Delivering the transfer result makes the add screen finish with RESULT_OK too, passing
        // the outcome up the chain.
        shadowOf(add).receiveResult(open, Activity.RESULT_OK, null);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    // ---- rules and error paths -------------------------------------------------------------------

    /** The password form checks its three fields before anything is sent; the server refuses a wrong current password. */
    @Test
    public void passwordFormChecksItsFieldsAndTheServerTheCurrentPassword() {
        TestServer.logIn("nina.nikolic@example.com");
        PasswordChangeActivity activity = Robolectric.buildActivity(PasswordChangeActivity.class).setup().get();
        // The current password stays empty, "short" breaks the password policy and "other" doesn't
        // match. All three must be reported on one click.
        type(activity, R.id.password_change_new_input, "short");
        type(activity, R.id.password_change_confirm_input, "other");
        click(activity, R.id.password_change_button);
        // Every error shows at once, before any request is sent.
        assertEquals(activity.getString(R.string.field_required), error(activity, R.id.password_change_current_layout));
        assertEquals(activity.getString(R.string.error_password_policy), error(activity, R.id.password_change_new_layout));
        assertEquals(activity.getString(R.string.error_password_mismatch), error(activity, R.id.password_change_confirm_layout));

        type(activity, R.id.password_change_current_input, "Wrong2024x");
        type(activity, R.id.password_change_new_input, "NewSecret2025");
        type(activity, R.id.password_change_confirm_input, "NewSecret2025");
        click(activity, R.id.password_change_button);
        // A valid new password clears that field's error even though the server then refuses.
        assertNull(error(activity, R.id.password_change_new_layout));
        // The text comes from the server's error reply.
        awaitText(activity, "Trenutna lozinka nije ispravna");
        assertFalse(activity.isFinishing());
        // After a refusal the button is enabled again so the user can retry.
        assertTrue(activity.findViewById(R.id.password_change_button).isEnabled());
        // The server still holds the old password.
        assertEquals(PASSWORD, user("nina.nikolic@example.com").get("password").getAsString());
    }

    /** The e-mail form wants a valid address and a password; a wrong password is refused by the server. */
    @Test
    public void emailFormChecksTheAddressAndTheServerThePassword() {
        TestServer.logIn("nina.nikolic@example.com");
        EmailChangeActivity activity = Robolectric.buildActivity(EmailChangeActivity.class).setup().get();
        // The address lacks "@", and the password is left empty.
        type(activity, R.id.email_change_email_input, "nina.at.example.com");
        click(activity, R.id.email_change_button);
        assertEquals(activity.getString(R.string.invalid_email), error(activity, R.id.email_change_email_layout));
        // The empty password is reported together with the bad address.
        assertEquals(activity.getString(R.string.field_required), error(activity, R.id.email_change_password_layout));

        type(activity, R.id.email_change_email_input, "nina.new@example.com");
        type(activity, R.id.email_change_password_input, "Wrong2024x");
        click(activity, R.id.email_change_button);
        // The stub server rejects the wrong password with this text.
        awaitText(activity, "Lozinka nije ispravna");
        // Nothing was sent, so the sent layout stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.email_change_sent_layout).getVisibility());
        // No token was mailed to the new address.
        assertNull(server.lastCode("nina.new@example.com"));
    }

    /** A link whose token the server doesn't know shows the invalid-link card and keeps the session; one without a token closes. */
    @Test
    public void emailLinkWithAnUnknownTokenIsRefused() {
        TestServer.logIn("nina.nikolic@example.com");
        // A token the stub server never issued.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/changelogin/verify?token=0000"));
        EmailChangeConfirmActivity activity = Robolectric.buildActivity(EmailChangeConfirmActivity.class, link).setup().get();
        awaitText(activity, activity.getString(R.string.login_change_invalid_token));
        // A refused token starts no screen, so the session stays.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(user("nina.nikolic@example.com"));

        Intent bare = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/changelogin/verify"));
        // Without a token the screen closes itself at once.
        assertTrue(Robolectric.buildActivity(EmailChangeConfirmActivity.class, bare).setup().get().isFinishing());
    }

    /** A contact phone that is no phone number is refused on the card and not sent. */
    @Test
    public void contactPhoneMustBeAPhoneNumber() {
        TestServer.logIn("dejan.popovic@example.com");
        ContactPhoneChangeActivity activity = Robolectric.buildActivity(ContactPhoneChangeActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.contact_phone_list);
        TestServer.await(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        ((EditText) row.findViewById(R.id.contact_phone_item_input)).setText("12345");
        // Five digits are not taken as a phone number.
        row.findViewById(R.id.contact_phone_item_save_button).performClick();
        // Validation runs on click, and the idle lets the card show its error.
        idle();
        assertEquals(activity.getString(R.string.invalid_mobile_number),
                String.valueOf(((TextInputLayout) row.findViewById(R.id.contact_phone_item_layout)).getError()));
        // The server still has the earlier contact phone.
        assertEquals("38240500122", server.state().customer("5000122").get("contactPhone").getAsString());
    }

    /** The add screen checks the number before asking for a code; a wrong SMS code is refused and nothing is connected. */
    @Test
    public void addingByPhoneNeedsAMobileNumberAndTheRightCode() {
        TestServer.logIn("nina.nikolic@example.com");
        CustomerAddActivity activity = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        // The app does not accept this number as a mobile number.
        type(activity, R.id.customer_add_phone_input, "020 123 456");
        ((TextInputLayout) activity.findViewById(R.id.customer_add_phone_layout)).getSuffixTextView().performClick();
        // The check happens locally, before any code is requested.
        idle();
        assertEquals(activity.getString(R.string.error_mobile_number), error(activity, R.id.customer_add_phone_layout));

        sendCode(activity, "068 500 109");
        // Chooses a code that surely differs from the sent one: if the server sent "000000",
        // "111111" is typed, otherwise "000000".
        String wrong = "000000".equals(server.lastCode("38268500109")) ? "111111" : "000000";
        type(activity, R.id.customer_add_code_input, wrong);
        click(activity, R.id.customer_add_button);
        // The server's refusal text for a bad code.
        awaitText(activity, "Pogrešan ili istekao SMS kod");
        assertFalse(activity.isFinishing());
        // The number was not connected.
        assertFalse(customers("nina.nikolic@example.com").contains("5000109"));
    }

    /** A customer id and invoice number that don't belong together are refused. */
    @Test
    public void addingByInvoiceNeedsTheCustomersInvoice() {
        TestServer.logIn("nina.nikolic@example.com");
        CustomerAddActivity activity = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.customer_add_tabs)).getTabAt(1).select();
        // Submitting the empty form shows errors on both fields.
        click(activity, R.id.customer_add_button);
        assertEquals(activity.getString(R.string.email_error_empty), error(activity, R.id.customer_add_customer_id_layout));
        assertEquals(activity.getString(R.string.password_error_empty), error(activity, R.id.customer_add_invoice_layout));

        type(activity, R.id.customer_add_customer_id_input, "5000106");
        // An invoice that belongs to a different customer id.
        type(activity, R.id.customer_add_invoice_input, "INV-1000123-01");
        click(activity, R.id.customer_add_button);
        awaitText(activity, "Broj korisnika i broj računa se ne poklapaju");
        // The screen stays open after the refusal.
        assertFalse(activity.isFinishing());
    }

    /** A fixed customer of another account (found by its invoice) moves only with that account's password. */
    @Test
    public void movingACustomerNeedsTheOtherAccountsPassword() {
        TestServer.logIn("olga.vukovic@example.com");
        CustomerAddActivity add = Robolectric.buildActivity(CustomerAddActivity.class).setup().get();
        ((TabLayout) add.findViewById(R.id.customer_add_tabs)).getTabAt(1).select();
        // A fixed customer held by another account.
        type(add, R.id.customer_add_customer_id_input, "5000108");
        type(add, R.id.customer_add_invoice_input, "INV-5000108-01");
        click(add, R.id.customer_add_button);
        TestServer.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        Intent open = shadowOf(add).getNextStartedActivity();
        // The add screen passes the customer id to the transfer screen.
        assertEquals("5000108", open.getStringExtra("customerId"));

        CustomerTransferVerifyActivity activity = Robolectric.buildActivity(CustomerTransferVerifyActivity.class, open).setup().get();
        String message = text(activity, R.id.transfer_verify_message);
        // A customer found by invoice has no number to show, so the message puts the fallback text
        // in its place.
        assertTrue(message, message.contains(activity.getString(R.string.transfer_verify_phone_fallback) + " is already connected to the account goran.milic@example.com"));
        click(activity, R.id.transfer_verify_button);
        // An empty password is refused on the screen.
        assertEquals(activity.getString(R.string.error_required_field), error(activity, R.id.transfer_verify_password_layout));

        type(activity, R.id.transfer_verify_password_input, "Wrong2024x");
        click(activity, R.id.transfer_verify_button);
        // The server refuses a wrong password with this text.
        awaitText(activity, "Za prenos su potrebni podaci naloga goran.milic@example.com");
        assertFalse(activity.isFinishing());
        // The customer stays where it was.
        assertTrue(customers("goran.milic@example.com").contains("5000108"));
        // The logged-in user did not get the customer.
        assertFalse(customers("olga.vukovic@example.com").contains("5000108"));
    }

    /** Disconnecting the account's last customer ends the session. */
    @Test
    public void disconnectingTheLastCustomerLogsOut() {
        TestServer.logIn("vesna.radovic@example.com");
        CustomerManagementActivity activity = myAccount();
        ViewGroup connected = activity.findViewById(R.id.customer_management_connected_list);
        // This user has one connected customer.
        TestServer.await(() -> connected.getChildCount() == 1);
        connected.getChildAt(0).findViewById(R.id.customer_item_remove_button).performClick();
        // Removing the last customer uses a different confirm label than the general disconnect.
        confirm(activity.getString(R.string.set_to_group_management));

        // Losing the last customer ends the session, which starts the log-in screen.
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The user's customer list on the server is empty.
        assertEquals(List.of(), customers("vesna.radovic@example.com"));
    }

    /** A session the server no longer knows (401) sends the customers screen back to the log-in screen. */
    @Test
    public void expiredSessionReturnsToTheLogInScreen() {
        TestServer.logIn("nina.nikolic@example.com");
        // Drops the cached token and stores a value the stub server doesn't accept. The screen's
        // first request then gets a 401.
        prefs.PreferencesHolder.accessToken = null;
        prefs.PreferencesHolder.sharedPreferences.edit().putString("accessToken", "expired").commit();
        CustomerManagementActivity activity = Robolectric.buildActivity(CustomerManagementActivity.class).setup().get();
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The 401 leads to the log-in screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers -------------------------------------------------------------------------------
    private CustomerManagementActivity myAccount() {
        // With myAccount true the customers screen shows the remove buttons and the delete entry.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CustomerManagementActivity.class)
                .putExtra("myAccount", true);
        return Robolectric.buildActivity(CustomerManagementActivity.class, open).setup().get();
    }

    /** Types the number and taps "send code" on the add screen's mobile tab, then waits for the code. */
    private void sendCode(CustomerAddActivity activity, String phone) {
        type(activity, R.id.customer_add_phone_input, phone);
        ((TextInputLayout) activity.findViewById(R.id.customer_add_phone_layout)).getSuffixTextView().performClick();
        // Waits for the code-sent message, which shows only after the server sent the code.
        awaitText(activity, activity.getString(R.string.otp_code_has_been_sent));
    }

    /** Presses the confirm dialog's positive button, checking its label. */
    private static void confirm(String label) {
        // The latest dialog is the confirmation opened by the preceding click.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(label, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmed action is posted, so the looper is drained.
        idle();
    }

    /**
     * The customer ids held by the user on the server, in the server's order.
     */
    private List<String> customers(String email) {
        List<String> out = new ArrayList<>();
        // Each array element is a JSON string id.
        user(email).getAsJsonArray("customers").forEach(c -> out.add(c.getAsString()));
        return out;
    }

    /** The titles of the customer cards in a list. */
    private static List<String> titles(ViewGroup list) {
        // Each card's customer_description text, in list order. An empty list gives an empty
        // result.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.customer_description)).getText().toString());
        }
        return out;
    }


    private JsonObject user(String email) {
        // The user's JSON object in the stub server's state, or null once the user is gone.
        return server.state().user(email);
    }

    private static void idle() {
        // Runs every task queued on the main looper that is due now, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // The click's posted work runs before the caller checks its result.
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String error(Activity activity, int id) {
        CharSequence error = ((TextInputLayout) activity.findViewById(id)).getError();
        // null when the field shows no error, which lets tests assert that an error was cleared.
        return error == null ? null : error.toString();
    }

    private static String toastText() {
        // The toast uses the app's layout, so its text is read from toast_message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_message)).getText().toString();
    }

    /** Waits until the window shows the text; a failure tells what it showed instead. */
    private static void awaitText(Activity activity, String text) {
        try {
            TestServer.await(() -> screenText(activity).contains(text));
        } catch (AssertionError e) {
            // Rethrows with the screen's text, keeping the original failure as the cause.
            throw new AssertionError("\"" + text + "\" not shown; the screen shows:\n" + screenText(activity), e);
        }
    }
}
