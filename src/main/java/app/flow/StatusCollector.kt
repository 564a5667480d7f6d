/*
 * Suspends collecting the owner's flow, passing each item's result and title to onActionClick.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

class StatusCollector(private val owner: DialogClickListener) {
    suspend fun collect(scope: CoroutineScope) {
        owner.flow.collect {
            owner.onActionClick(it.result, it.title)
        }
    }
}
