/*
 * Shows an informational banner with top padding taken from the current locale's content spacing.
 * The caller's dismiss callback runs only after a one-second coroutine delay has ended. The
 * top-level function builds the banner, and the InfoDialog object forwards to it using different
 * parameter names.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows an informational banner; when its timeout fires, waits one second and then calls [onDismiss].
 */
@Composable
fun showDialog(
    modifier: Modifier = Modifier,
    title: String,
    description: String = StringTable.decodeString(7642),
    imageVector: ImageVector? = null,
    dismissControlEnabled: Boolean = true,
    onDismiss: () -> Unit = {},
) {
    // The scope belongs to this composition, so leaving the composition cancels a pending delay.
    val coroutineScope = rememberCoroutineScope()
    AutoDismissBanner(
        modifier = modifier
            .padding(top = AppTheme.currentLocaleInfo.contentSpacing()),
        title = title,
        description = description,
        imageVector = imageVector,
        dismissControlEnabled = dismissControlEnabled,
        onDismiss = {
            coroutineScope.launch { delay(1000) }
                .invokeOnCompletion {
                    // invokeOnCompletion also fires when the job is cancelled, so onDismiss still
                    // runs if the scope is cancelled before the second has elapsed.
                    onDismiss()
                }
            },
        )
}

/** The info banner under the holder and parameter names screens call it by. */
object InfoDialog {
    /**
     * Maps message to description and icon to imageVector, and leaves dismissControlEnabled at its
     * default of true.
     */
    @Composable
    fun showDialog(
        modifier: Modifier = Modifier,
        title: String,
        message: String,
        icon: ImageVector? = null,
        onDismiss: () -> Unit = {},
    ) = app.ui.showDialog(modifier, title, message, icon, onDismiss = onDismiss)
}
