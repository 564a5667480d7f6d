package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.util.ArrayList;
import java.util.List;

import app.account.ui.BenefitsFragment;

import me.mtel.android.push.PushMessagingService;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.NotificationDetailsActivity;
import me.mtel.android.ui.NotificationsActivity;
import me.mtel.android.ui.SupportAgentContactActivity;
import me.mtel.android.ui.SupportPOSActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferencesHolder;

/** Support (contact an agent, points of sale), notifications (list, details, unread count) and push. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    /**
     * The account logged in before every test.
     */
    private static final String ANA = "ana.markovic@example.com";
    /**
     * The second account, used only by the long-list tests, which log it in themselves.
     */
    private static final String MARKO = "marko.petrovic@example.com";
    /**
     * Maps each account's e-mail to a deep copy of its notifications array. JUnit makes a new
     * instance per test, so each test fills its own map.
     */
    private final java.util.Map<String, JsonArray> savedNotifications = new java.util.HashMap<>();

    @Before
    public void session() {
        TestServer.get();
        TestServer.freshApp();
        TestServer.logIn(ANA);
        for (String user : new String[] {ANA, MARKO}) savedNotifications.put(user, notificationsOf(user).deepCopy());
    }

    /** The stand-in is shared by every test class: the notifications these tests added, read or deleted are put back. */
    @After
    public void restore() {
        // Gson's add replaces an existing member of the same name, so each account's notifications
        // become the saved copy again.
        savedNotifications.forEach((user, saved) -> TestServer.get().state().user(user).add("notifications", saved));
    }

    // ---- contact an agent -----------------------------------------------------------------

    /** The account tab's row (first: contact an agent, second: points of sale) and the screen it starts. */
    private static Intent openFromTheAccountTab(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_account);
        // Runs the work the tab switch posted to the main looper, so the account tab's rows can be
        // found before one is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The row ids are the layout's own: balance_usage_label opens the contact form and
        // balance_usage_text opens the points of sale.
        main.findViewById(row).performClick();
        // Returns null if the click started nothing; the caller's getComponent then fails the
        // test.
        return shadowOf(main).getNextStartedActivity();
    }

    private SupportAgentContactActivity openContactForm() {
        Intent open = openFromTheAccountTab(R.id.balance_usage_label);
        assertEquals(SupportAgentContactActivity.class.getName(), open.getComponent().getClassName());
        SupportAgentContactActivity form = Robolectric.buildActivity(SupportAgentContactActivity.class, open).setup().get();
        // The test only fills the form once its scroll view is visible.
        TestServer.await(() -> form.binding.scrollView.getVisibility() == View.VISIBLE);
        return form;
    }

    private static String contactPhone(String customerId) {
        return TestServer.get().state().customer(customerId).get("contactPhone").getAsString();
    }

    private static String digits(TextView view) {
        // Keeps only the digits, so spacing or other formatting in the field does not affect
        // comparisons; for example, "067 123 456" becomes 067123456.
        return view.getText().toString().replaceAll("[^0-9]", "");
    }

    private static List<JsonObject> messagesFrom(String email) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : TestServer.get().state().supportMessages()) {
            if (email.equals(m.get("from").getAsString())) out.add(m);
        }
        return out;
    }

    @Test
    public void contactingAnAgentSendsTheMessageWithThePhoto() {
        int before = messagesFrom(ANA).size();
        SupportAgentContactActivity form = openContactForm();
        // The form opens on the first customer, with the profile's e-mail and that customer's phone.
        JsonArray customers = TestServer.get().state().user(ANA).getAsJsonArray("customers");
        assertEquals(ANA, form.binding.emailInput.getText().toString());
        assertEquals(contactPhone(customers.get(0).getAsString()), digits(form.binding.phoneInput));

        // The second customer from the dropdown: its phone replaces the first one's.
        String second = customers.get(1).getAsString();
        // Calls the dropdown's listener directly with position and id 1, the second customer;
        // parent and view are passed as null.
        form.binding.customerDropdown.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals(contactPhone(second), digits(form.binding.phoneInput));
        form.binding.phoneInput.setText("067 123 456");
        form.binding.messageInput.setText("The roaming add-on does not work in Croatia.");

        // Attaches a 1234-byte stream of zero bytes.
        attach(form, "receipt.jpg", () -> new ByteArrayInputStream(new byte[1234]));

        form.binding.submitButton.performClick();
        TestServer.await(() -> messagesFrom(ANA).size() == before + 1);
        JsonObject sent = messagesFrom(ANA).get(before);
        assertEquals(second, sent.get("customerId").getAsString());
        assertEquals("38267123456", sent.get("contactPhone").getAsString());
        assertEquals("The roaming add-on does not work in Croatia.", sent.get("message").getAsString());
        assertEquals("receipt.jpg:1234", sent.getAsJsonArray("attachments").get(0).getAsString());
        TestServer.await(() -> shows(form, form.getString(R.string.message_sent_success)));
    }

    @Test
    public void aPhotoWhoseStreamCannotTellItsSizeIsSentWhole() {
        int before = messagesFrom(ANA).size();
        SupportAgentContactActivity form = openContactForm();
        form.binding.messageInput.setText("The bill in two scanned parts.");
        // A stream read from two parts counts only the first part as available.
        attach(form, "scan.jpg", () -> new SequenceInputStream(new ByteArrayInputStream(new byte[1000]), new ByteArrayInputStream(new byte[234])));
        form.binding.submitButton.performClick();
        TestServer.await(() -> messagesFrom(ANA).size() == before + 1);
        // SequenceInputStream.available reports only the current part, 1000 bytes here. The
        // recorded size must still be 1000 + 234 = 1234, so the whole stream was read.
        assertEquals("scan.jpg:1234", messagesFrom(ANA).get(before).getAsJsonArray("attachments").get(0).getAsString());
    }

    /** Picks the photo named name, read from stream, through the attachment field's icon and the image chooser. */
    private static void attach(SupportAgentContactActivity form, String name, java.util.function.Supplier<java.io.InputStream> stream) {
        // A made-up content URI whose reads are answered by the shadow content resolver.
        Uri photo = Uri.parse("content://media.test/photos/" + name);
        // stream::get adapts the Supplier to Robolectric's supplier type, so each opening of the
        // URI gets a fresh stream.
        shadowOf(form.getContentResolver()).registerInputStreamSupplier(photo, stream::get);
        // The end icon of the file-name field is what starts the image chooser.
        form.binding.nameLayout.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Delivers the picked URI as the chooser's RESULT_OK answer, just as the system would.
        shadowOf(form).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(photo));
        // The file-name field must then show the picked file's name.
        assertEquals(name, form.binding.nameInput.getText().toString());
    }

    @Test
    public void contactFormNamesEveryWrongFieldAndSendsNothing() {
        int before = TestServer.get().state().supportMessages().size();
        SupportAgentContactActivity form = openContactForm();
        // Three wrong fields at once: a two-digit phone, an e-mail with nothing after the @, and a
        // message of spaces only.
        form.binding.phoneInput.setText("12");
        form.binding.emailInput.setText("ana.markovic@");
        form.binding.messageInput.setText("   ");
        form.binding.submitButton.performClick();

        assertEquals(form.getString(R.string.invalid_mobile_number), form.binding.phoneLayout.getError().toString());
        assertEquals(form.getString(R.string.invalid_email), form.binding.emailLayout.getError().toString());
        assertEquals(form.getString(R.string.error_required_field), form.binding.messageLayout.getError().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(before, TestServer.get().state().supportMessages().size());
    }

    @Test
    public void refusedMessageShowsTheServersReasonAndIsNotStored() {
        int before = messagesFrom(ANA).size();
        SupportAgentContactActivity form = openContactForm();
        form.binding.messageInput.setText(new String(new char[2001]).replace('\0', 'a'));
        form.binding.submitButton.performClick();
        TestServer.await(() -> shows(form, "Poruka je obavezna (do 2000 znakova)"));
        assertEquals(before, messagesFrom(ANA).size());
        // The progress bar must be hidden again after the refusal.
        assertEquals(View.GONE, form.binding.progressBar.getVisibility());
    }

    // ---- points of sale ------------------------------------------------------------------

    @Test
    public void pointsOfSaleAreListedAndFilteredByCity() {
        Intent open = openFromTheAccountTab(R.id.balance_usage_text);
        assertEquals(SupportPOSActivity.class.getName(), open.getComponent().getClassName());
        SupportPOSActivity pos = Robolectric.buildActivity(SupportPOSActivity.class, open).setup().get();
        RecyclerView list = pos.findViewById(R.id.support_pos_list);
        int all = 4; // the seeded points of sale
        // Waits until all the seeded points of sale are in the adapter.
        TestServer.await(() -> list.getAdapter().getItemCount() == all);
        // Without Play services the map is hidden and the list shows.
        assertEquals(View.VISIBLE, list.getVisibility());

        // The city filter offers "All cities" and then the towns in order.
        com.google.android.material.textfield.MaterialAutoCompleteTextView city = pos.findViewById(R.id.support_pos_city);
        // Position 0 of the city adapter is the "All cities" entry, so the towns start at position
        // 1.
        assertEquals(pos.getString(R.string.support_pos_all_cities), city.getText().toString());
        assertEquals("Budva", city.getAdapter().getItem(1));
        assertEquals("Nikšić", city.getAdapter().getItem(2));

        // Position 2 is the second town, which leaves one seeded point of sale.
        city.getOnItemClickListener().onItemClick(null, null, 2, 2);
        // Without a layout pass the RecyclerView creates no rows, and getChildAt(0) would return
        // null.
        layout(list);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Nikšić Trg", ((TextView) row.findViewById(R.id.pos_name)).getText().toString());
        assertEquals("Trg slobode 1, Nikšić, Nikšić", ((TextView) row.findViewById(R.id.pos_address)).getText().toString());
        assertEquals("08:00 - 16:00 h", ((TextView) row.findViewById(R.id.pos_summer_weekdays_hours)).getText().toString());
        // The seeded point of sale has Saturday hours but none on Sunday, so only the Saturday row
        // shows.
        assertEquals(View.VISIBLE, row.findViewById(R.id.pos_summer_saturday).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.pos_summer_sunday).getVisibility());

        // Position 0 brings back all four. The count is read from the adapter, so no layout is
        // needed.
        city.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(all, list.getAdapter().getItemCount());
    }

    // ---- notifications ---------------------------------------------------

    private static JsonArray notificationsOf(String email) {
        return TestServer.get().state().user(email).getAsJsonArray("notifications");
    }

    /**
     * Appends a notification dated today to the live array. Its description wraps the title in
     * bold HTML, which the details screen must show as plain "title in detail."
     */
    private static JsonObject addNotification(String email, String id, String title, boolean read) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("title", title);
        n.addProperty("description", "<b>" + title + "</b> in detail.");
        n.addProperty("daysAgo", 0);
        n.addProperty("read", read);
        notificationsOf(email).add(n);
        return n;
    }

    private static boolean hasNotification(String email, String id) {
        // Linear scan by id; the first match is enough.
        for (JsonElement n : notificationsOf(email)) {
            if (id.equals(n.getAsJsonObject().get("id").getAsString())) return true;
        }
        return false;
    }

    /** The bell of the benefits tab's toolbar opens the list. */
    private NotificationsActivity openListFromTheBell() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_benefits);
        // Runs the tab switch so the benefits tab's toolbar, with its bell item, exists before the
        // click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        shadowOf(main).clickMenuItem(R.id.menuAlerts);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationsActivity.class.getName(), next.getComponent().getClassName());
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class, next).setup().get();
        int count = notificationsOf(ANA).size();
        TestServer.await(() -> list.adapter.notifications.size() == count);
        // Lays out the list so that row() can find the rows.
        layout(list.binding.recyclerView);
        return list;
    }

    @Test
    public void selectedNotificationsAreDeletedFromTheList() {
        // One unread and one read notification, so both kinds of row appear in the list.
        addNotification(ANA, "n-sel-1", "Maintenance tonight", false);
        addNotification(ANA, "n-sel-2", "New tariff", true);
        int count = notificationsOf(ANA).size();
        NotificationsActivity list = openListFromTheBell();
        assertEquals("Maintenance tonight", ((TextView) row(list, "n-sel-1").findViewById(R.id.toolbarView)).getText().toString());

        // A long press starts selection with that row; a tap adds the other one.
        row(list, "n-sel-1").performLongClick();
        layout(list.binding.recyclerView);
        row(list, "n-sel-2").performClick();
        // The keys are kept in selection order: the long-pressed row first, then the tapped one.
        assertEquals(List.of("n-sel-1", "n-sel-2"), list.adapter.selectedKeys);
        // Calls the action mode's callback directly with a fake delete item, then confirms the
        // dialog it opens.
        list.onActionItemClicked(list.actionMode, new RoboMenuItem(R.id.delete_selected));
        confirm();

        TestServer.await(() -> !hasNotification(ANA, "n-sel-1") && list.adapter.notifications.size() == count - 2);
        assertFalse(hasNotification(ANA, "n-sel-2"));
        TestServer.await(() -> shows(list, list.getString(R.string.notifications_delete_success)));
    }

    @Test
    public void longListLoadsItsNextPageWhenItsEndShows() {
        // A page holds 20; the footer row asks for the rest once it is laid out.
        NotificationsActivity list = openLongList();
        // Position 20 is the footer after the first twenty rows. Laying it out makes the list ask
        // for the rest.
        list.binding.recyclerView.scrollToPosition(20);
        layout(list.binding.recyclerView);
        TestServer.await(() -> list.adapter.notifications.size() == 25);
        // With all 25 loaded the footer is gone, so the adapter counts exactly the 25 rows.
        assertFalse(list.adapter.hasFooter);
        assertEquals(25, list.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void listReloadedWhileItsNextPageLoadsShowsOnlyTheFirstPage() {
        NotificationsActivity list = openLongList();
        List<Object> firstPage = ids(list);
        // Tapping a row yields a details intent whose result is later fed back to reload the list.
        row(list, (String) firstPage.get(0)).performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        // The next page is asked for and answered, but its answer has not reached the screen when
        // the details screen's result reloads the list.
        list.binding.recyclerView.scrollToPosition(20);
        layout(list.binding.recyclerView);
        try {
            // Sleeping half a second gives the next page's request time to be answered before the
            // result arrives. An interruption is flagged on the thread again rather than dropped.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Keeps the list object itself, so the wait below can tell when the adapter gets a new
        // one.
        List<?> shown = list.adapter.notifications;
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, new Intent());
        // A different list object with at least one page means the reload has finished.
        TestServer.await(() -> list.adapter.notifications != shown && list.adapter.notifications.size() >= 20);
        // The reloaded list must hold the first page's ids in the same order, with no next page
        // added late.
        assertEquals(firstPage, ids(list));
    }

    /** Marko's list of 25 notices, its first page shown and laid out. */
    private static NotificationsActivity openLongList() {
        // Switches the session to the second account before its list is built.
        TestServer.logIn(MARKO);
        // Tops the account up to 25 by adding from its current size. For example, with 3 present,
        // n-page-3 to n-page-24 are added; with 25 or more, none are added.
        for (int i = notificationsOf(MARKO).size(); i < 25; i++) addNotification(MARKO, "n-page-" + i, "Notice " + i, true);
        // Built with no intent, unlike the bell path.
        NotificationsActivity list = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        TestServer.await(() -> list.adapter.notifications.size() >= 20);
        layout(list.binding.recyclerView);
        return list;
    }

    private static List<Object> ids(NotificationsActivity list) {
        List<Object> ids = new ArrayList<>();
        // Reads each row's id in adapter order for the comparison in the reload test.
        for (Object n : list.adapter.notifications) ids.add(((me.mtel.android.domain.dto.Notification) n).id);
        return ids;
    }

    @Test
    public void openedNotificationIsReadAndCanBeDeleted() {
        addNotification(ANA, "n-open-1", "Bill is ready", false);
        NotificationsActivity list = openListFromTheBell();
        row(list, "n-open-1").performClick();
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        // The details screen is opened for a result and gets the notification's id as its "id"
        // extra.
        assertEquals("n-open-1", open.getStringExtra("id"));

        NotificationDetailsActivity details = Robolectric.buildActivity(NotificationDetailsActivity.class, open).setup().get();
        TestServer.await(() -> details.binding.content.getVisibility() == View.VISIBLE);
        assertEquals("Bill is ready", details.binding.title.getText().toString());
        assertEquals("Bill is ready in detail.", details.binding.body.getText().toString());
        // The added notification has no image, so the image view stays hidden.
        assertEquals(View.GONE, details.binding.image.getVisibility());
        assertTrue(findNotification(ANA, "n-open-1").get("read").getAsBoolean());

        shadowOf(details).clickMenuItem(R.id.delete);
        confirm();
        // The details screen finishes itself once the deletion is done.
        TestServer.await(details::isFinishing);
        assertFalse(hasNotification(ANA, "n-open-1"));
        // The screen's result carries deleted=true for the list to act on.
        assertTrue(shadowOf(details).getResultIntent().getBooleanExtra("deleted", false));
        // Back in the list, the result reloads it without the deleted notification.
        shadowOf(list).receiveResult(open, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        TestServer.await(() -> list.adapter.notifications.stream().noneMatch(n -> "n-open-1".equals(((me.mtel.android.domain.dto.Notification) n).id)));
    }

    private static JsonObject findNotification(String email, String id) {
        for (JsonElement n : notificationsOf(email)) {
            if (id.equals(n.getAsJsonObject().get("id").getAsString())) return n.getAsJsonObject();
        }
        // Returns null when absent; callers that use the result directly then fail with a
        // NullPointerException.
        return null;
    }

    @Test
    public void notificationTheServerNoLongerHasShowsAnErrorWithRetry() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NotificationDetailsActivity.class).putExtra("id", "n-gone");
        NotificationDetailsActivity details = Robolectric.buildActivity(NotificationDetailsActivity.class, open).setup().get();
        TestServer.await(() -> shows(details, details.getString(R.string.action_not_performed)));
        // While the error shows, the content stays hidden.
        assertEquals(View.GONE, details.binding.content.getVisibility());

        // Once the server has it, the card's button loads it.
        addNotification(ANA, "n-gone", "Back again", true);
        // The inline message card's button retries the load.
        details.binding.container.findViewById(R.id.inline_message_button).performClick();
        TestServer.await(() -> details.binding.content.getVisibility() == View.VISIBLE);
        assertEquals("Back again", details.binding.title.getText().toString());
    }

    @Test
    public void detailsWithoutAnIdCloseAtOnce() {
        NotificationDetailsActivity details = Robolectric.buildActivity(NotificationDetailsActivity.class).setup().get();
        // Without an id extra, the screen finishes during setup.
        assertTrue(details.isFinishing());
    }

    @Test
    public void unreadCountShowsOnTheBell() {
        addNotification(ANA, "n-unread-1", "Unread one", false);
        int unread = 0;
        for (JsonElement n : notificationsOf(ANA)) if (!n.getAsJsonObject().get("read").getAsBoolean()) unread++;
        // Copied into a final local so the lambdas below can use it.
        int expected = unread;
        App app = (App) RuntimeEnvironment.getApplication();
        // Starting from 0 means the count can only match once the main screen has loaded it.
        app.countState.setValue(0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> ((Integer) app.countState.getValue()) == expected);
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_navigation)).setSelectedItemId(R.id.navigation_benefits);
        // The bell's badge must show the same count as the app's shared counter.
        TestServer.await(() -> badgeNumber(main.findViewById(R.id.menuAlerts)) == expected);
        // The tab's own load ends here, so that its reply reaches no later test.
        BenefitsFragment tab = (BenefitsFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Waits for the benefits tab's scroll view to show, which marks the end of its load.
        TestServer.await(() -> tab.getBinding().scrollView.getVisibility() == View.VISIBLE);
    }

    /** The number of the badge drawn over the view (BadgeUtils puts it in the view's overlay), or -1. */
    private static int badgeNumber(View view) {
        // Reads the private mOverlayViewGroup and its mDrawables list through reflection. The
        // first BadgeDrawable found gives its number when visible and 0 when hidden. A null view
        // or no badge gives -1. Reflection failures become AssertionError, so the test fails
        // rather than reading a wrong count.
        if (view == null) return -1;
        try {
            java.lang.reflect.Field group = android.view.ViewOverlay.class.getDeclaredField("mOverlayViewGroup");
            group.setAccessible(true);
            Object overlayGroup = group.get(view.getOverlay());
            java.lang.reflect.Field drawables = overlayGroup.getClass().getDeclaredField("mDrawables");
            drawables.setAccessible(true);
            for (Object d : (List<?>) drawables.get(overlayGroup)) {
                if (d instanceof com.google.android.material.badge.BadgeDrawable) {
                    com.google.android.material.badge.BadgeDrawable badge = (com.google.android.material.badge.BadgeDrawable) d;
                    return badge.isVisible() ? badge.getNumber() : 0;
                }
            }
            return -1;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ---- push -------------------------------------------------------------------

    @Test
    public void pushMessageIsShownOnTheAppsChannelAndCounted() {
        App app = (App) RuntimeEnvironment.getApplication();
        // Starting from 3, one shown push must bring the counter to 4.
        app.countState.setValue(3);
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("notice", "n-push-1").addData("title", "Bill is ready").addData("description", "24.90 EUR").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted with the notice id as its tag and 1 as its id.
        Notification shown = shadowOf(manager).getNotification("n-push-1", 1);
        assertNotNull(shown);
        assertEquals("Bill is ready", shadowOf(shown).getContentTitle().toString());
        assertEquals("24.90 EUR", shadowOf(shown).getContentText().toString());
        // It is posted on the channel App created.
        assertNotNull(manager.getNotificationChannel(shown.getChannelId()));
        assertEquals(app.getString(R.string.default_notification_channel_id), shown.getChannelId());
        assertEquals(4, ((Integer) app.countState.getValue()).intValue());
        // A tap opens the notice's details over the list over the main screen.
        Intent details = shadowOf(shown.contentIntent).getSavedIntents()[2];
        assertEquals(NotificationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("n-push-1", details.getStringExtra("id"));
        assertEquals(NotificationsActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntents()[1].getComponent().getClassName());
    }

    @Test
    public void pushWhileLoggedOutOrWithoutTitleIsDropped() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.countState.setValue(0);
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        // The first message has no title and is dropped while logged in. The second has a title
        // but arrives after log-out and is dropped as well.
        service.onMessageReceived(new RemoteMessage.Builder("s").addData("notice", "n-untitled").build());
        PreferencesHolder.sharedPreferences.edit().putBoolean("loggedIn", false).commit();
        service.onMessageReceived(new RemoteMessage.Builder("s").addData("notice", "n-out").addData("title", "Hello").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Neither message posted a notification or changed the counter.
        assertEquals(0, shadowOf(manager).size());
        assertEquals(0, ((Integer) app.countState.getValue()).intValue());
    }

    @Test
    public void newPushTokenIsRegisteredWithTheServer() {
        // Robolectric installs no content providers and leaves the application's process name
        // unset: as on a device, the app runs in its package's process (WorkManager runs work
        // in-process only there) and the manifest's androidx-startup provider starts WorkManager.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        try {
            // getInstance throws IllegalStateException until WorkManager is initialized. In that
            // case the startup provider is set up under its authority, the package name followed
            // by ".androidx-startup".
            androidx.work.WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notStarted) {
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "me.mtel.android.androidx-startup");
        }
        PushMessagingService service = Robolectric.setupService(PushMessagingService.class);
        service.onNewToken("fcm-token-new");
        // Right after a new token, the sent flag reads false. It turns true only once the worker
        // has registered the token.
        assertFalse(PreferencesHolder.sharedPreferences.getBoolean("pushTokenSent", true));
        TestServer.await(() -> PreferencesHolder.sharedPreferences.getBoolean("pushTokenSent", false));
        JsonArray tokens = TestServer.get().state().user(ANA).getAsJsonArray("pushTokens");
        assertTrue(tokens.remove(new com.google.gson.JsonPrimitive("fcm-token-new")));

        // MainActivity's own token request (where Play services are present) hands its result to
        // the same worker.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls the listener directly with an already completed task carrying a token, as the main
        // screen's own request would.
        new app.ui.actions.PushTokenUploadListener(main).onComplete(com.google.android.gms.tasks.Tasks.forResult("fcm-token-main"));
        TestServer.await(() -> tokens.contains(new com.google.gson.JsonPrimitive("fcm-token-main")));
        // Removes this token too, so the shared state is left as it was.
        tokens.remove(new com.google.gson.JsonPrimitive("fcm-token-main"));
    }

    // ---- helpers ----------------------------------------------------------------------------------

    private static View row(NotificationsActivity list, String id) {
        // Only rows currently laid out are searched, so callers lay out the list first. A missing
        // id fails the test with an AssertionError.
        RecyclerView recycler = list.binding.recyclerView;
        for (int i = 0; i < recycler.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recycler.getChildViewHolder(recycler.getChildAt(i));
            if (holder instanceof app.ui.adapters.NotificationViewHolder
                    && id.equals(((app.ui.adapters.NotificationViewHolder) holder).item.id)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row for " + id);
    }

    private static void layout(View view) {
        // The tall 4000-pixel height lets the RecyclerView create more rows than a phone-sized
        // height would, so that row() can find them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static void confirm() {
        // The latest dialog must be an AppCompat AlertDialog, or the cast fails.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirmation, such as the deletion request.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Whether a view of the activity's window (content, snackbars, message cards) shows the text. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text) {
        // A hidden view hides its whole subtree, so text in gone or invisible views never counts.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches on substrings, so text inside a longer message counts. The search is depth first
        // and returns the first match.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
