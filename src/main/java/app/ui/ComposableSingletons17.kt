/*
 * Keeps one reusable composable lambda that draws IconTitleRow across the full width.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletons17 {

    /**
     * Being a property of an object, this lambda is created once and shared by every caller.
     */
    val fillWidthLambda: @Composable () -> Unit = {
        IconTitleRow(Modifier.fillMaxWidth())
    }
}
