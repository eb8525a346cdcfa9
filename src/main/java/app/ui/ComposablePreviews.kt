/*
 * Composable lambdas for a loading screen: two draw placeholders using the Brush they receive, and
 * the third lays them out, each handed to BrushContainer as content, in a padded, vertically
 * scrollable column below a top spacer.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

internal object ComposablePreviews {
    /**
     * Header-style placeholder that fills the width and takes the height of its content.
     */
    val skeletonLambda: @Composable (Brush) -> Unit = @Composable { brush -> HeaderLoadingPlaceholder(Modifier.Companion.wrapContentHeight().fillMaxWidth(), brush) }
    val brushLambda: @Composable (Brush) -> Unit = @Composable { brush -> LoadingPlaceholder(Modifier.Companion.wrapContentHeight().fillMaxWidth(), brush) }
    val columnLambda: @Composable () -> Unit = @Composable {
        Spacer(modifier = Modifier.Companion.height(AppTheme.dimensions.topSpacing))
        // rememberScrollState keeps the scroll position across recompositions, so the column can
        // scroll when both placeholders are taller than the screen.
        Column(modifier = Modifier.Companion.padding(horizontal = AppTheme.dimensions.horizontalPadding).verticalScroll(rememberScrollState())) {
            BrushContainer(content = skeletonLambda)
            // Separates the header placeholder from the body placeholder.
            Spacer(modifier = Modifier.Companion.height(AppTheme.dimensions.itemSpacing))
            BrushContainer(content = brushLambda)
        }
    }
}
