package app.ui.actions

import E.a_2
import W2.b_2
import W2.e_2
import W2.f_2
import X2.c_2
import app.network.ApiServices
import me.mtel.android.domain.dto.AppVersion

// Fetches the app version, adjusts the update type, then creates the update manager and starts the update check.
suspend fun checkAppVersion(activity: InAppUpdateActivity) {
    // A failed fetch yields null and leaves updateType unchanged.
    val response: AppVersion? = try { ApiServices.versionApi.fetchVersion() } catch (exception: Exception) { null }
    // Only a required version above 35 sets updateType to 1.
    if (response != null && response.requiredVersion > 35) {
        activity.updateType = 1
    }
    // Lazily created shared instance, guarded by the holder class.
    val instance = synchronized(b_2::class.java) {
        if (b_2.a == null) {
            // Built once, from the application context, or from the activity when that is null.
            b_2.a = a_2(f_2(activity.applicationContext ?: activity, 0))
        }
        b_2.a
    }
    val manager = (instance.p as c_2).a() as e_2
    activity.updateManager = manager
    activity.checkForUpdate()
}
