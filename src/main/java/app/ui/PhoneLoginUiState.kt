package app.ui

/** The state of the phone login screen: [PhoneNumber], [EmptyValue] or [PhoneLoginCountriesFailed]. */
sealed interface PhoneLoginUiState
