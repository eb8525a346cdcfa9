package app.ui

/** The state of the phone login screen: [PhoneNumber], [EmptyValue] or [Dismissed2]. */
sealed interface PhoneLoginUiState
