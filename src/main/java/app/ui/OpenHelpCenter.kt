package app.ui

/** Opens the help center with the configured contact options. */
data class OpenHelpCenter(val helpCenterSettings: ContactVisibility)
