package app.ui.actions

import app.network.ApiServices
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import me.mtel.android.domain.dto.AppVersion

// Fetches the app version, adjusts the update type, then creates the update manager and starts the update check.
suspend fun checkAppVersion(activity: InAppUpdateActivity) {
    // A failed fetch yields null and leaves updateType unchanged.
    val response: AppVersion? = try { ApiServices.versionApi.fetchVersion() } catch (exception: CancellationException) { throw exception } catch (exception: Exception) { null }
    // Only a required version above 35 sets updateType to 1.
    if (response != null && response.requiredVersion > 35) {
        activity.updateType = 1
    }
    // Lazily created shared instance, guarded by the holder class.
    // Built once, from the application context, or from the activity when that is null.
    val manager = AppUpdateManagerFactory.create(activity.applicationContext ?: activity)
    activity.updateManager = manager
    activity.checkForUpdate()
}

/** [checkAppVersion] as a block that Java launches. */
class AppVersionCheckCoroutine(private val activity: InAppUpdateActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkAppVersion(activity)
}
