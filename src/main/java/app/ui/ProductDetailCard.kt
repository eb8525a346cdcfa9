/*
 * Renders a product summary card in Jetpack Compose: a title with an info icon, then label–value
 * rows built from a ProductInfo, and an optional fact sheet link at the bottom. Each row pairs a
 * localized label from SimplifiedBuySellStrings with one product field, and dividers with small
 * vertical padding separate the rows. Spacing, colors, typography and corner radius are read from
 * LocalAccessors and CompositionLocalAccessors during composition, so the card follows the
 * surrounding theme. The card keeps no state of its own and passes taps out through two callbacks
 * supplied by the caller: showBottomSheet for the icon and showFactSheet for the link.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Everything shown comes from product and the theme accessors, so a new ProductInfo redraws every
 * row. showBottomSheet takes no argument, while showFactSheet receives the product's fact sheet
 * URL string.
 */
@Composable
fun showProductCard(modifier: Modifier = Modifier, product: ProductInfo, showBottomSheet: () -> Unit, showFactSheet: (String) -> Unit) {
  // The outer Box fills the parent's width and insets the card horizontally by the medium spacing
  // on each side, so the card is narrower than the parent by twice that value.
  Box(
    modifier = modifier
      .fillMaxWidth()
      .padding(horizontal = LocalAccessors.currentUser.spacingMedium)
  ) {
    // The card has rounded corners and an 8 dp shadow, and its background uses the palette surface
    // color.
    Card(
      shape = RoundedCornerShape(
        LocalAccessors.currentStrings.cornerRadius
      ),
      backgroundColor = CompositionLocalAccessors.currentPalette.surface,
      elevation = 8.dp
    ) {
      // The caller's modifier applies only to the outer Box
      Column(
        modifier = Modifier
          .padding(CompositionLocalAccessors.currentDimensions.contentPadding())
          .fillMaxWidth()
      ) {
        // The header row holds the title label, a small gap, then the info icon, packed from the
        // start edge and aligned to the top.
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = stringResource(SimplifiedBuySellStrings.cardTitle),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = CompositionLocalAccessors.currentTypography.labelStyle)
          Spacer(modifier = Modifier.size(LocalAccessors.currentUser.spacingSmall))
          // The clickable makes the icon respond to taps.
          InfoIcon(
            modifier = Modifier.clickable { showBottomSheet() })
        }
        // A medium gap separates the header from the first data row.
        Spacer(modifier = Modifier.size(LocalAccessors.currentUser.spacingMedium))
        // Every data row uses the same layout: the row fills the width and its two Texts share it
        // by weight, with the label aligned left and the value aligned right. With weights 1 and
        // 1, each Text gets half of the row.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = stringResource(SimplifiedBuySellStrings.labelName),
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Left)
          // product.name is shown unformatted. A long value wraps inside its half of the row and
          // does not push the label aside.
          Text(
            text = product.name,
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Right)
        }
        // Each divider has small spacing above and below, and its color is the same palette
        // surface entry as the card background.
        Divider(
          modifier = Modifier.padding(vertical = LocalAccessors.currentUser.spacingSmall),
          color = CompositionLocalAccessors.currentPalette.surface)
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = stringResource(SimplifiedBuySellStrings.labelCategory),
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Left)
          // product.profitability is placed in the row directly as text, with no formatting
          // applied here.
          Text(
            text = product.profitability,
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Right)
        }
        Divider(
          modifier = Modifier.padding(vertical = LocalAccessors.currentUser.spacingSmall),
          color = CompositionLocalAccessors.currentPalette.surface)
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = stringResource(SimplifiedBuySellStrings.labelSeller),
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Left)
          // Unlike the plain string fields, status and availablePercentage are displayed through
          // their fullText and text members.
          Text(
            text = product.status.fullText,
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Right)
        }
        Divider(
          modifier = Modifier.padding(vertical = LocalAccessors.currentUser.spacingSmall),
          color = CompositionLocalAccessors.currentPalette.surface)
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          Text(
            text = stringResource(SimplifiedBuySellStrings.labelBrand),
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Left)
          Text(
            text = product.availablePercentage.text,
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Right)
        }
        Divider(
          modifier = Modifier.padding(vertical = LocalAccessors.currentUser.spacingSmall),
          color = CompositionLocalAccessors.currentPalette.surface)
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // The price row uses weights 2 and 1 instead of 1 and 1, so the label takes two thirds
          // of the width and the value one third. On a 300 dp content area that is 200 dp and 100
          // dp.
          Text(
            text = stringResource(SimplifiedBuySellStrings.labelPrice),
            modifier = Modifier.weight(2f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Left)
          // marketPrice is the only value this composable passes through a formatting function,
          // formatCurrencyDouble, before display.
          Text(
            text = formatCurrencyDouble(product.marketPrice),
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Right)
        }
        Divider(
          modifier = Modifier.padding(vertical = LocalAccessors.currentUser.spacingSmall),
          color = CompositionLocalAccessors.currentPalette.surface)
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top
        ) {
          // This is the last data row. No divider follows it, so the link below is set off only by
          // its own medium top padding.
          Text(
            text = stringResource(SimplifiedBuySellStrings.labelStock),
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Left)
          Text(
            text = product.estimatedLiquidationDate,
            modifier = Modifier.weight(1f),
            color = CompositionLocalAccessors.currentPalette.textColor,
            style = LocalAccessors.currentColors.bodyStyle,
            textAlign = TextAlign.Right)
        }
        // The link is composed only when factSheetUrl is non-null and contains at least one
        // non-whitespace character. A null, empty or all-blank URL leaves the card ending at the
        // last row.
        if (!product.factSheetUrl.isNullOrBlank()) {
          // ClickableText passes the tapped character offset to onClick, and the lambda ignores
          // it, so a tap anywhere on the label calls showFactSheet with product.factSheetUrl. The
          // style takes only the font family, size and line height from linkStyle, adding the
          // palette link color and centered alignment, so no other linkStyle attribute is carried
          // over.
          ClickableText(
            text = AnnotatedString(stringResource(SimplifiedBuySellStrings.labelFactSheet)),
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = LocalAccessors.currentUser.spacingMedium),
            style = TextStyle(
              color = CompositionLocalAccessors.currentPalette.linkColor,
              fontFamily = LocalAccessors.currentColors.linkStyle.fontFamily,
              fontSize = LocalAccessors.currentColors.linkStyle.fontSize,
              lineHeight = LocalAccessors.currentColors.linkStyle.lineHeight,
              textAlign = TextAlign.Center
            ),
            onClick = { showFactSheet(product.factSheetUrl) }
          )
        }
      }
    }
  }
}

/**
 * This preview entry point wraps CardScreenPreview.preview in AppTheme.ProvideAppTheme, using the
 * theme returned by ThemeProvider.create(false).
 */
@Composable
fun previewProductCard() {
  AppTheme.ProvideAppTheme(ThemeProvider.create(false), content = CardScreenPreview.preview)
}
