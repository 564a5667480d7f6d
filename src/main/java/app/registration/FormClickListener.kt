package app.registration

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.dialogs.ResponseHandler
import app.network.ApiServices
import app.validation.PasswordValidator
import app.views.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import me.mtel.android.R

/**
 * Clicks of the new-account form: mode 0 is the terms link (opens the general terms in the
 * browser), mode 1 the submit button (checks e-mail, password and its repetition, then starts the
 * account submission).
 */
class FormClickListener(
    private val fragment: NewAccountFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.lifecycleScope.launch { openTerms(this) }
            else -> submit()
        }
    }

    /** The terms' address is the description of the general-terms consent template. */
    private suspend fun openTerms(scope: CoroutineScope) {
        val binding = fragment.binding
        try {
            ViewUtils.show(binding.h)
            val response = ApiServices.selfCareApi.getConsentTemplate("GENERAL_TERMS_AGREEMENT")
            val url = response.body()?.description
            if (!response.isSuccessful) {
                ResponseHandler.handleResponse(binding.i, response, null)
            } else if (!TextUtils.isEmpty(url)) {
                // A template without an address opens nothing.
                // No browser to open it is not an error worth a message.
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (_: Exception) {
                }
            }
        } catch (e: Exception) {
            scope.ensureActive()
            ResponseHandler.showRetry(binding.i) { v: View -> onClick(v) }
        } finally {
            scope.ensureActive()
            ViewUtils.hide(binding.h)
        }
    }

    /** Every field is checked on each click, so all errors show together. */
    private fun submit() {
        val binding = fragment.binding
        val email = binding.nameInput.text?.toString()?.trim()
        val password = binding.phoneInput.text?.toString()
        val repeated = binding.codeInput.text?.toString()
        when {
            email.isNullOrEmpty() -> binding.nameLayout.error = fragment.getString(R.string.field_required)
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> binding.nameLayout.error = fragment.getString(R.string.invalid_email)
            else -> binding.nameLayout.isErrorEnabled = false
        }
        when {
            password.isNullOrEmpty() -> binding.prefixLayout.error = fragment.getString(R.string.field_required)
            !PasswordValidator.isValid(password) -> binding.prefixLayout.error = fragment.getString(R.string.password_regex_error)
            else -> binding.prefixLayout.isErrorEnabled = false
        }
        when {
            repeated.isNullOrEmpty() -> binding.codeLayout.error = fragment.getString(R.string.field_required)
            repeated != password -> binding.codeLayout.error = fragment.getString(R.string.error_password_verify)
            else -> binding.codeLayout.isErrorEnabled = false
        }
        // setError turns isErrorEnabled on, so any failed check above blocks the submission.
        if (!binding.nameLayout.isErrorEnabled && !binding.prefixLayout.isErrorEnabled && !binding.codeLayout.isErrorEnabled) {
            val input = binding.codeInput
            (input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(input.windowToken, 0)
            fragment.submitAccount()
        }
    }
}
