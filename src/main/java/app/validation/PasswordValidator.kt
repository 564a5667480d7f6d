package app.validation

/** Password policy: at least 8 characters with a lower-case letter, an upper-case letter and a digit. */
object PasswordValidator {
    private val POLICY = Regex("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,}$")

    @JvmStatic
    fun isValid(password: String): Boolean = POLICY.matches(password)
}
