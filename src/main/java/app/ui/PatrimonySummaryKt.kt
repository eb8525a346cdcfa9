/*
 * Renders a summary card in Compose from a DepositState: an optional title row with a trailing
 * icon, label/value rows, progress rows that each end in a percent indicator, and an optional
 * full-width footer button. PatrimonySummary wraps the card in a ClickableContainer, and Body
 * draws the sections top to bottom in a fixed order. Each section is an extension composable on
 * its own slice of the state. The optional image loader is passed from PatrimonySummary through
 * Body to the progress rows only.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * Sample card inside AppTheme; the three progress items leave tint at its default, set it to null,
 * and set it to the theme primary color, so the tint handling can be compared side by side.
 */
@Preview(showBackground = true)
@Composable
fun PatrimonySummaryPreview() {
    AppTheme(appColors(false)) {
        PatrimonySummary(
            patrimonySummaryData = DepositState(
                asset = MenuItem2(
                    label = "$ 540",
                    icon = R.drawable.bfd_dummy_icon_40,
                    iconDescription = null,
                ),
                networks = listOf(
                    InfoRow(
                        label = "RED",
                        value = "BENEFICIOS"
                    ),
                    InfoRow(
                        label = "N DE BILLETERA",
                        value = "1234567890123456789"
                    )
                ),
                deposits = listOf(
                    PatrimonySummaryProgressItem(
                        label = "1,98132 BTC",
                        icon = R.drawable.bfd_dummy_icon_40,
                        progress = 0.3f,
                    ),
                    PatrimonySummaryProgressItem(
                        label = "1,98132 BTC",
                        icon = R.drawable.bfd_dummy_icon_40,
                        tint = null,
                        progress = 0.3f,
                    ),
                    PatrimonySummaryProgressItem(
                        label = "1,98132 BTC",
                        icon = R.drawable.bfd_dummy_icon_40,
                        tint = MaterialTheme.colors.primary,
                        progress = 0.5f,
                    ),
                ),
                limits = FooterButtonData(
                    label = "VER LO INVERTIDO",
                    icon = painterResource(R.drawable.ic_dummy_24),
                    iconDescription = null,
                )
            )
        )
    }
}

/**
 * Draws one row per item. The left group takes the remaining width through weight(1f), which
 * pushes PercentIndicator to the right edge. An empty list draws only the padded, empty Column.
 */
@Composable
fun List<PatrimonySummaryProgressItem>.CreatePatrimonySummaryProgress(
    imageLoader: AssetImageLoader? = null,
) {
    Column(
        modifier = Modifier.padding(
            top = ThemeTokens.dimens.sectionSpacing
        )
    ) {
        this@CreatePatrimonySummaryProgress.forEachIndexed { index, it ->
            Row(
                modifier = Modifier.padding(
                    vertical = ThemeTokens.dimens.rowSpacing
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(ThemeTokens.dimens.iconSpacing),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Symbol and drawable icon are independent, so an item with both set shows
                    // both, symbol first.
                    it.symbol?.let { SymbolImage(it, imageLoader) }
                    // Inside this lambda, it still refers to the list item, because the icon
                    // resource is bound to iconRes.
                    it.icon?.let { iconRes ->
                        Image(
                            painter = painterResource(id = iconRes),
                            contentDescription = null,
                            colorFilter = it.tint?.let { color -> ColorFilter.tint(color) },
                        )
                    }
                    drawRow(value = it.label, style = ThemeTokens.typography.titleStyle)
                }
                PercentIndicator(percentage = it.progress)
            }
            // A divider goes only between items. With three items, indexes 0 and 1 get one and
            // index 2 does not.
            if (index < this@CreatePatrimonySummaryProgress.size - 1)
                androidx.compose.material.Divider(
                    modifier = Modifier.padding(
                        top = ThemeTokens.dimens.itemSpacing,
                        bottom = ThemeTokens.dimens.itemSpacing
                    ), color = ThemeTokens.colors.dividerColor, thickness = ThemeTokens.dimens.dividerThickness
                )
        }
    }
}

/**
 * Rows are spaced by sectionSpacing, and that spacing also applies around any divider, because the
 * divider is a child of the same Column.
 */
@Composable
private fun List<InfoRow>.PatrimonySummaryItem(
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(ThemeTokens.dimens.sectionSpacing, Alignment.Top),
            horizontalAlignment = Alignment.Start
        ) {
            this@PatrimonySummaryItem.forEach {
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weighted label fills the free width, so the value sits flush at the
                    // row's end.
                    drawRow(value = it.label, modifier = Modifier.weight(1f), style = ThemeTokens.typography.bodyStyle)
                    drawRow(value = it.value, style = ThemeTokens.typography.bodyStyle)
                }
                // A divider is drawn under a row only when that row sets showLine.
                if (it.showLine) {
                    Divider(
                        color = ThemeTokens.colors.dividerColor,
                        thickness = ThemeTokens.dimens.dividerThickness
                    )
                }
            }
    }
}

@Composable
internal fun PatrimonySummary(
    modifier: Modifier = Modifier,
    patrimonySummaryData: DepositState,
    imageLoader: AssetImageLoader? = null,
) {
    Column(modifier = modifier) {
        // The click handler is empty, so tapping the card runs nothing.
        ClickableContainer(
            modifier = Modifier.padding(top = ThemeTokens.dimens.topSpacing, bottom = ThemeTokens.dimens.sectionSpacing),
            onClick = {}
        ) {
            Column {
                patrimonySummaryData.Body(imageLoader)
            }
        }
    }
}

/**
 * Sections are drawn in this order: title when asset is non-null, info rows, progress rows, then
 * the footer when limits is non-null. The info rows and progress rows are always drawn, even when
 * their lists are empty.
 */
@Composable
private fun DepositState.Body(
    imageLoader: AssetImageLoader? = null,
) {
    asset?.let {
        it.PatrimonySummaryTitle()
    }
    networks.PatrimonySummaryItem(
        modifier = Modifier
            .padding(top = ThemeTokens.dimens.itemSpacing)
    )
    deposits.CreatePatrimonySummaryProgress(imageLoader)
    limits?.FooterButton()
}

@Composable
private fun FooterButtonData.FooterButton() {
    // A null background falls back to the theme's button background. The icon color is passed
    // through as given.
    IconTextButton(
            modifier = Modifier.fillMaxWidth().padding(top = ThemeTokens.dimens.topSpacing),
            text = label,
            icon = icon,
            backgroundColor = background ?: ThemeTokens.colors.buttonBackground,
            iconColor = colorFilter,
        onClick = onClick
    )
}

@Composable
private fun MenuItem2.PatrimonySummaryTitle() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The weighted label pushes the icon to the row's end.
        drawRow(value = label, modifier = Modifier.weight(1f), style = ThemeTokens.typography.titleStyle)
        // The icon is clickable only when onClickRightIcon is set. remember(it) keeps the wrapper
        // lambda until the callback itself changes. A null iconTint falls back to the current
        // content color with the current content alpha applied.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = onClickRightIcon?.let { Modifier.clickable(onClick = remember(it) { { it() } }) } ?: Modifier,
            tint = iconTint ?: LocalContentColor.current.copy(LocalContentAlpha.current),
        )
    }
}
