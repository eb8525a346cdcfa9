package app.ui

import androidx.compose.runtime.Composable

// Input field content in its empty and its filled state
object ComposableSingletons8 {
    /**
     * Kept as object fields so each lambda is built once and reused.
     */
    val emptyStateContent: @Composable () -> Unit = {
        InputFieldContent(EmptyInputFieldState, {}) {}
    }

    /**
     * Filled with a fixed sample text, showing the field in use.
     */
    val filledStateContent: @Composable () -> Unit = {
        InputFieldContent(FilledInputFieldState(StringIndexer.getString(14547)), {}) {}
    }
}
