package app.ui

/** Checks the e-mail typed in the signup form: valid when EmailValidator accepts its normalized form. */
class AciService(private val emailValidator: EmailValidator) {
    fun validate(email: String): Boolean = emailValidator.validate(email).isValid
}
