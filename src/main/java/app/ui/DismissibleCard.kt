/*
 * Draws a rounded, outlined card with one row: a tinted leading icon, the text, and a close icon
 * that passes taps to the optional callback. All colors, sizes and text style come from AppTheme,
 * read once before the card is built.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * A card that displays text between a leading icon and a close icon.
 *
 * @param modifier Modifier for the card.
 * @param text Text to display in the body of the card.
 * @param onClickClose Close icon click listener, or null to ignore clicks.
 */
@Composable
fun DismissibleCard(
  modifier: Modifier = Modifier,
  text: String,
  onClickClose: (() -> Unit)? = null,
) {
  val config = AppTheme

  val cardColors = config.cardColors
  val dimens = config.dimens
  val shape = RoundedCornerShape(dimens.cardRadius())
  // The border uses the same accent color that tints the leading icon.
  val borderStroke = BorderStroke(dimens.outlineWidth, cardColors.accent)
  val elevation = dimens.cardElevation

  Card(
    modifier = modifier,
    shape = shape,
    backgroundColor = cardColors.surface,
    border = borderStroke,
    elevation = elevation,
  ) {
    // Top alignment keeps both icons level with the first line when the text wraps over several
    // lines.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = dimens.cardPadding, vertical = dimens.cardPadding),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      Icon(
        painter = painterResource(DrawableRes.cardIcon),
        contentDescription = stringResource(StringIds.iconDescription),
        modifier = Modifier.size(dimens.iconSize),
        tint = cardColors.accent,
      )
      Spacer(Modifier.width(dimens.cardPadding))
      // The weight gives the text all the width left after the icons and spacers, so long text
      // wraps instead of pushing the close icon out of the row.
      Text(
        text = text,
        modifier = Modifier.weight(1f),
        color = cardColors.onSurface,
        style = config.typography.bodyStyle,
      )
      Spacer(Modifier.width(dimens.cardPadding))
      // Padding comes after size, so the top and end insets shrink the drawn icon and its tap area
      // within the fixed icon size.
      Icon(
        painter = painterResource(DrawableRes.close),
        contentDescription = stringResource(StringIds.closeDescription),
        modifier = Modifier
          .size(dimens.iconSize)
          .padding(
            top = dimens.smallPadding(),
            end = dimens.smallPadding(),
          )
          .clickable {
            // With a null callback the icon still takes taps, but nothing happens.
            onClickClose?.invoke()
          },
        tint = cardColors.onSurface,
      )
      Spacer(Modifier.width(dimens.smallPadding()))
    }
  }
}
