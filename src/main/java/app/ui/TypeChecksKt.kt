/*
 * Returns true only for the Configuration and Farewell UiState cases, and false for any other
 * state.
 */
package app.ui

fun isConfigurationOrFarewell(state: UiState): Boolean {
    return state is UiState.Configuration || state is UiState.Farewell
}
