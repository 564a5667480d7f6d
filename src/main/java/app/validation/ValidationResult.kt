package app.validation

/** Outcome of checking one form field: whether it passed, its (trimmed) text and the kind of check. */
data class ValidationResult(val isValid: Boolean, val value: String, val kind: Int) {
    val valid: Boolean get() = isValid
    val message: String get() = value
}
