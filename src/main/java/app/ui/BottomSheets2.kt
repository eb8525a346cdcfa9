/*
 * Draws a modal bottom sheet with a title row and optional stacked slots, laid over the screen
 * content passed in. The sheet column holds an icon, then the title with a close image, then the
 * sub-header, a scrollable middle and a footer. Tapping close launches a coroutine that hides the
 * sheet and then calls the optional callback. Two previews show the sheet already expanded, one
 * with only the middle slot and one with all three slots.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import kotlinx.coroutines.launch

@Composable
fun TitledBottomSheet(
    title: String,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    subHeader: (@Composable () -> Unit)? = null,
    middle: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit = {},
    onSheetHide: (() -> Unit)? = null
) {
    // Tied to this composition, so launched jobs are cancelled when it leaves; needed because
    // hide() suspends and a click handler cannot suspend.
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            topStart = AppTheme.dimensions.medium,
            topEnd = AppTheme.dimensions.medium
        ),
        sheetBackgroundColor = AppTheme.colors.sheetBackground,
        sheetContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        AppTheme.dimensions.medium
                    ),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // Fills the width, so it takes a row of its own above the title.
                Icon(
                    painter = painterResource(id = R.drawable.ic_lock),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    tint = AppTheme.colors.handleTint
                )
                // The weights share the row width 3:1, since neither child is unweighted; a 400dp
                // row gives the title 300dp and the close image 100dp.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                vertical =
                                AppTheme.dimensions.medium
                            )
                            .weight(weight = 0.75f),
                        text = title,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.title
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier
                            .weight(weight = 0.25f)
                            .clickable {
                                // hide() suspends until the sheet has hidden, so onSheetHide runs
                                // only afterwards; if the hide is cancelled, the callback is
                                // skipped.
                                scope.launch {
                                    sheetState.hide()
                                    onSheetHide?.invoke()
                                }
                            },
                        colorFilter = ColorFilter.tint(AppTheme.colors.textPrimary)
                    )
                }
                // A null slot emits nothing, so the column only holds the slots that were passed.
                subHeader?.invoke()
                // weight(1f, fill = false) caps the middle at the height left over without
                // stretching it to fill that height; longer content then scrolls, and the footer
                // stays in view below it.
                middle?.let {
                    Column(
                        modifier = Modifier
                            .verticalScroll(state = rememberScrollState())
                            .weight(weight = 1f, fill = false),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            middle()
                        }
                    )
                }
                // Comes after the scroll area, so it is not scrolled away with the middle content.
                footer?.invoke()
            }
        },
        content = {
            content.invoke()
        }
    )
}

/*
*
*
* Previews
*
*
* */

@Composable
fun PreviewSheet() {
    // Starts Expanded so the preview shows the sheet open without calling show().
    val state = ModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )
    // Only an empty middle is passed, so the sub-header and footer slots are absent.
    TitledBottomSheet(
        StringTable.decodeString(38925), sheetState = state, middle = {

        })
}

/**
 * Passes empty lambdas for all three slots, so the sub-header, the scroll column and the footer
 * are all composed in the preview.
 */
@Composable
fun PreviewSheetWithSections() {
    val state = ModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded
    )
    TitledBottomSheet(
        StringTable.decodeString(38928), sheetState = state, subHeader = {

        },
        middle = {

        },
        footer = {

        })
}
