/*
 * Draws a clickable card with no content, plus a preview. A click logs an event when analytics is
 * supplied, then calls the navigation callback. Padding, shape, elevation, colors and border all
 * come from AppTheme.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlatformCard(analytics: AnalyticsFacade? = null, onNavigateToCards: () -> Unit) {
    // The event is sent before onNavigateToCards runs. With a null analytics, tracking is skipped
    // and only navigation happens.
    Card(
        onClick = {
            analytics?.trackEvent(Action.CLICK, Category.PLATFORM_CARD, HiddenStrings.decodeString(45244))
            onNavigateToCards()
        },
        modifier = Modifier.Companion.padding(
            horizontal = AppTheme.dimensions.horizontalPadding,
            vertical = AppTheme.dimensions.verticalPadding
        ),
        shape = AppTheme.shapes.cardShape,
        elevation = AppTheme.dimensions.cardElevation,
        backgroundColor = AppTheme.colors.cardBackground,
        border = BorderStroke(AppTheme.dimensions.borderWidth, AppTheme.colors.cardBorder)
    ) { }
}

@Preview
@Composable
private fun PlatformCardPreview() {
    // The preview passes no analytics, so a click there only runs the empty callback.
    PlatformCard {}
}
