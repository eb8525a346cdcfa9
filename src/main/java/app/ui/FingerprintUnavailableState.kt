package app.ui

/** Posted when the PIN is not blocked, before any biometric or network outcome. */
object FingerprintUnavailableState : SealedBase()
