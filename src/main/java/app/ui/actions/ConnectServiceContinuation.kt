package app.ui.actions

import kotlinx.coroutines.CoroutineScope
import me.mtel.android.ui.CustomerAddActivity
import kotlin.coroutines.Continuation

/**
 * Connects the mobile service once its SMS code is verified ([connectService]), as a block that
 * Java launches: CustomerAddActivity.verifyCode passes the phone number and the OTP request code.
 */
class ConnectServiceContinuation(
    private val activity: CustomerAddActivity,
    private val phone: String,
    private val code: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.connectService(activity, phone, code)
}
