/*
 * Turns a tap on a digital-service card into a confirmation dialog whose confirm action switches
 * the service to the opposite of its current state, through the Deezer screen's action for kind 6
 * and the HBO screen's action otherwise.
 */
package app.handlers

import app.braretra.DeezerVisibilityAction
import app.braretra.HboActionCallback
import app.ui.binding.LabelItemBinding
import app.views.ViewUtils
import me.mtel.android.R
import me.mtel.android.domain.dto.DigitalServiceSinglePackageInfo
import me.mtel.android.ui.brareTra.DeezerActivity
import me.mtel.android.ui.brareTra.HboActivity

/**
 * Action of a digital service's product card (kind 6 Deezer, 7 HBO): after confirmation, switches
 * the service off when it is active and on otherwise.
 */
class ServiceActionHandler(
    @JvmField val available: DigitalServiceSinglePackageInfo.Available,
    @JvmField val kind: Int,
    @JvmField val activity: Any
) : (Any?) -> Unit {
    override fun invoke(card: Any?) {
        // The card must be a LabelItemBinding, or the cast throws; its label view is passed to the
        // action and supplies the dialog's context.
        val trigger = (card as LabelItemBinding).labelText
        // An active service gets state 0 and the deactivate button; an inactive one gets state 1
        // and the activate button.
        val switchOn = !available.active
        val onConfirm: Function0<*> = if (kind == 6) {
            DeezerVisibilityAction(activity as DeezerActivity, trigger, if (switchOn) 1 else 0)
        } else {
            // Any kind other than 6 lands here, so the activity must then be an HboActivity or the
            // cast throws.
            HboActionCallback(activity as HboActivity, trigger, if (switchOn) 1 else 0)
        }
        ViewUtils.showConfirmDialog(
            trigger.context,
            available.productName,
            available.description,
            if (switchOn) R.string.activate else R.string.deactivate,
            onConfirm
        )
    }
}
