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

@Composable
fun Actions(navigateToHome: () -> Unit = {}, navigateToProductTab: () -> Unit) {
    Layout(navigateToHome = navigateToHome, navigateToProductTab = navigateToProductTab)
}

// The top bar leads home; the scrollable body holds the header, the details and the button.
@Composable
private fun Layout(navigateToHome: () -> Unit, navigateToProductTab: () -> Unit) {
    ScreenScaffold(
        topBar = {
            NavigationTopBar(
                horizontalPadding = LocalAccessors.currentDimens.itemSpacing,
                onNavigationClick = navigateToHome
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = LocalAccessors.currentDimens.screenPadding,
                        end = LocalAccessors.currentDimens.screenPadding
                    )
                    .background(LocalAccessors.currentBackgrounds.screen)
                    .verticalScroll(rememberScrollState())
            ) {
                ScreenContent(navigateToProductTab)
            }
        }
    )
}

@Composable
private fun ScreenContent(navigateToProductTab: () -> Unit) {
    // These are emitted in call order into the enclosing Column, which fixes their top-to-bottom
    // order.
    Header()
    Details()
    Button(navigateToProductTab)
}

@Composable
private fun Header() {
    Banner(
        resourceId = HeaderDrawables.headerImage,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(LocalAccessors.currentDimens.itemSpacing, Alignment.CenterHorizontally)
    )
}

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
        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(painter = painterResource(resourceId), contentDescription = null)
    }
}

@Composable
fun Details() {
    Column(
        modifier = Modifier.padding(top = LocalAccessors.currentDimens.sectionSpacing),
        verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentDimens.sectionSpacing, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        // The order-ID row keeps the default label style; the rows below override it.
        SettingsItem(label = stringResource(StringIds3.orderIdLabel), value = stringResource(StringIds3.orderIdValue))
        SettingsItem(label = stringResource(StringIds3.dateLabel), labelStyle = LocalAccessors.currentColors.labelStyle, value = stringResource(StringIds3.dateValue))
        SettingsItem(label = stringResource(StringIds3.statusLabel), labelStyle = LocalAccessors.currentColors.labelStyle, value = stringResource(StringIds3.statusValue))
        // The items row shows a list of icon-labelled entries instead of a single value.
        SettingsItem(
            label = stringResource(StringIds3.itemsLabel),
            labelStyle = LocalAccessors.currentColors.labelStyle,
            supportingValues = listOf(
                LabelIcon(label = stringResource(StringIds3.itemLabelOne), iconResId = DrawableIds.itemIconOne),
                LabelIcon(label = stringResource(StringIds3.itemLabelTwo), iconResId = DrawableIds.itemIconTwo),
                LabelIcon(label = stringResource(StringIds3.itemLabelThree), iconResId = DrawableIds.itemIconThree),
            )
        )
        SettingsItem(label = stringResource(StringIds3.totalLabel), labelStyle = LocalAccessors.currentColors.labelStyle, value = stringResource(StringIds3.totalValue))
    }
}

@Composable
fun Button(navigateToProductTab: () -> Unit) {
    BorderedButton(
        text = stringResource(StringIds3.continueButton),
        style = CompositionLocalAccessors.currentTypography.titleStyle.copy(color = CompositionLocalAccessors.currentTextColors.titleColor),
        modifier = Modifier.fillMaxWidth().padding(top = LocalAccessors.currentDimens.sectionSpacing),
        onClick = navigateToProductTab
    )
    // This trailing space keeps the button from sitting flush with the bottom of the scrolled
    // content.
    Spacer(Modifier.height(LocalAccessors.currentDimens.bottomSpacing))
}

@Composable
private fun LightPreview() {
    AppTheme(paletteFor(darkTheme = false)) {
        Actions(navigateToProductTab = {})
    }
}

@Composable
private fun DarkPreview() {
    AppTheme(paletteFor(darkTheme = true)) {
        Actions(navigateToProductTab = {})
    }
}
