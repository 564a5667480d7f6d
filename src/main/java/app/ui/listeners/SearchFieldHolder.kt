package app.ui.listeners

import android.widget.EditText

/** A text field with a clear icon: ClickRouter's clear kind empties [editText], then calls [onCleared]. */
interface SearchFieldHolder {
    val editText: EditText?

    /** Runs after the field's text was cleared (refresh the icon, the results, ...). */
    fun onCleared()
}
