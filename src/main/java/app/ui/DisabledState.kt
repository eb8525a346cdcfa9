package app.ui

/** State of EmailConfirmFragment that turns the resend button off. */
internal object DisabledState : EmailConfirmState()
