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
