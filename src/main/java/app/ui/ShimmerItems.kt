/*
 * Supplies skeleton placeholders for two spots. The first is a lambda used as a lazy list item.
 * The second is a single full-width content block.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ShimmerItems {

    /**
     * The Int item index is ignored, so every placeholder row looks the same. Each row is one
     * small square and two wide bars spaced around the full width, followed by a section-gap
     * spacer.
     */
    val lazyItemPlaceholder: @Composable LazyItemScope.(Int) -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceAround,
            modifier = Modifier.fillMaxWidth()
        ) {
            Skeleton(Modifier.size(24.dp), true, IconStyle)

            Skeleton(Modifier.size(130.dp, 24.dp), true, ButtonStyle)

            Skeleton(Modifier.size(130.dp, 24.dp), true, ButtonStyle)
        }
        Spacer(
            modifier = Modifier.size(ThemeAccessors.spacing().sectionGap())
        )
    }

    /**
     * A full-width icon-and-title row held at a fixed 108 dp height.
     */
    val contentPlaceholder: @Composable () -> Unit = {
        IconTitleRow(
            modifier = Modifier
                .height(108.dp)
                .fillMaxWidth()
        )
    }
}
