/*
 * Handles clicks on the support contact form, with kind choosing the action: validate every field
 * and submit, pick an image attachment, or drop the attachment and submit. The private extensions
 * below map the names used here onto the activity's own fields, launchers and methods, so the
 * listener reads and writes the activity's state directly. Each check runs before the results are
 * combined, so every invalid field shows its error after one click.
 */
package app.ui.actions

import android.content.Intent
import android.os.Build
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.dialogs.PhoneNumbers
import app.core.validateField
import app.validation.ValidationResult
import app.views.ViewUtils
import me.mtel.android.ui.SupportAgentContactActivity

/**
 * Holds no state of its own, so each click reads the activity's current fields.
 */
class SupportAgentClickListener(val activity: SupportAgentContactActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // A missing category shows its error on the phone layout and later blocks sending.
            0 -> {
                val phoneLayout = activity.binding.phoneLayout
                val categoryEditText = phoneLayout.editText
                if (categoryEditText != null) {
                    categoryEditText.text?.toString()
                    val categoryError = if (activity.category == null) activity.getString(2131951939) else null
                    if (categoryError == null) {
                        phoneLayout.isErrorEnabled = false
                    } else {
                        phoneLayout.error = categoryError
                    }
                }
                val phone = ViewUtils.textOf(activity.binding.phoneInput)
                // A number that normalizeNumber does not turn into a recognized mobile number
                // loses its DIGITS_PATTERN matches and is kept only at 8 to 12 characters. For
                // example, a 13-character remainder sets the error and leaves parsed null.
                var parsed: String? = PhoneNumbers.normalizeNumber(phone)
                if (!PhoneNumbers.isMobileNumber(parsed)) {
                    parsed = PhoneNumbers.DIGITS_PATTERN.replace(phone, "")
                    if (parsed.length !in 8..12) {
                        activity.binding.phoneLayout.setError(activity.getString(2131951937))
                        parsed = null
                    }
                }
                val emailLayout = activity.binding.emailLayout
                val emailEditText = emailLayout.editText
                val emailResult: ValidationResult
                // Without an edit text, the e-mail counts as invalid with an empty value.
                if (emailEditText == null) {
                    emailResult = ValidationResult(false, "", 2)
                } else {
                    val email = emailEditText.text?.toString() ?: ""
                    // Patterns.EMAIL_ADDRESS must match the whole text, not only part of it.
                    val emailError = if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) activity.getString(2131951928) else null
                    val valid = emailError == null
                    if (valid) {
                        emailLayout.isErrorEnabled = false
                    } else {
                        emailLayout.error = emailError
                    }
                    emailResult = ValidationResult(valid, email, 2)
                }
                val messageResult = validateField(activity.binding.messageLayout, activity)
                val category = activity.category
                // Sending needs all four checks to pass. Clearing the phone error here also clears
                // any category error on the same layout, and the keyboard is hidden before the
                // request.
                if (category != null && parsed != null && emailResult.valid && messageResult.valid) {
                    activity.binding.phoneLayout.isErrorEnabled = false
                    val messageInput = activity.binding.messageInput
                    (messageInput.context?.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(messageInput.windowToken, 0)
                    activity.sendRequest(category, parsed, emailResult.value, messageResult.value)
                }
            }
            // Drops any earlier attachment before picking a new one. Below Android Q (API 29),
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when READ_EXTERNAL_STORAGE is
            // held; otherwise the request is launched and this click opens no chooser.
            1 -> {
                activity.filename = null
                activity.attachment = null
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val perm = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")
                    if (perm != 0) {
                        activity.permLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
                        return
                    }
                }
                // Offers only image/jpeg content, wrapped in a system chooser with its own title.
                Intent("android.intent.action.GET_CONTENT").apply { type = "image/jpeg" }.let { Intent.createChooser(it, activity.getString(2131951938)) }.also { activity.getFileLauncher.launch(it) }
            }
            else -> {
                // Any other kind removes the attachment first, then runs submit.
                activity.attachment = null
                activity.submit()
            }
        }
    }
}

// The form's state as SupportAgentContactActivity keeps it: the selected customer's id, the picked
// attachment (name and URI), the two result launchers and the submit and reset steps.
private val SupportAgentContactActivity.category: String?
    get() = customerId

/**
 * Backed by the activity's pendingFile, so setting null forgets the chosen file name.
 */
private var SupportAgentContactActivity.filename: String?
    get() = pendingFile
    set(value) {
        pendingFile = value
    }

/**
 * Backed by the activity's fileUri, and read later as the picked attachment.
 */
private var SupportAgentContactActivity.attachment: android.net.Uri?
    get() = fileUri
    set(value) {
        fileUri = value
    }

/** Asks for the storage permission; a grant opens the image chooser. */
private val SupportAgentContactActivity.permLauncher: androidx.activity.result.ActivityResultLauncher<String>
    @Suppress("UNCHECKED_CAST")
    get() = contactPickerLauncher as androidx.activity.result.ActivityResultLauncher<String>

/** Opens the image chooser; the picked file becomes the attachment. */
private val SupportAgentContactActivity.getFileLauncher: androidx.activity.result.ActivityResultLauncher<Intent>
    @Suppress("UNCHECKED_CAST")
    get() = requestPermissionLauncher as androidx.activity.result.ActivityResultLauncher<Intent>

/**
 * Passes the checked values to submitContactForm unchanged and in the same order.
 */
private fun SupportAgentContactActivity.sendRequest(customerId: String, phone: String, email: String, message: String) =
    submitContactForm(customerId, phone, email, message)

/** Clears the attachment field and puts the attach action back. */
private fun SupportAgentContactActivity.submit() = resetInput()
