package app.ui

/** Opens the KYC prompt that raises the cash-out limit. */
object ShowKycPromptState : BaseLimit()
