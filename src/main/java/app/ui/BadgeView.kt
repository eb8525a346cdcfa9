/*
 * Renders a status badge as a bordered, padded row with a small filled dot, a gap and the badge
 * title in lowercase. The icon kind picks two colors: one fills the dot, and the other colors the
 * text. Every color, shape, spacing and text style comes from CompositionLocalAccessors, so the
 * badge follows whatever theme is current where it is composed.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale

object BadgeView {

    @Composable
    fun renderBadge(badge: HeaderInfo) {

        // This is an exhaustive when used as a value with no else branch, so a new icon kind will
        // not compile until it gets a branch here and in the when below.
        val bgColor = when (badge.icon) {
            NamedEmpty ->
                CompositionLocalAccessors.currentColors(CompositionLocalAccessors.INSTANCE_ID)
                    .emptyBadge()

            UnknownState3 ->
                CompositionLocalAccessors.currentColors(CompositionLocalAccessors.INSTANCE_ID)
                    .stateBadge()

            DepositLoading ->
                CompositionLocalAccessors.currentColors(CompositionLocalAccessors.INSTANCE_ID)
                    .loadingBadge()

            NetworkKindBeta ->
                CompositionLocalAccessors.currentColors(CompositionLocalAccessors.INSTANCE_ID)
                    .networkBadge()

            PlaceholderItem ->
                CompositionLocalAccessors.currentColors(CompositionLocalAccessors.INSTANCE_ID)
                    .defaultBadge()
        }

        // Despite its name, this value colors the title text, not the border. The three status
        // kinds share the network color, while NamedEmpty and PlaceholderItem reuse the dot color,
        // so their text matches the dot.
        val borderColor = when (badge.icon) {
            NetworkKindBeta,
            UnknownState3,
            DepositLoading ->
                CompositionLocalAccessors.currentColors(CompositionLocalAccessors.INSTANCE_ID)
                    .networkBadge()

            NamedEmpty,
            PlaceholderItem ->
                bgColor
        }

        // The real border always uses the outline color and badge shape. It is applied before the
        // padding, so it surrounds the padded content.
        val borderModifier =
            Modifier.border(
                width = 0.5.dp,
                color =
                    CompositionLocalAccessors.currentColors(CompositionLocalAccessors.INSTANCE_ID)
                        .outline(),
                shape =
                    CompositionLocalAccessors.currentShapes(CompositionLocalAccessors.INSTANCE_ID)
                        .badgeShape()
            )

        val spacing = CompositionLocalAccessors.currentSpacing(CompositionLocalAccessors.INSTANCE_ID).itemSpacing()

        // Horizontal insets use itemSpacing and vertical insets use verticalSpacing.
        val rowModifier =
            borderModifier.padding(
                start = spacing,
                top = CompositionLocalAccessors.currentSpacing(CompositionLocalAccessors.INSTANCE_ID).verticalSpacing(),
                end = spacing,
                bottom = CompositionLocalAccessors.currentSpacing(CompositionLocalAccessors.INSTANCE_ID).verticalSpacing()
            )

        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The dot is a circle whose diameter is itemSpacing.
            Canvas(
                modifier =
                    Modifier.size(
                        CompositionLocalAccessors.currentSpacing(CompositionLocalAccessors.INSTANCE_ID)
                            .itemSpacing()
                    )
            ) {
                drawCircle(color = bgColor)
            }

            // The gap is also itemSpacing, so it always matches the dot's diameter.
            Spacer(
                Modifier.size(
                    CompositionLocalAccessors.currentSpacing(CompositionLocalAccessors.INSTANCE_ID)
                        .itemSpacing()
                )
            )

            // Lowercasing uses the device locale, so the text can vary by locale: "PENDING"
            // becomes "pending", but a Turkish locale maps "I" to dotless "ı".
            Text(
                text = badge.title.lowercase(Locale.getDefault()),
                color = borderColor,
                style =
                    CompositionLocalAccessors.currentTypography(CompositionLocalAccessors.INSTANCE_ID)
                        .badgeLabel()
            )
        }
    }
}
