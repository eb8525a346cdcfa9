package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Banner whose [onDismiss] runs one second after the banner asks to be dismissed.
 *
 * @param title banner title.
 * @param body banner description.
 * @param leadingIcon optional illustration.
 * @param dismissControlEnabled whether the dismiss control is enabled.
 * @param onDismiss called once the dismiss delay has completed.
 */
@Composable
fun DismissibleBanner(
    modifier: Modifier = Modifier,
    title: String,
    body: String = StringTable.decodeString(37466),
    leadingIcon: ImageVector? = null,
    dismissControlEnabled: Boolean = true,
    onDismiss: () -> Unit = {},
) {
    // Cancelled when this composable leaves the composition, which also cancels any pending
    // dismiss delay.
    val scope = rememberCoroutineScope()
    Banner(
        modifier = modifier.padding(top = AppTheme.dimensions.topSpacing),
        title = title,
        description = body,
        imageVector = leadingIcon,
        dismissControlEnabled = dismissControlEnabled,
        onDismiss = {
            scope.launch {
                delay(1000L)
            }.apply {
                // The completion handler runs whether the delay finishes or is cancelled, so
                // onDismiss still fires, without waiting, if the scope is cancelled first.
                invokeOnCompletion {
                    onDismiss()
                }
            }
        }
    )
}
