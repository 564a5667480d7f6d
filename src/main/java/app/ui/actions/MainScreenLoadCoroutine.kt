package app.ui.actions

import device.actions.AppSession
import kotlinx.coroutines.CoroutineScope
import me.mtel.android.ui.MainActivity

// Collects the session's main-screen flow into the activity.
suspend fun loadMainScreen(activity: MainActivity) {
    try {
        // Suspends for as long as the flow emits; loaded becomes true only after the first
        // updateUi.
        AppSession.current().state.collect {
            activity.mainScreen = it
            activity.updateUi()
            activity.loaded = true
        }
    } catch (exception: Exception) {
        // Failures are ignored.
    }
}

/** [loadMainScreen] as a block that Java launches. */
class MainScreenLoadCoroutine(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    /** Java callers still pass the trailing null Continuation of the compiled coroutine. */
    constructor(activity: MainActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) = loadMainScreen(activity)
}
