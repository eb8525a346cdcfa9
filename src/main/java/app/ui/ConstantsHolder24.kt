package app.ui

/** State of the terms screen held by its view model. */
sealed class ConstantsHolder24 : ViewEffect()
