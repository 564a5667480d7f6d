package app.ui.actions

import android.view.View
import kotlinx.coroutines.CoroutineScope
import me.mtel.android.ui.TvAddOnsActivity
import kotlin.coroutines.Continuation

/** Switches one TV add-on on or off ([toggleAddOn]), as a block that Java launches. */
class AddOnToggleContinuation(
    private val view: View,
    private val activity: TvAddOnsActivity,
    private val enable: Boolean,
    private val addOnId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.toggleAddOn(view, activity, enable, addOnId)
}
