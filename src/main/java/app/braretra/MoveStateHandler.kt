/*
 * Routes results for the move screen to one of three handlers chosen by kind. Kinds 0 and 1 take a
 * Retrofit Response from a finished call; any other kind takes a UiState from the screen's load.
 * The Response handlers hide scrollContent and, when the ReviewViewModel holds both a request key
 * and a state, launch ReviewInfoLoader to fetch again. The SuccessResult branch rebuilds the tags
 * container, the service card, the credentials row and the devices panel. At the end it shows the
 * content again. Private View extensions at the end cast the device card's views to TextView or
 * Toolbar.
 */
package app.braretra

import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.viewModelScope
import com.google.android.material.appbar.AppBarLayout
import me.mtel.android.R
import me.mtel.android.domain.dto.MoveInfo
import me.mtel.android.ui.brareTra.MoveActivity
import app.network.ErrorResult
import app.network.ProgressResult
import app.network.SuccessResult
import app.network.UiState
import retrofit2.Response
import app.ui.binding.CardScreenBinding
import app.views.enableScroll
import app.views.hide
import app.views.setVisible
import app.views.show
import app.views.ViewUtils
import app.dialogs.ToastHelper
import app.dialogs.ResponseHandler
import app.dialogs.DialogUtils
import app.task.ActionRunnable
import app.click.ClickHandler
import app.data.fetch.ReviewInfoLoader
import app.data.fetch.ReviewViewModel
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import me.mtel.android.domain.dto.ContractStatus
import kotlinx.coroutines.launch

/**
 * kind picks the branch in invoke, and each branch casts the argument without a check. A result of
 * the wrong type for the kind throws ClassCastException.
 */
