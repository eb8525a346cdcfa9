/*
 * Arranges itemCount composable cells into a grid with a fixed number of columns and calls content
 * with each item's index. A Column stacks one Row per grid row, and each Row gives every cell an
 * equal weight so the cells share the width evenly, with padding as the gap between them. Indices
 * run row by row, left to right.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays out [Grid] items in rows of equally wide cells.
 */
object GridLayout2 {

    @Composable
    fun Grid(
        columns: Int,
        itemCount: Int,
        modifier: Modifier = Modifier,
        padding: Dp = 0.dp,
        content: @Composable (index: Int) -> Unit
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Ceiling division: 5 items in 2 columns give 2 full rows plus 1 for the remainder, so
            // 3 rows.
            val rows = (itemCount / columns) + if (itemCount.mod(columns) > 0) 1 else 0

            for (row in 0 until rows) {
                val start = row * columns
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(padding),
                    verticalAlignment = Alignment.Top
                ) {
                    for (col in 0 until columns) {
                        // In a 2-column grid, row 2 starts at index 4; with 5 items its second
                        // cell, index 5, is left empty.
                        val index = start + col
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Cells past the last item stay empty to keep the row widths equal.
                            if (index < itemCount) {
                                content(index)
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun GridPreview() {
        // Two items in two columns fill exactly one row.
        Grid(columns = 2, itemCount = 2) {
            PreviewComposables4.textPreviewLambda(it)
        }
    }
}
