/*
 * validate returns validity and the trimmed text. The extension and validateField only forward to
 * it.
 */
package app.core

import android.content.Context
import app.validation.ValidationResult
import com.google.android.material.textfield.TextInputLayout
import me.mtel.android.R

/** Required-field check: trims the text, shows the required error when empty, clears it otherwise. */
fun validate(layout: TextInputLayout, context: Context): ValidationResult {
    // A layout without an EditText counts as empty and gets the required error.
    val text = layout.editText?.text?.toString()?.trim().orEmpty()
    if (text.isEmpty()) {
        layout.error = context.getString(R.string.error_required_field)
    } else {
        layout.isErrorEnabled = false
    }
    return ValidationResult(text.isNotEmpty(), text, 0)
}

/**
 * Without this name the extension would clash in Java with the top-level validate(TextInputLayout,
 * Context).
 */
@JvmName("validateLayout")
fun TextInputLayout.validate(context: Context): ValidationResult = validate(this, context)

fun validateField(layout: TextInputLayout, context: Context): ValidationResult = validate(layout, context)

