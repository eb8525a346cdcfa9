package app.ui

/** State of the terms screen held by its view model. */
sealed class TermsScreenState : ViewEffect()
