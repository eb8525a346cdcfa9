/*
 * Shows a titled list of FAQ entries as clickable cards, plus a skeleton with the same layout.
 * FaqList reads the title from string resources and turns each entry in faqContents into an
 * ActionCard that runs that entry's action when tapped. ShimmerPlaceholder draws a title bar and
 * card-shaped bars with the caller's brush. All spacing, colours, shapes and type come from
 * AppThemeTokens.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppThemeTokens.colors
import app.ui.AppThemeTokens.shapes
import app.ui.AppThemeTokens.spacing
import app.ui.AppThemeTokens.typography

@Composable
fun FaqList(
    modifier: Modifier = Modifier,
    faqContents: ItemList3
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        Text(text = stringResource(CommonStrings.faqTitle), color = colors.textPrimary)
        Spacer(modifier = Modifier.height(spacing.large))
        // A small spacer follows every card, including the last one, so the list ends with a
        // trailing gap.
        faqContents.items.forEach { item ->
            ActionCard(
                text = item.text,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                action = item.action
            )
            Spacer(modifier = Modifier.height(spacing.small))
        }
            }
}

/**
 * The opt-in is needed because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ActionCard(
    text: String,
    modifier: Modifier = Modifier,
    action: () -> Unit,
) {
    Card(
        onClick = action,
        modifier = modifier,
        shape = RoundedCornerShape(shapes.card)
    ) {
        // SpaceBetween pushes the image to the far edge. Top alignment keeps the image level with
        // the first line when the text wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.large, vertical = spacing.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = text,
                color = colors.textSecondary,
                style = typography.subtitle
            )
            // The start padding keeps a gap between the image and the text, even when the text
            // fills the row.
            PlaceholderImage(modifier = Modifier.padding(start = spacing.small))
        }
    }
}

/** Skeleton of the FAQ list, each block filled with the given brush. */
@Composable
fun ShimmerPlaceholder(
    modifier: Modifier = Modifier,
    brush: Brush
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start, modifier = modifier) {
        // The title bar is 26dp tall and 70% wide. The clip comes before the background so the
        // brush stays inside the rounded corners; the reverse order would paint square corners.
        Spacer(modifier = Modifier.height(26.dp).clip(RoundedCornerShape(spacing.cornerRadius)).fillMaxWidth(0.7f).background(brush =brush))
        Spacer(modifier = Modifier.height(spacing.large))
        // Three fixed 52dp bars stand in for the cards, however many items the real list has.
        Spacer(modifier = Modifier.height(52.dp).clip(RoundedCornerShape(spacing.cornerRadius)).fillMaxWidth().background(brush =brush))
        Spacer(modifier = Modifier.height(spacing.small))
        Spacer(modifier = Modifier.height(52.dp).clip(RoundedCornerShape(spacing.cornerRadius)).fillMaxWidth().background(brush =brush))
        Spacer(modifier = Modifier.height(spacing.small))
        Spacer(modifier = Modifier.height(52.dp).clip(RoundedCornerShape(spacing.cornerRadius)).fillMaxWidth().background(brush =brush))
    }
}
