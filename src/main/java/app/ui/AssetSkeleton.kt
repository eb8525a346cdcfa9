/*
 * Draws a loading skeleton as one screen-filling column of shimmer blocks. The block sizes are
 * fixed in dp. The gaps between blocks and the outer padding are read through LocalAccessors, so
 * spacing can change while the block shapes stay the same. The two private previews wrap other
 * composables in AppTheme.ProvideAppTheme, one passing false and the other true to
 * ThemeProvider.provide.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

// Shimmering placeholder shown while the asset screen is loading
@Composable
fun SkeletonPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().background(ThemeColors.current.screenBackground())
            .padding((LocalAccessors.currentLocaleInfo).horizontalPadding(), (LocalAccessors.currentLocaleInfo).topPadding(), (LocalAccessors.currentLocaleInfo).horizontalPadding(), 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With SpaceBetween and three children, the two 32dp squares sit at the edges; because
        // they are the same width, the 126x20 bar lands in the exact centre.
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.size(32.dp).shimmer())
            Box(modifier = Modifier.size(126.dp,20.dp).shimmer())
            Box(modifier = Modifier.size(32.dp).shimmer())
        }
        // Three spacing values set the rhythm: sectionSpacing separates groups, itemSpacing
        // separates the three stacked title bars, and groupSpacing is used once, between the two
        // 24dp rows.
        Spacer(modifier = Modifier.size((LocalAccessors.currentUser).sectionSpacing()))
        Box(modifier = Modifier.size(110.dp, 32.dp).shimmer())
        Spacer(modifier = Modifier.size((LocalAccessors.currentUser).itemSpacing()))
        Box(modifier = Modifier.size(174.dp, 32.dp).shimmer())
        Spacer(modifier = Modifier.size((LocalAccessors.currentUser).itemSpacing()))
        Box(modifier = Modifier.size(102.dp, 20.dp).shimmer())
        Spacer(modifier = Modifier.size((LocalAccessors.currentUser).sectionSpacing()))
        // This is the tallest block: full width and 320dp high.
        Box(modifier = Modifier.fillMaxWidth().height(320.dp).shimmer())
        Spacer(modifier = Modifier.size((LocalAccessors.currentUser).sectionSpacing()))
        Box(modifier = Modifier.fillMaxWidth().height(24.dp).shimmer())
        Spacer(modifier = Modifier.size((LocalAccessors.currentUser).groupSpacing()))
        Box(modifier = Modifier.size(160.dp, 24.dp).shimmer())
        Spacer(modifier = Modifier.size((LocalAccessors.currentUser).sectionSpacing()))
        Box(modifier = Modifier.fillMaxWidth().height(160.dp).shimmer())
        Spacer(modifier = Modifier.size((LocalAccessors.currentUser).sectionSpacing()))
        Box(modifier = Modifier.size(160.dp, 16.dp).shimmer())
    }
}

@Preview
@Composable
private fun PreviewLightTheme() {
    AppTheme.ProvideAppTheme(ThemeProvider.provide(false)) { SimpleListComposables.primaryContent() }
}
@Preview
@Composable
private fun PreviewDarkTheme() {
    AppTheme.ProvideAppTheme(ThemeProvider.provide(true)) { SimpleListComposables.secondaryContent() }
}
