/*
 * Draws a static loading skeleton for a card. placeholderCard stacks one wide bar above two
 * identical rows built by placeholderRow, and placeholderPreview just renders that card. Every
 * Skeleton gets isLoading = true and the same RoundedCornerTheme shape, so nothing here ever
 * switches to real content. Bar sizes are fixed dp values, while padding, spacing and background
 * color all come from AppThemeTokens.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun placeholderCard(): Unit {
    // Padding is applied before background, so the background color covers only the area inside
    // the horizontal padding.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(horizontal = AppThemeTokens.spacing().horizontalPadding()).background(
            AppThemeTokens.colors().background()
        )
    ) {
        Skeleton(
            modifier = Modifier.size(312.dp, 16.dp),
            isLoading = true,
            skeletonShape = RoundedCornerTheme
        )
        Spacer(modifier = Modifier.size(AppThemeTokens.spacing().itemSpacing()))
        placeholderRow()
        Spacer(modifier = Modifier.size(AppThemeTokens.spacing().itemSpacing()))
        placeholderRow()
    }
}

@Composable
fun placeholderRow(): Unit {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.background(AppThemeTokens.colors().background()).fillMaxWidth()
    ) {
        // Both columns have weight 1f, so the row width left after the fixed columnSpacing gap is
        // split evenly between them. The left column aligns its bars to the start and the right
        // column aligns them to the end.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.weight(1f)
        ) {
            Skeleton(
                modifier = Modifier.size(140.dp, 16.dp),
                isLoading = true,
                skeletonShape = RoundedCornerTheme
            )
            Spacer(modifier = Modifier.size(AppThemeTokens.spacing().itemSpacing()))
            // This bar is shorter but taller (100 by 24 dp) than the 140 by 16 dp bars used
            // elsewhere in the row.
            Skeleton(
                modifier = Modifier.size(100.dp, 24.dp),
                isLoading = true,
                skeletonShape = RoundedCornerTheme
            )
        }
        Spacer(modifier = Modifier.size(AppThemeTokens.spacing().columnSpacing()))
        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier.weight(1f)
        ) {
            Skeleton(
                modifier = Modifier.size(140.dp, 16.dp),
                isLoading = true,
                skeletonShape = RoundedCornerTheme
            )
            Spacer(modifier = Modifier.size(AppThemeTokens.spacing().itemSpacing()))
            Skeleton(
                modifier = Modifier.size(140.dp, 16.dp),
                isLoading = true,
                skeletonShape = RoundedCornerTheme
            )
        }
    }
}

@Composable
fun placeholderPreview(): Unit {
    // run only evaluates its block, so this draws one placeholderCard and returns Unit.
    return run {
        placeholderCard()
    }
}
