package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import me.mtel.android.ui.BillsAllActivity
import kotlin.coroutines.Continuation

/** Opens one bill's PDF: the export-link request of [BillUrlLoader], as a block that Java launches. */
class BillRequestCoroutine(
    private val activity: BillsAllActivity,
    private val billId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BillUrlLoader(activity, billId).invoke(scope)
}
