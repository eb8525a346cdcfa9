/*
 * Immutable pairing of a loading flag with the current flow entry; updates come through copy().
 */
package app.ui

data class SignupState(
    val isLoading: BooleanValue,
    val flow: EncodedEntry
)
