package app.ui

/** Two-factor is not set up yet; status is the account label. */
data class TwoFactorSetupState(val status: String) : FormEvent()
