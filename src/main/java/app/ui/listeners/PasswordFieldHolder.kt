package app.ui.listeners

import android.widget.EditText

/**
 * A password field with a visibility icon: ClickRouter's toggle kind swaps [editText]'s
 * transformation method (keeping the cursor), then calls [onToggled].
 */
interface PasswordFieldHolder {
    val editText: EditText?

    /** Runs after the password was shown or hidden (update the icon's checked state). */
    fun onToggled()
}
