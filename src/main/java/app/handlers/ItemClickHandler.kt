/*
 * invoke switches on kind and casts target, arg and the incoming value to the types that branch
 * expects. A handler built with the wrong objects for its kind fails with a ClassCastException
 * when invoked. Kinds 4, 5 and 9 share one path. showBought announces the purchase in a snackbar.
 * reload then launches that screen's info loader in the view model's scope, keyed by its title and
 * writing to its result live data. Every kind not matched earlier, not only 10, falls into the
 * SafeNet branch.
 */
package app.handlers

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.fetch.ApollonInfoLoader
import app.data.fetch.ArenaInfoLoader
import app.data.fetch.BasketViewModel
import app.data.fetch.InvoiceViewModel
import app.data.fetch.NbaInfoLoader
import app.data.fetch.ProfileViewModel
import app.dialogs.ResponseHandler
import app.network.UiState
import app.ui.actions.InAppUpdateActivity
import app.ui.actions.PayloadAction
import app.ui.actions.PendingInstallHolder
import app.ui.adapters.AddOnsAdapter
import app.ui.binding.LabelItemBinding
import app.views.ViewUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.launch
import me.mtel.android.R
import me.mtel.android.domain.dto.AddOn
import me.mtel.android.domain.dto.AddOnCategory
import me.mtel.android.domain.dto.SafeNetInfo
import me.mtel.android.ui.brareTra.ApollonActivity
import me.mtel.android.ui.brareTra.ArenaActivity
import me.mtel.android.ui.brareTra.NbaActivity
import me.mtel.android.ui.brareTra.SafeNetActivity

/**
 * R8-merged Function1, one behaviour per kind: 2 handles the in-app update info, 3 shows the add-ons
 * of the category picked in the dropdown, 4/5/9 report a bought Apollon/Arena/NBA package (arg is
 * its name) and reload the screen, 10 toggles the SafeNet main service from its card.
 */
class ItemClickHandler(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val arg: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // Here arg must be the AppUpdateManager and value the AppUpdateInfo to act on.
            2 -> onUpdateInfo(target as InAppUpdateActivity, arg as AppUpdateManager, value as AppUpdateInfo)
            3 -> {
                val adapter = target as AddOnsAdapter
                val category = value as AddOnCategory
                // Row 0 is the dropdown itself; everything below it is rebuilt for the new category.
                val dropdown = adapter.rows.first()
                // Clearing and then re-adding the saved row keeps the dropdown at index 0. first()
                // above throws if the list was empty.
                adapter.rows.clear()
                adapter.rows.add(dropdown)
                // The unchecked casts read the category's add-on lists as List<AddOn>. arg must be
                // a ViewGroup, used only for its context.
                @Suppress("UNCHECKED_CAST")
                adapter.addSections(
                    (arg as ViewGroup).context,
                    category.availableAddons as List<AddOn>?,
                    category.activatedAddons as List<AddOn>?
                )
                // A full refresh, since both the row count and every row below the dropdown may
                // change.
                adapter.notifyDataSetChanged()
            }
            4 -> {
                val activity = target as ApollonActivity
                showBought(activity)
                val viewModel = activity.viewModel.value as BasketViewModel
                // Nothing reloads while the view model's title or result is still null.
                reload(viewModel.title, viewModel.result) { result, key ->
                    viewModel.viewModelScope.launch(block = ApollonInfoLoader(result, key))
                }
            }
            5 -> {
                val activity = target as ArenaActivity
                showBought(activity)
                val viewModel = activity.viewModel.value as InvoiceViewModel
                reload(viewModel.title, viewModel.result) { result, key ->
                    viewModel.viewModelScope.launch(block = ArenaInfoLoader(result, key))
                }
            }
            9 -> {
                val activity = target as NbaActivity
                showBought(activity)
                val viewModel = activity.viewModel.value as ProfileViewModel
                reload(viewModel.title, viewModel.result) { result, key ->
                    viewModel.viewModelScope.launch(block = NbaInfoLoader(result, key))
                }
            }
            else -> {
                // 10: the main SafeNet card's action; confirm, then switch the service on or off.
                val activity = target as SafeNetActivity
                // Without a SafeNet service in arg the click does nothing.
                val service = arg as SafeNetInfo.Available? ?: return
                val trigger: View = (value as LabelItemBinding).labelText
                // A null active flag counts as inactive, so the dialog offers activation.
                val active = service.active == true
                ViewUtils.showConfirmDialog(
                    activity,
                    service.productName,
                    service.description,
                    if (active) R.string.deactivate else R.string.activate,
                    PayloadAction(service, activity, trigger, 2)
                )
            }
        }
    }

    private fun showBought(activity: Activity) {
        // Here arg holds the package name. A null or blank name shows only the status text; the
        // name "Sport" gives "Sport: " followed by the status.
        val name = arg as String?
        val status = activity.getString(R.string.status_subscribed)
        // The snackbar is anchored on the activity's content view, and requireViewById throws if
        // that view is missing.
        ResponseHandler.showMessage(
            ActivityCompat.requireViewById<View>(activity, android.R.id.content),
            if (name.isNullOrBlank()) status else "$name: $status"
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun reload(key: String?, result: Any?, start: (MutableLiveData<UiState>, String) -> Unit) {
        // The cast checks only that result is a MutableLiveData; its UiState element type goes
        // unchecked.
        if (key != null && result != null) start(result as MutableLiveData<UiState>, key)
    }

    /**
     * Update available and allowed: start Play's flow (immediate updates report to request 5551,
     * flexible ones to 5552 and get an install-state listener); an already downloaded flexible
     * update offers the restart.
     */
    private fun onUpdateInfo(activity: InAppUpdateActivity, manager: AppUpdateManager, info: AppUpdateInfo) {
        // Checked first, so an update that is already downloaded gets only the restart prompt and
        // no new flow.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showRestartSnackbar(manager)
            return
        }
        val type = activity.updateType
        // available needs both an offered update and Play allowing the type the activity chose.
        val available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(type)
        // An immediate update that is already in progress is started again even when no new update
        // is offered.
        if (type == AppUpdateType.IMMEDIATE &&
            (available || info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
        ) {
            manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 5551)
        } else if (available && activity.promptEnabled) {
            val listener = PendingInstallHolder(activity, manager)
            // The listener is stored on the activity before it is registered, so the activity
            // keeps hold of the same instance Play reports to.
            activity.pendingInstall = listener
            manager.registerListener(listener as InstallStateUpdatedListener)
            manager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), 5552)
        }
    }
}
