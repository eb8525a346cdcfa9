package app.ui

/** What the e-mail entry screen shows: loading (IdleState5), an address to confirm (EmailAddress) or the dismiss toast (DismissState). */
interface ButtonUiState
