package app.ui

/** Renewal form state on which AddressFragment shows the message sheet next to the form. */
object SheetDialogState : SignupRenewViewState()
