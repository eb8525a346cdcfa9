/*
 * Holds a phone number and its country as one phone-login UI state.
 */
package app.ui

data class PhoneNumber(val phone: String, val country: String) : PhoneLoginUiState
