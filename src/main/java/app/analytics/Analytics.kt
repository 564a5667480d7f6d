/*
 * Every public method here ends in logEvent, which writes one info line to the Android log under
 * the tag "Analytics". Screen views become a "screen_view" event whose map holds the screen under
 * "screen_name". The other methods differ only in name.
 */
package app.analytics

import android.util.Log

/** App analytics events and screen views (no analytics SDK on the class path: written to the log). */
object Analytics {
    private const val TAG = "Analytics"

    @JvmStatic
    fun logEvent(name: String, params: Map<String, *>?) {
        // A null or empty map logs the bare name. Otherwise the map's text follows it:
        // logScreen("Home") logs "screen_view {screen_name=Home}".
        Log.i(TAG, if (params.isNullOrEmpty()) name else "$name $params")
    }

    @JvmStatic
    fun logScreen(screen: String) = logEvent("screen_view", mapOf("screen_name" to screen))

    @JvmStatic
    fun logEvent(screen: String) = logScreen(screen)

    @JvmStatic
    fun track(name: String, params: Map<String, *>?) = logEvent(name, params)

    @JvmStatic
    fun track(screen: String) = logScreen(screen)

    @JvmStatic
    fun log(name: String, params: Map<String, *>?) = logEvent(name, params)

    @JvmStatic
    fun send(name: String, params: Map<String, *>?) = logEvent(name, params)

    @JvmStatic
    fun trackEvent(name: String, params: Map<String, *>?) = logEvent(name, params)

    @JvmStatic
    fun trackScreen(screen: String) = logScreen(screen)

    @JvmStatic
    fun logScreenView(screen: String) = logScreen(screen)
}