class MoveStateHandler(private val activity: MoveActivity, private val kind: Int) : (Any?) -> Unit {
    /** The password change's result handler (kind 0). */
    constructor(activity: MoveActivity) : this(activity, 0)

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a Response; a non-Response argument fails here.
                val success = result as Response<*>
                activity.apply {
                    // Only a successful response leaves edit mode and triggers the reload; a
                    // failed one skips straight to hiding scrollContent.
                    if (success.isSuccessful) {
                        ToastHelper.showToast(this, getString(R.string.move_requested))

                        binding.apply {
                            spinnerView.hide()
                            editButton.hide()
                            roleText.isEnabled = false
                        }

                        // Reload the move data when the view model knows what to fetch
                        val model = viewModel.value as ReviewViewModel
                        // Both values are read once from the model. The loader runs in
                        // viewModelScope, so it is cancelled when the view model is cleared, not
                        // when the activity finishes.
                        val requestKey = model.requestKey
                        if (requestKey != null) {
                            val state = model.state
                            if (state != null) {
                                model.viewModelScope.launch(block = ReviewInfoLoader(state, requestKey))
                            }
                        }
                    }
                    // This runs whether the call succeeded or not.
                    binding.scrollContent.hide()
                }
            }

            1 -> {
                // The response is cast but its status is not read here, so the snackbar and the
                // reload below run for any response.
                val success = result as Response<*>
                activity.apply {
                    // Anchoring to the service details card makes the snackbar appear above that
                    // card instead of at the coordinator's bottom edge.
                    ResponseHandler.showSnackbar(
                        binding.coordinator,
                        getString(R.string.play_step_complete),
                    ).setAnchorView(binding.flowLayout.card)

                    binding.scrollContent.hide()
                    // Reload the move data when the view model knows what to fetch
                    val model = viewModel.value as ReviewViewModel
                    val requestKey = model.requestKey
                    if (requestKey != null) {
                        val state = model.state
                        if (state != null) {
                            model.viewModelScope.launch(block = ReviewInfoLoader(state, requestKey))
                        }
                    }
                }
            }

            else -> {
                // Only ProgressResult, ErrorResult and SuccessResult are handled; any other
                // UiState leaves the screen unchanged.
                val uiStateRes = result as UiState
                activity.apply {
                    when (uiStateRes) {
                        is ProgressResult -> {
                            // The loading flag carried by the state drives the indicator's
                            // visibility directly.
                            binding.loadingIndicator.setVisible(uiStateRes.loading)
                        }

                        is ErrorResult -> {
                            // When showNoRights returns true, invoke returns at once and the
                            // dialog below is not shown.
                            if (showNoRights(uiStateRes)) return
                            DialogUtils.showDialog(
                                binding.statsCard,
                                ActionRunnable(22, this),
                            )
                        }

                        is SuccessResult -> {
                            // The payload must be a MoveInfo; any other data type throws here.
                            val moveStatus = uiStateRes.data as MoveInfo

                            binding.tagsView.apply {
                                // Clearing first stops repeated successes from stacking views. The
                                // pending chip is added to this container each time, and the
                                // container is passed to showContractStatus and addStatusCard
                                // again.
                                removeAllViews()
                            }

                            // Display pending date chip if available
                            if (!moveStatus.pendingDate.isNullOrEmpty()) {
                                // Inflated without attaching so DialogUtils can fill it first; it
                                // is added to tagsView explicitly afterwards.
                                val chipViewGroup = layoutInflater.inflate(
                                    R.layout.chip_card_item,
                                    binding.tagsView,
                                    false,
                                ) as ViewGroup
                                DialogUtils.showDialogWithArgs(
                                    chipViewGroup,
                                    R.drawable.ic_information_outline,
                                    R.string.move_request_pending,
                                )
                                binding.tagsView.addView(chipViewGroup)
                            }
                            // Add service status
                            val serviceStatus = moveStatus.contractStatus
                            // A null availableMoveService means no move service is offered. It
                            // drives the overlay reset, the service card and the device rules
                            // below.
                            val move = moveStatus.availableMoveService

                            showContractStatus(
                                binding.tagsView,
                                binding.statusLayout,
                                serviceStatus,
                            )

                            // When warned, or active without a move service, reset the content overlay
                            if (serviceStatus == ContractStatus.WARNING ||
                                (serviceStatus == ContractStatus.ACTIVE && move == null)
                            ) {
                                // The safe casts turn this into a no-op when contentScroll is not
                                // in a CoordinatorLayout or has another behavior. Nothing in this
                                // handler sets overlayTop back to a non-zero value.
                                val cl =
                                    binding.contentScroll.layoutParams as? CoordinatorLayout.LayoutParams
                                val behavior = cl?.behavior as? AppBarLayout.ScrollingViewBehavior
                                behavior?.overlayTop = 0
                                // Relayout is requested so the changed overlay takes effect.
                                binding.contentScroll.requestLayout()
                            }

                            // Render move service card
                            if (serviceStatus != ContractStatus.BLOCKED &&
                                serviceStatus != ContractStatus.ON_HOLD
                            ) {
                                // The card is shown only with no pending date and a known service.
                                // A pending date therefore shows the chip above instead of the
                                // card.
                                if (moveStatus.pendingDate.isNullOrEmpty() && move != null) {
                                    // This writes the activity's serviceId as a string. The local
                                    // val of the same name further down shadows it from there on.
                                    serviceId = move.moveServiceId.toString()
                                    // isFree holds only when the actual price value is exactly
                                    // 0.0. A missing price compares null with 0.0 and counts as
                                    // not free. isActivated is true when the service can be
                                    // activated or is already active.
                                    addStatusCard(
                                        binding.tagsView,
                                        imageUrl = move.image?.url,
                                        title = move.productName,
                                        subTitle = move.tooltipDescription,
                                        extra = move.description,
                                        originalPrice = move.originalPrice?.formattedValue,
                                        actualPrice = move.actualPrice?.formattedValue,
                                        isPrimary = move.recurring,
                                        isActive = move.active,
                                        isActivated = (move.canActivate || move.active),
                                        isFree = (move.actualPrice?.value == 0.0),
                                        trialPeriod = move.freeTrial,
                                        listener = { moveServiceDetailsClick(move) },
                                    )
                                }
                            }

                            // Render login credentials
                            val firstName = moveStatus.username
                            val email = binding.cardTwo
                            val title = binding.secondLabel
                            val password = moveStatus.password

                            // Both username and password must be non-empty. Otherwise the label
                            // and card are hidden and no edit listener is set on this pass.
                            if (!firstName.isNullOrEmpty() && !password.isNullOrEmpty()) {
                                title.show()
                                email.show()
                                binding.nameText.text = firstName
                                binding.roleText.setText(password)
                                // Tapping emailText enters edit mode through a kind-0 listener.
                                binding.emailText.setOnClickListener(
                                    MoveEditListener(
                                        binding,
                                        this,
                                        moveStatus,
                                        0,
                                    ),
                                )
                            } else {
                                title.hide()
                                email.hide()
                            }

                            // Show the devices section only when the status allows it and there are
                            // devices or an active service, otherwise hide it
                            val serviceId = move?.moveServiceId
                            // Blocked or on-hold contracts always hide the panel. Otherwise it
                            // needs at least one device or an active service. For example, an
                            // active service with an empty device list still reaches the slot
                            // check.
                            if (serviceStatus != ContractStatus.BLOCKED &&
                                serviceStatus != ContractStatus.ON_HOLD &&
                                ((!moveStatus.devices.isNullOrEmpty()) || (move != null && move.active))
                            ) {
                                val totalDevices = moveStatus.totalDevices

                                // Even when the check above passes, zero slots hides the panel. So
                                // an active service with totalDevices 0 shows no devices.
                                if (totalDevices > 0) {
                                    // Render devices
                                    binding.infoPanel.apply {
                                        removeAllViews()
                                        // One view per slot. With 3 slots and 2 devices, indexes 0
                                        // and 1 get device cards and index 2 gets a placeholder.
                                        for (index in 0 until totalDevices) {
                                            // getOrNull yields null past the list's end or for a
                                            // null list, so missing slots become placeholders
                                            // instead of throwing.
                                            val device = moveStatus.devices?.getOrNull(index)
                                            if (device != null) {
                                                // Inflate the custom device view layout
                                                val deviceBinding = CardScreenBinding.inflate(
                                                    layoutInflater, binding.infoPanel
                                                )

                                                // Populate the device information into the view
                                                deviceBinding.rootView.text = device.deviceName
                                                deviceBinding.secondLabel.setText(R.string.mac_address)
                                                deviceBinding.actionRow.text = device.macAddress

                                                // Show the device menu only when both ids are known
                                                deviceBinding.toolbarView.apply {
                                                    val deviceId = device.deviceId

                                                    // The menu needs both the service id and the device
                                                    // id. Without either, the toolbar is hidden so the
                                                    // card offers no actions.
                                                    if (!serviceId.isNullOrEmpty() &&
                                                        !deviceId.isNullOrEmpty()
                                                    ) {
                                                        // Width is switched to WRAP_CONTENT before the menu
                                                        // is inflated.
                                                        layoutParams.width =
                                                            ViewGroup.LayoutParams.WRAP_CONTENT

                                                        inflateMenu(R.menu.menu_service)

                                                        // The listener gets the activity, both ids and the
                                                        // device card's binding.
                                                        setOnMenuItemClickListener(
                                                            ConfirmMenuItemListener(
                                                                activity,
                                                                deviceId,
                                                                serviceId,
                                                                deviceBinding
                                                            )
                                                        )
                                                    } else {
                                                        hide()
                                                    }
                                                }
                                                // Add the device view to the infoPanel container
                                                binding.infoPanel.addView(deviceBinding.firstLabel)
                                            }
                                            // Render placeholder
                                            else {
                                                binding.infoPanel.apply {
                                                    addView(
                                                        layoutInflater.inflate(
                                                            R.layout.have_placeholder,
                                                            binding.infoPanel, false,
                                                        ),
                                                    )
                                                }
                                            }
                                        }
                                    }

                                    // Show devices slots count
                                    binding.devicesCount.text = buildString {
                                        // The count is the list size over the slot total; a null
                                        // list counts as 0, giving "0/3". The size is not capped,
                                        // so 4 devices with 3 slots shows "4/3" while only 3 cards
                                        // are built.
                                        append((moveStatus.devices?.size ?: 0).toString())
                                        append("/")
                                        append(totalDevices)
                                    }

                                    // Display devices section
                                    binding.bioView.show()
                                    binding.infoPanel.show()
                                } else {
                                    // Hide devices section
                                    binding.bioView.hide()
                                    binding.infoPanel.hide()
                                }
                            } else {
                                // Hide devices section
                                binding.bioView.hide()
                                binding.infoPanel.hide()
                            }

                            // Render service details
                            binding.flowLayout.card.show()
                            // The details card's click handler is given the whole MoveInfo from
                            // this result.
                            binding.flowLayout.card.setOnClickListener(
                                ClickHandler(
                                    this,
                                    15,
                                    moveStatus
                                )
                            )

                            // The content a finished action hid comes back with the new data.
                            binding.contentScroll.show()
                            // Scrolling on scrollContent is enabled again together with showing
                            // contentScroll.
                            binding.scrollContent.enableScroll()
                        }
                    }
                }
            }
        }
    }
}

