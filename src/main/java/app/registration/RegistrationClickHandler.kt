/*
 * Handles clicks on the registration start screen, choosing its behaviour by the action code fixed
 * at construction. Code 0 validates the typed phone number and asks the fragment to request an SMS
 * code. Code 1 has two paths: while retryCount is zero it validates phone and passcode for an
 * existing account, and otherwise it validates first and last name for a customer transfer. Code 2
 * opens the image dialog with the camera drawable, and any other code opens it with the photo
 * drawable. Validation failures are written with setError on the binding's layouts and stop the
 * request.
 */
package app.registration

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.dialogs.PhoneNumbers
import me.mtel.android.R

class RegistrationClickHandler(
    val fragment: RegistrationStartFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Phone number only: request the SMS code
            0 -> {
                val input = fragment.binding.i
                val softInputManager = input.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden before validation, so it closes even when the input is
                // rejected.
                softInputManager.hideSoftInputFromWindow(input.windowToken, 0)
                val phone = input.text?.toString()
                val cleanPhone = PhoneNumbers.normalizeNumber(phone)
                // An empty field is checked first and gets its own message; the normalized number
                // is judged only when the field has text.
                if (input.text == null || input.text.isNullOrEmpty()) {
                    fragment.binding.h.setError(fragment.getString(R.string.please_enter_phone_number))
                    return
                }
                // A null result from normalizeNumber counts as invalid, as does any number
                // isMobileNumber rejects.
                if (cleanPhone == null || !PhoneNumbers.isMobileNumber(cleanPhone)) {
                    fragment.binding.h.setError(fragment.getString(R.string.invalid_phone_number_message))
                    return
                }
                // The error state is cleared only after both checks pass, so an earlier message
                // stays visible until the input is valid.
                fragment.binding.h.isErrorEnabled = false
                fragment.requestSmsCode(cleanPhone)
            }
            1 -> {
                // A retryCount of zero selects the phone-and-passcode path, and any other value
                // switches this action to the name form.
                if (fragment.retryCount == 0) {
                    val phone = PhoneNumbers.normalizeNumber(fragment.binding.i.text?.toString())
                    val passcode = fragment.binding.f.text?.toString()
                    when {
                        // The phone check and the passcode check run independently, so one click
                        // can flag both fields.
                        fragment.binding.i.text == null || fragment.binding.i.text.isNullOrEmpty() -> fragment.binding.h.setError(
                            fragment.getString(R.string.please_enter_phone_number)
                        )

                        phone == null || !PhoneNumbers.isMobileNumber(phone) -> fragment.binding.h.setError(
                            fragment.getString(R.string.invalid_phone_number_message)
                        )

                        else -> fragment.binding.h.isErrorEnabled = false
                    }
                    when {
                        passcode == null || passcode.isEmpty() -> fragment.binding.g.setError(
                            fragment.getString(R.string.field_required)
                        )

                        else -> fragment.binding.g.isErrorEnabled = false
                    }
                    // This reads back binding.h's error flag set just above and tests the passcode
                    // directly, because binding.g's flag is not consulted here.
                    if (!fragment.binding.h.isErrorEnabled
                        && phone != null && phone.isNotEmpty()
                        && passcode != null && passcode.isNotEmpty()
                    ) {
                        // On this path the keyboard is hidden only when the input passes.
                        val view = fragment.binding.f
                        val input = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        input.hideSoftInputFromWindow(view.windowToken, 0)
                        fragment.startExistingAccount(phone, passcode)
                    }
                } else {
                    val view = fragment.binding.d
                    val input = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    input.hideSoftInputFromWindow(view.windowToken, 0)
                    val firstName = fragment.binding.d.text?.toString()
                    val lastName = fragment.binding.b.text?.toString()
                    // When a field's text is null, its check is skipped and its error flag keeps
                    // its previous value.
                    if (firstName != null) {
                        when {
                            firstName.isEmpty() -> fragment.binding.e.setError(
                                fragment.getString(R.string.please_enter_your_first_name)
                            )

                            // A first name must be 1 to 20 characters long: a 21-character name is
                            // rejected and a 20-character one is accepted.
                            firstName.length > 20 -> fragment.binding.e.setError(
                                fragment.getString(R.string.first_name_length_must_be_less_than_or_equal_20_characters)
                            )

                            else -> fragment.binding.e.isErrorEnabled = false
                        }
                    }
                    if (lastName != null) {
                        when {
                            lastName.isEmpty() -> fragment.binding.c.setError(
                                fragment.getString(R.string.please_enter_your_last_name)
                            )

                            // A last name needs at least 7 characters: "Smith" (5) is rejected and
                            // "Johnson" (7) is accepted.
                            lastName.length < 7 -> fragment.binding.c.setError(
                                fragment.getString(R.string.last_name_length_must_be_greater_than_or_equal_7_characters)
                            )

                            else -> fragment.binding.c.isErrorEnabled = false
                        }
                    }
                    // The transfer starts only when neither name layout has its error flag set
                    // after the checks above.
                    if (!fragment.binding.e.isErrorEnabled
                        && !fragment.binding.c.isErrorEnabled
                    ) {
                        fragment.startTransferCustomer(firstName!!, lastName!!)
                    }
                }
            }
            // Code 2 uses the camera drawable; every other code, including negative ones, falls to
            // the photo drawable below.
            2 -> fragment.showImageDialog(R.drawable.ic_camera)
            else -> fragment.showImageDialog(R.drawable.ic_photo)
        }
    }
}
