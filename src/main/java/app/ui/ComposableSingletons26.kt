/*
 * Holds two preview composables, each rendering ProofScreen with three no-op lambdas.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableSingletons26 {
    val primaryPreview: @Composable () -> Unit = { ProofScreen(
        {}, {}, {}) }

    val secondaryPreview: @Composable () -> Unit = { ProofScreen(
    {}, {}, {}) }
}
