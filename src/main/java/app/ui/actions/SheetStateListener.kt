/*
 * Serves as one BottomSheetCallback for three different sheets, with kind choosing both the
 * handler and how target is cast. Kind 0 drives a ListingActivity title. Kind 1 restyles an
 * InstructionsFragment sheet when it expands. Any other kind cancels a BottomSheetDialog once its
 * sheet is hidden. A target that does not match its kind fails with ClassCastException on its
 * first callback.
 */
package app.ui.actions

import android.view.View
import app.braretra.InstructionsFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.mtel.android.R
import me.mtel.android.ui.ListingActivity

// Sum of multiple bottom sheet call backs
class SheetStateListener(val kind : Int, val target : Any) : BottomSheetBehavior.BottomSheetCallback() {

    // activity bottom sheet
    private fun activitySheet(newState : Int) {
        (target as ListingActivity).binding.titleView.isClickable = newState == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Acts only on STATE_HIDDEN and ignores every other state.
     */
    private fun addOnSheet(newState : Int) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            (target as BottomSheetDialog).cancel()
        }
    }

    private fun assuredSheet(newState : Int, view : View) {
        // Fires on every transition into STATE_EXPANDED and builds a fresh drawable each time.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            val fragment = target as InstructionsFragment
            val shapeModel = ShapeAppearanceModel.builder(fragment.requireContext(), 0, R.style.TagSheetShapeAppearance).build()

            // Rebuild the sheet background with the new shape, keeping the old drawable's look
            val shapeDrawable = view.background as MaterialShapeDrawable
            // The cast above requires the current background to be a MaterialShapeDrawable, and
            // any other drawable throws there.
            val newShapeDrawable = MaterialShapeDrawable(shapeModel)
            newShapeDrawable.initializeElevationOverlay(fragment.requireContext())
            newShapeDrawable.fillColor = shapeDrawable.fillColor
            newShapeDrawable.setTintList(shapeDrawable.tintList)
            newShapeDrawable.elevation = shapeDrawable.elevation
            newShapeDrawable.strokeWidth = shapeDrawable.strokeWidth
            newShapeDrawable.invalidateSelf()
            newShapeDrawable.strokeColor = shapeDrawable.strokeColor
            view.background = newShapeDrawable
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when(kind) {
            0 -> activitySheet(newState)
            1 -> assuredSheet(newState, bottomSheet)
            else -> addOnSheet(newState)
        }
    }

    /**
     * Only kind 0 reacts to sliding, because the other two handlers are empty.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when(kind) {
            0 -> activitySheet(slideOffset)
            1 -> assuredSheet(bottomSheet, slideOffset)
            else -> addOnSheet(bottomSheet, slideOffset)
        }
    }

    private fun assuredSheet(view: View, slideOffset: Float) {}

    /**
     * slideOffset runs from 0 when collapsed to 1 when expanded, so the title fades in as the
     * sheet opens.
     */
    private fun activitySheet(slideOffset: Float) {
        (target as ListingActivity).binding.titleView.alpha = slideOffset
    }

    private fun addOnSheet(view: View, slideOffset: Float) {}
}
