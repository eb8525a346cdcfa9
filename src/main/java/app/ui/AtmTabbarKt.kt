/*
 * Composables that draw a horizontal bar of tappable items, with one item per AssetRowState.
 * AtmTabbar lays the items out in an evenly spaced row inside an elevated surface. Each
 * AtmTabbarItem stacks spacers, an icon, a label and an optional short bar inside a fixed 64dp
 * square. A tap on the square calls that state's onClick. Colors, font weight and whether the bar
 * shows all come from methods on the state, and the spacing comes from AppThemeTokens.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sample composable that wraps the bar in AppTheme, so the theme tokens resolve, and feeds it a
 * single default state.
 */
@Composable
private fun AtmTabbarPreview() {
    AppTheme {
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // A one-element list gives exactly one item centered by SpaceEvenly.
            AtmTabbar(
                atmTabbarItemUiModels = listOf(
                    AssetRowState()
                )
            )
        }
    }
}

@Composable
fun AtmTabbar(
    modifier: Modifier = Modifier,
    atmTabbarItemUiModels: List<AssetRowState> = emptyList()
) {
    // The 8dp elevation casts a shadow that separates the bar from the content above it.
    Surface(
        color = AppThemeTokens.currentSession.surface,
        elevation = 8.dp,
        modifier = modifier
    ) {
        // SpaceEvenly splits leftover width equally before, between and after items; two 64dp
        // items in a 360dp row get three 77.33dp gaps.
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // An empty list draws the surface with no items; items render in list order.
            atmTabbarItemUiModels.forEach { item ->
                AtmTabbarItem(atmTabbarItemUiModel = item)
            }
        }
        Spacer(modifier = Modifier.size(AppThemeTokens.currentUser.large))
    }
}

@Composable
private fun AtmTabbarItem(
    modifier: Modifier = Modifier,
    atmTabbarItemUiModel: AssetRowState = AssetRowState(),
) {
    // Each item is a fixed 64dp square, and the whole square is the tap target.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .size(64.dp)
            .clickable { atmTabbarItemUiModel.onClick.invoke() }
    ) {
        Spacer(modifier = Modifier.size(AppThemeTokens.currentUser.medium))
        // The sublabel, not the label, is what accessibility services read for the icon.
        Icon(
            atmTabbarItemUiModel.iconPainter.painter(),
            contentDescription = atmTabbarItemUiModel.sublabel,
            tint = atmTabbarItemUiModel.getContentColor()
        )

        Spacer(modifier = Modifier.size(AppThemeTokens.currentUser.small))
        // The label uses a bundled font resource at 10sp with a 14sp line height, centered under
        // the icon.
        Text(
            text = atmTabbarItemUiModel.label,
            style = TextStyle(
                color = atmTabbarItemUiModel.getBackgroundColor(),
                fontSize = 10.sp,
                fontWeight = atmTabbarItemUiModel.getFontWeight(),
                fontFamily = FontFamily(
                    androidx.compose.ui.text.font.Font(
                        R.font.tabbar_label
                    )
                ),
                lineHeight = 14.sp,
                textAlign = TextAlign.Center
            )
        )

        Spacer(modifier = Modifier.size(AppThemeTokens.currentUser.xsmall))
        // Small underline bar shown under the label
        if (atmTabbarItemUiModel.isLoading())
            // A 16dp by 2dp bar in the primary color, with rounded ends from the 8dp corner shape.
            Spacer(
                modifier = Modifier
                    .size(width = 16.dp, height = 2.dp)
                    .background(
                        color = AppThemeTokens.currentSession.primary,
                        shape = RoundedCornerShape(8.dp)
                    )
            )
        // The bottom padding matches the top spacer, so the content sits symmetrically in the
        // square.
        Spacer(modifier = Modifier.size(AppThemeTokens.currentUser.medium))
    }
}
