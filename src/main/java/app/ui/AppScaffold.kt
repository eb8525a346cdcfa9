/*
 * Two composable layout helpers that paint the theme background color. One stacks a top bar above
 * its content in a column with theme item spacing. The other wraps a Material Scaffold and hands
 * Scaffold's inner padding to the content.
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

// ---------------------------------------------
// UI Scaffold helper to DRY common layout
// ---------------------------------------------
object AppScaffold {
    @Composable
    fun backgroundColumn(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit,
        content: @Composable () -> Unit
    ) {
        // spacedBy adds its gap only between children, so one theme-spaced gap separates topBar
        // from content, and both sit at the top.
        Column(
            modifier = modifier.background(AppTheme.colors.background()),
            verticalArrangement = Arrangement.spacedBy(
                space = AppTheme.dimensions.itemSpacing(),
                alignment = Alignment.Top
            ),
            horizontalAlignment = Alignment.Start
        ) {
            topBar()
            content()
        }
    }

    @Composable
    fun scaffoldWithPadding(
        modifier: Modifier = Modifier,
        topBar: @Composable () -> Unit,
        content: @Composable (padding: PaddingValues) -> Unit,
        bottomBar: @Composable () -> Unit
    ) {
        // Scaffold gives content its inner PaddingValues; content must apply them to stay clear of
        // the top and bottom bars.
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            backgroundColor = AppTheme.colors.background(),
            content = content
        )
    }
}
