/*
 * Provides two composable screen layouts painted with the theme's background color. One passes the
 * top bar, optional bottom bar and padding-aware content to a Material Scaffold. The other stacks
 * the top bar above the content in a Column.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ScaffoldWithBars(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        backgroundColor = AppTheme.colors.background,
        modifier = modifier,
        content = content,
        topBar = topBar,
        bottomBar = bottomBar
    )
}

@Composable
fun TopBarColumn(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = modifier.background(AppTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.spacing, Alignment.Top),
        horizontalAlignment = Alignment.Start,
    ) {
        topBar()
        content()

    }
}
