/*
 * Composable layouts that place content in full-size boxes and fixed-height rows. SplitColumn
 * stacks two SplitLayout rows 16dp apart, with the second row's first slot switched off.
 * SplitLayout gives its first slot whatever width is left beside a square second slot whose side
 * equals the row height. No state is kept; each composable reads only its parameters and the
 * referenced resource and slot objects.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object TwoPaneLayouts {

@Composable
fun CenteredIcon() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            painter = painterResource(
                id = DrawableIds.centerIcon
            ),
            contentDescription = null
        )
    }
}

@Composable
fun CenteredText() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Box aligns children to TopStart by default, but this align modifier overrides it, so
        // the text is vertically centred at the start edge.
        Text(
            text = StringTable.decodeString(
                id = 0x46e1
            ),
            modifier = Modifier.align(
                alignment = Alignment.CenterStart
            )
        )
    }
}

@Composable
fun SplitColumn() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SplitLayout(
            content1 = ContentSlots.slotOne,
            content2 = ContentSlots.slotTwo
        )
        Spacer(modifier = Modifier.height(height = 16.dp))
        // With content1IsEnabled false, slotThree is never composed, and slotFour appears alone at
        // the start of this row.
        SplitLayout(
            content1IsEnabled = false,
            content1 = ContentSlots.slotThree,
            content2 = ContentSlots.slotFour
        )
    }
}

/**
 * containerSize sets both the row height and the second box's side, so the default gives a 48dp
 * row ending in a 48x48dp box.
 */
@Composable
fun SplitLayout(
    content1IsEnabled: Boolean = true,
    containerSize: Dp = 48.dp,
    content1: @Composable () -> Unit,
    content2: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(
                height = containerSize
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When disabled, nothing is composed and no width is reserved, so the second box moves to
        // the row start and the rest of the row stays empty.
        if (content1IsEnabled) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                content1()
            }
        }
        Box(
            modifier = Modifier.size(
                size = containerSize
            ),
            contentAlignment = Alignment.TopStart
        ) {
            content2()
        }
    }
}
}
