/*
 * Builds two Compose pieces: a header with two stacked texts, an optional button and a subtitle,
 * and a filter label with an icon that acts as one tap target. Styles and colors come from
 * ThemeTokens, and the text defaults come from numbered StringTable lookups. PreviewContent shows
 * CashOutComposables content inside AppTheme.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun TitledSubtitleRow(
    modifier: Modifier = Modifier,
    antTitle: String = StringTable.decodeString(37416),
    title: String = StringTable.decodeString(37416),
    subTitle: String = StringTable.decodeString(37416),
    showAssetsClick: (() -> Unit)? = null,
) {
    // SpaceBetween sends the text column to the start and the optional button to the end, while
    // Top keeps both aligned at the top edge when their heights differ.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = antTitle,
                style = ThemeTokens.typography.headerLabel,
                color = ThemeTokens.colors.primaryText,
            )
            Text(
                text = title,
                style = ThemeTokens.typography.headerValue,
                color = ThemeTokens.colors.primaryText,
            )
        }

        // The button is only shown when a click handler is given
        if (showAssetsClick != null) {
            TextIconButton(
                stringResource(AppStrings.showAssets),
                ToggleColor.getValue(),
                AppColors.primaryIcon(),
                showAssetsClick,
            )
        }

    }

    // Sits outside the Row, so its place relative to the row is set by the layout of the caller.
    Text(
        text = subTitle,
        style = ThemeTokens.typography.body,
        color = ThemeTokens.colors.secondaryText,
    )
}

@Composable
fun ActionRow(
    modifier: Modifier = Modifier,
    filterText: String = StringTable.decodeString(37410),
    openBottomSheet: () -> Unit = {}
) {
    // The whole row is clickable, so tapping either the label or the icon runs openBottomSheet,
    // which defaults to doing nothing.
    Row(
        modifier = modifier
            .clickable(onClick = openBottomSheet),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = filterText,
            style = ThemeTokens.typography.filterLabel,
            color = ThemeTokens.colors.actionText,
        )
        // A null contentDescription leaves the icon unannounced by accessibility services, so the
        // label text carries the meaning.
        Icon(
            painter = painterResource(id = DrawableIds.filterIcon),
            contentDescription = null,
            tint = ThemeTokens.colors.iconTint
        )
    }
}

@Composable
private fun PreviewContent() {
    AppTheme(
        PaletteLocals.paletteFor(false),
    ) {

        CashOutComposables.content()

    }
}
