/*
 * Builds an order confirmation screen: a scaffold with a back-navigating top bar over a scrolling
 * column that shows a header image, a list of labelled order details taken from string resources,
 * and a full-width bordered button. Actions is the entry point and passes its two callbacks down
 * through Layout. navigateToHome goes only to the top bar's back action, and navigateToProductTab
 * only to the button's click. The only state kept here is the column's scroll position. Two
 * previews render Actions under light and dark palettes.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * navigateToHome defaults to an empty lambda, so callers such as the previews can omit it and the
 * back action then does nothing. navigateToProductTab has no default and must be supplied.
 */
@Composable
fun Actions(navigateToHome: () -> Unit = {}, navigateToProductTab: () -> Unit) {
    Layout(navigateToHome = navigateToHome, navigateToProductTab = navigateToProductTab)
}

// The top bar leads home; the scrollable body holds the header, the details and the button.
@Composable
private fun Layout(navigateToHome: () -> Unit, navigateToProductTab: () -> Unit) {
    // The column is padded only at start and end. Background comes after padding, so the side
    // margins stay outside the coloured area. Scrolling is applied last, so the whole padded
    // column scrolls.
    ScreenScaffold(
        topBar = {
            TopBar(
                modifier = Modifier.padding(horizontal = LocalAccessors.dimens.itemSpacing),
                onBackClick = navigateToHome
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = LocalAccessors.dimens.screenPadding,
                        end = LocalAccessors.dimens.screenPadding
                    )
                    .background(LocalAccessors.colors.screenBackground)
                    .verticalScroll(rememberScrollState())
            ) {
                // The sections become direct children of the scrolling Column and stack vertically
                // in call order.
                ScreenContent(navigateToProductTab)
            }
        }
    )
}

/**
 * The order of these three calls fixes the top-to-bottom order on screen.
 */
@Composable
private fun ScreenContent(navigateToProductTab: () -> Unit) {
    Header()
    Details()
    Button(navigateToProductTab)
}

@Composable
private fun Header() {
    // spacedBy with CenterHorizontally centres the row's children. Its spacing only falls between
    // children, so with one image it just centres it.
    Banner(
        resourceId = HeaderDrawables.headerImage,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(LocalAccessors.dimens.itemSpacing, Alignment.CenterHorizontally)
    )
}

/**
 * With its defaults, the image sits at the top-start of a full-width row. Header overrides both
 * defaults.
 */
@Composable
private fun Banner(
    resourceId: Int,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment
    ) {
        // A null contentDescription marks the image as decorative for accessibility services.
        Image(painter = painterResource(resourceId), contentDescription = null)
    }
}

@Composable
fun Details() {
    // The same sectionSpacing is used as the top padding below the header and as the gap between
    // consecutive items.
    Column(
        modifier = Modifier.padding(top = LocalAccessors.dimens.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(LocalAccessors.dimens.sectionSpacing, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        SettingsItemScreen.SettingsItem(title = stringResource(StringIds3.orderIdLabel), description = stringResource(StringIds3.orderIdValue))
        SettingsItemScreen.SettingsItem(title = stringResource(StringIds3.dateLabel), titleStyle = LocalAccessors.currentColors.labelStyle, description = stringResource(StringIds3.dateValue))
        SettingsItemScreen.SettingsItem(title = stringResource(StringIds3.statusLabel), titleStyle = LocalAccessors.currentColors.labelStyle, description = stringResource(StringIds3.statusValue))
        // This item takes a list of label and icon pairs instead of a description. The pairs are
        // shown in list order.
        SettingsItemScreen.SettingsItem(
            title = stringResource(StringIds3.itemsLabel),
            titleStyle = LocalAccessors.currentColors.labelStyle,
            items = listOf(
                LabelIcon(label = stringResource(StringIds3.itemLabelOne), icon = DrawableIds.itemIconOne),
                LabelIcon(label = stringResource(StringIds3.itemLabelTwo), icon = DrawableIds.itemIconTwo),
                LabelIcon(label = stringResource(StringIds3.itemLabelThree), icon = DrawableIds.itemIconThree),
            )
        )
        SettingsItemScreen.SettingsItem(title = stringResource(StringIds3.totalLabel), titleStyle = LocalAccessors.currentColors.labelStyle, description = stringResource(StringIds3.totalValue))
    }
}

/**
 * The button fills the width and sits one sectionSpacing below the details.
 */
@Composable
fun Button(navigateToProductTab: () -> Unit) {
    LoginButtons.BorderedButton(
        text = stringResource(StringIds3.continueButton),
        textStyle = CompositionLocalAccessors.currentTypography.titleStyle.copy(color = CompositionLocalAccessors.colors.titleColor),
        modifier = Modifier.fillMaxWidth().padding(top = LocalAccessors.dimens.sectionSpacing),
        onClick = navigateToProductTab
    )
    // The Spacer adds bottomSpacing() of empty height after the button at the end of the scrolling
    // content.
    Spacer(Modifier.height(LocalAccessors.dimens.bottomSpacing()))
}

/**
 * Renders the full screen with a no-op product-tab callback and the default home callback.
 */
@Composable
private fun LightPreview() {
    AppTheme(paletteFor(isDarkMode = false)) {
        Actions(navigateToProductTab = {})
    }
}

@Composable
private fun DarkPreview() {
    AppTheme(paletteFor(isDarkMode = true)) {
        Actions(navigateToProductTab = {})
    }
}
