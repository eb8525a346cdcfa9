/*
 * Draws a themed Material card that lays out optional slots in one row: a left icon, a text column
 * stacking title, body and bottom content, and a right icon. Each slot is a nullable composable
 * lambda, so a missing slot draws nothing. Shape, elevation and padding come from ThemeTokens, and
 * the card responds to clicks only when a click handler is supplied.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun ActionCard(
    modifier: Modifier = Modifier,
    cardBorderStroke: BorderStroke? = null,
    cardBackgroundColor: Color = ThemeTokens.colors().cardBackground(),
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    iconLeftOptions: (@Composable () -> Unit)? = null,
    iconRightOptions: (@Composable () -> Unit)? = null,
    textTitleOptions: (@Composable () -> Unit)? = null,
    textBodyOptions: (@Composable () -> Unit)? = null,
    textBottomOptions: (@Composable () -> Unit)? = null,
    onActionCard: (() -> Unit)? = null
) {
    // Clickability depends only on whether a handler was passed; with null the card is disabled,
    // so it ignores taps and the onClick lambda never runs.
    val isCardClickable = onActionCard != null
    val cardShape = RoundedCornerShape(ThemeTokens.dimensions().cornerRadius())
    val cardElevation = ThemeTokens.dimensions().cardElevation()

    Card(
        onClick = { onActionCard?.invoke() },
        modifier = modifier,
        enabled = isCardClickable,
        shape = cardShape,
        backgroundColor = cardBackgroundColor,
        border = cardBorderStroke,
        elevation = cardElevation
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ThemeTokens.dimensions().contentPadding(),
                    vertical = ThemeTokens.dimensions().contentPadding()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = verticalAlignment
        ) {
            iconLeftOptions?.invoke()

            // weight(1f) gives the text column all the width left after both icons are measured,
            // so the right icon stays at the trailing edge even when the text is short.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                textTitleOptions?.invoke()
                textBodyOptions?.invoke()
                textBottomOptions?.invoke()
            }

            iconRightOptions?.invoke()
        }
    }
}