/**
 * The Move service card's action: after confirmation, switches the service off when it is active
 * and on otherwise (as the Deezer and HBO cards do).
 */
internal fun MoveActivity.moveServiceDetailsClick(move: MoveInfo.AvailableMoveService) {
    // The confirm label and the toggle kind both follow switchOn. An active service gets the
    // deactivate label and kind 0; an inactive one gets activate and kind 1.
    val switchOn = !move.active
    ViewUtils.showConfirmDialog(
        this,
        move.productName,
        move.description,
        if (switchOn) R.string.activate else R.string.deactivate,
        ToggleViewAction(this, null, if (switchOn) 1 else 0),
    )
}

// The device card's binding (CardScreenBinding) types its views as View; in this layout the
// labels are TextViews and the menu bar is a Toolbar.
private var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }

/**
 * Throws ClassCastException when the view is not a TextView.
 */
private fun View.setText(resId: Int) = (this as TextView).setText(resId)

/**
 * Throws ClassCastException when the view is not a Toolbar.
 */
private fun View.inflateMenu(resId: Int) = (this as Toolbar).inflateMenu(resId)

/**
 * Adapts the PopupMenu listener to the Toolbar's listener, forwarding each clicked item and
 * passing the boolean result back.
 */
private fun View.setOnMenuItemClickListener(listener: PopupMenu.OnMenuItemClickListener) =
    (this as Toolbar).setOnMenuItemClickListener { listener.onMenuItemClick(it) }
