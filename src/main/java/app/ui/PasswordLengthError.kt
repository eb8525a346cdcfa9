package app.ui

/**
 * A single shared instance, so match it by identity or an is check.
 */
public object PasswordLengthError : ProposalScreenState()
