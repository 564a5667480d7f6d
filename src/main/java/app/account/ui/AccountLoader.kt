package app.account.ui

import app.dialogs.ResponseHandler
import app.network.ApiServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import prefs.PreferencesHolder
import kotlin.coroutines.Continuation

/**
 * Loads the signed-in user's profile for the account screen: keeps the "securityActive" preference
 * (which the security row reads) in step with the server and shows the user's name and login in
 * the toolbar. A failed load offers a retry (AccountRefreshAction) in a snackbar.
 */
internal suspend fun SupportFragment.showAccount(scope: CoroutineScope) {
    try {
        val profile = ApiServices.selfCareApi.getUserProfile()
        PreferencesHolder.sharedPreferences?.edit()?.putBoolean("securityActive", profile.securityCodeActive)?.apply()
        val toolbar = getBinding().toolbar
        toolbar.title = profile.name ?: listOfNotNull(profile.firstName, profile.lastName).joinToString(" ")
        toolbar.subtitle = profile.displayUid
    } catch (exception: Exception) {
        // A cancelled scope (fragment gone) rethrows here instead of touching the views.
        scope.ensureActive()
        ResponseHandler.showRetry(getBinding().root, AccountRefreshAction(this, 0))
    }
}

/** The account load that SupportFragment.onViewCreated starts. */
class ViewCreatedContinuation(private val fragment: SupportFragment) : suspend (CoroutineScope) -> Unit {
    /** Java's `new ViewCreatedContinuation(fragment, null)`: the trailing continuation is unused. */
    constructor(fragment: SupportFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = fragment.showAccount(scope)
}

/** The account load that SupportFragment.loadAccount starts (its retry and the reload row). */
class LoadAccountContinuation(private val fragment: SupportFragment) : suspend (CoroutineScope) -> Unit {
    /** Java's `new LoadAccountContinuation(fragment, null)`: the trailing continuation is unused. */
    constructor(fragment: SupportFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = fragment.showAccount(scope)
}
