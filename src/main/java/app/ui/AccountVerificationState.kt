package app.ui

/** The account is to be verified; status is the account label and message the verification text. */
data class AccountVerificationState(val status: String, val message: String) : FormEvent()
