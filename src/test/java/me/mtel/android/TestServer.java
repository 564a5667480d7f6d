package me.mtel.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import stubs.StubServer;

/** The server stand-in that every test shares, and a wait that keeps the main looper running. */
public final class TestServer {
    private static StubServer server;

    private TestServer() { }

    /** Starts the stand-in once per test run and points the app's base URL at it. */
    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("selfcare.host", server.url());
        }
        return server;
    }

    /**
     * Starts a session as the given seeded user, the way a finished log-in leaves it: the stand-in
     * issues the tokens and the app's preferences hold them (for tests whose job starts after log-in).
     */
    public static void logIn(String email) {
        com.google.gson.JsonObject tokens = get().state().issueTokens(get().state().user(email));
        prefs.PreferencesHolder.accessToken = null;
        prefs.PreferencesHolder.sharedPreferences.edit()
                .putString("accessToken", tokens.get("access_token").getAsString())
                .putString("refreshToken", tokens.get("refresh_token").getAsString())
                .putBoolean("loggedIn", true)
                .commit();
    }

    /**
     * What a new process has: no stored session, no cached token, no pending 401, no snackbar
     * queued. Requests still on their way from the test before answer first, into the session
     * channel that is then replaced; Material's snackbar queue is static, so a snackbar left on an
     * earlier test's screen would hold this test's back.
     */
    public static void freshApp() {
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        prefs.PreferencesHolder.sharedPreferences.edit().clear().commit();
        prefs.PreferencesHolder.accessToken = null;
        app.network.ApiServices.mutableEvents = kotlinx.coroutines.channels.ChannelKt.Channel(
                1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, null);
        try {
            java.lang.reflect.Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
