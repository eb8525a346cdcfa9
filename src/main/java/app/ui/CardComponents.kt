/*
 * Builds a clickable bordered card with an icon, a title and a chevron in one row and body text
 * below. All sizes, colors, shapes and text styles come from members reached inside
 * with(LocalAccessors), so the card's look follows whatever those return. The card surface and the
 * chevron both call the same onClickAction, which does nothing by default.
 */
package app.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun TitledIconCard(
    icon: Painter,
    title: String,
    text: String,
    onClickAction: () -> Unit = {}
) =
        with(LocalAccessors) {
            // The border and click handler sit on the outer column, so the outline encloses the
            // padding and the whole card is the tap target.
            Column(
                modifier =
                        Modifier.border(
                                        currentNavigator.borderWidth(),
                                        currentSession.borderColor(),
                                        RoundedCornerShape(currentStrings.cornerRadius)
                                )
                                .clickable { onClickAction() },
                verticalArrangement = Arrangement.Top,
            ) {
                Column(
                    modifier = Modifier.padding(currentUser.spacingMedium),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // Weights 1, 8 and 1 share the row width, so the title is allotted eight
                    // tenths of it and the icon and chevron one tenth each.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // With a null contentDescription, accessibility services skip the icon and
                        // announce only the texts.
                        Icon(
                            painter = icon,
                            contentDescription = null,
                            modifier = Modifier.weight(1f),
                            tint = currentSession.iconTint()
                        )
                        Text(
                            text = title,
                            modifier = Modifier.weight(8f),
                            color = currentSession.titleColor ,
                            style = CompositionLocalAccessors.currentTypography.titleStyle
                        )
                        // The chevron takes its own click lambda, which forwards to the card's
                        // onClickAction.
                        ChevronIcon(Modifier.size(currentUser.iconSize()).weight(1f)) { onClickAction() }
                    }
                    // Reuses spacingMedium, the inner padding value, as the gap between the header
                    // row and the body text.
                    Spacer(Modifier.size(currentUser.spacingMedium))
                    Text(
                        text = text,
                        color = currentSession.textColor,
                        style = CompositionLocalAccessors.currentTypography.bodyStyle
                    )
                }
            }
        }

/**
 * Preview entry that calls AppTheme with the palette returned by paletteFor(false).
 */
@Preview
@Composable
fun CardPreview() {
    AppTheme(
        PaletteLocals.paletteFor(false)
    ) {}
}
