package app.ui

/** The institution search screen with its institutions loaded; screens and previews read it by either name. */
object InstitutionsLoaded : AccountLinkUiState {
    val content: AccountLinkUiState get() = this

    val uiState: AccountLinkUiState get() = this
}
