/*
 * Fades the status bar in or out as a ValueAnimator update listener. On each frame it applies the
 * animator's current Int value as the alpha over opaque white (-1).
 */
package app.ui.actions

import android.animation.ValueAnimator
import androidx.core.graphics.ColorUtils
import me.mtel.android.ui.ServiceChooseActivity

/**
 * Sets the status-bar colour to white with the animated alpha.
 */
class StatusBarColorListener(
    private val activity: ServiceChooseActivity,
    private val mode:     Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast requires an Int animator, for example one built with ofInt; alpha
                // values lie between 0 and 255.
                activity.window.statusBarColor =
                    ColorUtils.setAlphaComponent(-1, animation.animatedValue as Int)
            }
            else -> {
                activity.window.statusBarColor =
                    ColorUtils.setAlphaComponent(-1, animation.animatedValue as Int)
            }
        }
    }
}
