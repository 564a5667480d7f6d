/*
 * Toggles the login-credentials row between view and edit mode on a click, depending on kind. Kind
 * 0 shows the extra controls, enables and focuses roleText and opens the keyboard. Any other kind
 * hides those controls again and writes the stored values back.
 */
package app.braretra

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import me.mtel.android.domain.dto.MoveInfo
import me.mtel.android.ui.brareTra.MoveActivity
import app.ui.binding.ProfileScreenBinding
import app.views.hide
import app.views.show

class MoveEditListener(
    private val binding: ProfileScreenBinding,
    private val activity: MoveActivity,
    private val info: MoveInfo,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val moveInfo = info
        val activity1 = activity
        val binding1 = binding
        when (kind) {
            0 -> {
                binding.spinnerView.show()
                binding.editButton.show()
                binding.roleText.apply {
                    isEnabled = true
                    requestFocus()
                }
                (activity1.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .showSoftInput(binding.roleText, 2)
                // The edit button's listener is swapped for a kind-1 copy with the same binding,
                // activity and info, so the next tap on it runs the else branch and leaves edit
                // mode.
                binding.editButton.setOnClickListener(
                    MoveEditListener(
                        binding1,
                        activity1,
                        moveInfo,
                        1,
                    ),
                )
                binding.spinnerView.setOnClickListener(MovePasswordClickListener(activity1, 1))
            }

            else -> {
                binding.spinnerView.hide()
                binding.editButton.hide()
                binding.roleText.apply {
                    isEnabled = false
                }
                activity1.binding.historyView.apply {
                    isErrorEnabled = false
                }
                // The text comes from the MoveInfo held since construction, so anything typed into
                // roleText is overwritten and the fields show the values from when this listener
                // was made.
                binding.nameText.text = moveInfo.username
                binding.roleText.setText(moveInfo.password)
            }
        }
    }
}
