/*
 * Compose views for a failed load and for a loading state. The error view puts a large spacer
 * above a full-width clickable retry prompt whose click calls the caller's reload lambda. The
 * placeholder wraps the loading content in a column.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object LoadingScreens2 {

    @Composable
    fun ErrorRetryView(reload: () -> Unit) {
        // The height is read from the dimensions provided to the composition, so it follows
        // whichever AppDimensions is in scope above this call.
        Spacer(modifier = Modifier.height(CompositionLocalAccessors.currentDimensions.hugeSpacing))
        ClickableContainer(
            modifier = Modifier.fillMaxWidth(),
            onClick = reload
        ) {
            Template97()
        }
    }

    @Composable
    fun LoadingPlaceholder() {
        ComponentGroup {
            LoadingContent()
        }
    }

}

/** The retry prompt that [LoadingScreens2.ErrorRetryView] makes clickable. */
@Composable
fun Template97() {
    Text(
        text = stringResource(R.string.try_again),
        style = AppThemeTokens.typography.body,
        color = AppThemeTokens.colors.text
    )
}

/** Groups the given components in a column. */
@Composable
fun ComponentGroup(content: @Composable ColumnScope.() -> Unit) = Column(content = content)
