package app.ui

/** What the e-mail entry screen shows: loading (EmailEntryLoading), an address to confirm (EmailAddress) or the dismiss toast (DismissState). */
interface ButtonUiState
