package app.ui

/** What the help screen does next, as HelpViewModel posts it. */
sealed class HelpState

/** Opens [url] outside the app. */
data class OpenExternalUrl(val url: String) : HelpState()

/** Opens [url] in the app's web view screen. */
data class OpenHelpPage(val url: String) : HelpState()

/** Hands the action to the host (HelpScreenHost), which starts the face scan. */
object NotifyListener : HelpState()
