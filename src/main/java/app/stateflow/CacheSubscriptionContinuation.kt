package app.stateflow

import C4.v_2
import N0.y_2
import T0.a_2
import T0.c_2

class CacheSubscriptionContinuation(
    val cache: c_2
) : suspend (v_2) -> Unit {

    override suspend fun invoke(source: v_2) {
        val listener = a_2(cache, source)
        val tracker = cache.a
        synchronized(tracker.c) {
            // Only a listener that add reports as new is counted and sent the state; adding the
            // same one again changes nothing.
            if (tracker.d.add(listener)) {
                // The first listener reads the current state and starts tracking
                if (tracker.d.size == 1) {
                    tracker.e = tracker.a()
                    y_2.e().a(U0.g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                    tracker.c()
                }
                // Every newly added listener, not only the first, gets the current value at once.
                listener.a(tracker.e)
            }
        }
        // Suspends until the scope is closed, then runs the cleanup block
        a.a_2.b(source, S0.d_2(cache, 1, listener))
    }
}
