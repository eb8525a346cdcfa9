/*
 * Builds a modal share sheet with a header (icon, title, subtitle, close button), a copy action, a
 * divider, and a horizontally scrolling row of app entries. ShareBottomSheet lays out the sheet
 * and passes the app list to ItemsRow, which draws one tappable icon-and-name column per entry.
 * Neither function holds state. Taps go back to the caller through appOnClick, copyOnClick and
 * closeOnClick, and the caller's ModalBottomSheetState controls whether the sheet is shown.
 * Colors, dimensions, spacing and text styles all come from LocalAccessors.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The caller must pass sheetState. It is unwrapped with !! when the layout is built, so leaving
 * the default null throws a NullPointerException.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShareBottomSheet(
    modifier: Modifier = Modifier.Companion,
    items: List<AppInfo>? = null,
    sheetState: ModalBottomSheetState? = null,
    appOnClick: (AppInfo) -> Unit = {},
    copyOnClick: () -> Unit = {},
    closeOnClick: () -> Unit = {},
) {
    val containerColor = LocalAccessors.colors.sheetBackground()
    // Only the two top corners are rounded, both with the same radius, so the sheet's bottom edge
    // stays square.
    val sheetShape = RoundedCornerShape(
        topStart = LocalAccessors.dimensions.sheetCornerRadius(),
        topEnd = LocalAccessors.dimensions.sheetCornerRadius(),
    )

    // The content slot is empty, so this layout supplies only the sheet itself.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier.Companion.fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                // With SpaceBetween, the header icon sits at the left edge and the close button at
                // the right, with the title column between them.
                Row(
                    modifier = Modifier.Companion
                        .fillMaxWidth()
                        .padding(
                            start = 24.dp,
                            top = 24.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Companion.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = Drawables.headerIcon),
                        contentDescription = null,
                        modifier = Modifier.Companion
                            .size(38.dp)
                    )
                    // This is the only weighted child in the Row, so it takes all the width left
                    // after the two fixed-size images. With one weighted child, the 0.25 fraction
                    // has no effect on its share.
                    Column(
                        modifier = Modifier.Companion.weight(0.25f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Companion.Start,
                    ) {
                        Text(
                            text = stringResource(id = Strings.shareTitle),
                            modifier = Modifier.Companion.padding(
                                start = 8.dp
                            ),
                            color = LocalAccessors.colors.textPrimary(),
                            fontSize = 14.sp,
                            style = LocalAccessors.typography.titleStyle(),
                        )
                        Text(
                            text = stringResource(id = Strings.shareSubtitle),
                            modifier = Modifier.Companion.padding(
                                start = 8.dp,
                                top = 6.dp,
                            ),
                            color = LocalAccessors.colors.textPrimary(),
                            fontSize = 12.sp,
                            style = LocalAccessors.typography.captionStyle(),
                        )
                    }
                    // Tapping only calls closeOnClick. Nothing here changes sheetState, so hiding
                    // the sheet is up to the callback.
                    Image(
                        painter = painterResource(id = CommonDrawables.closeIcon),
                        contentDescription = null,
                        modifier = Modifier.Companion
                            .size(32.dp)
                            .clickable {
                                closeOnClick()
                            },
                        colorFilter = ColorFilter.tint(LocalAccessors.colors.iconTint())
                    )
                }
                Column(
                    modifier = Modifier.Companion.padding(
                        start = 24.dp,
                        top = 12.dp,
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Companion.Start,
                ) {
                    // The copy button just forwards its tap to copyOnClick.
                    TextIconButton(
                        text = stringResource(id = Strings.copyLabel),
                        painter = painterResource(id = Drawables.copyIcon),
                        buttonAuxiliaryState = ToggleColor.getValue(),
                        onClick = { copyOnClick() },
                    )
                }
                // The same spacing is used above and below the divider, so the divider sits
                // centered between the copy action and the app row.
                Spacer(modifier = Modifier.Companion.size(LocalAccessors.spacing.itemSpacing()))
                Divider(
                    color = LocalAccessors.colors.divider()
                )
                Spacer(modifier = Modifier.Companion.size(LocalAccessors.spacing.itemSpacing()))
                // items may still be null here; ItemsRow handles that case.
                ItemsRow(items = items, onClick = { appOnClick(it) })
            }
        },
        modifier = modifier,
        sheetState = sheetState!!,
        sheetShape = sheetShape,
        sheetBackgroundColor = containerColor,
        content = {}
    )
}

@Composable
fun ItemsRow(items: List<AppInfo>? = null, onClick: (AppInfo) -> Unit) {
    LazyRow {
        // A null list is treated as empty, so the row renders nothing rather than failing. No key
        // is given, so each entry is identified by its position in the list.
        itemsIndexed(items ?: emptyList()) { _, item ->
            Column(
                modifier = Modifier.Companion
                    .padding(
                        start = 24.dp,
                        top = 12.dp,
                        end = 24.dp,
                        bottom = 12.dp,
                    )
                    .clickable {
                        onClick(item)
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start,
            ) {
                // icon is converted to an ImageBitmap each time this item recomposes.
                Image(
                    bitmap = item.icon.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.Companion
                        .size(38.dp)
                        .align(Alignment.Companion.CenterHorizontally)
                )

                Spacer(modifier = Modifier.Companion.size(LocalAccessors.spacing.itemSpacing()))
                // The name uses the default Text style, unlike the header text, which takes its
                // color and style from LocalAccessors.
                Text(
                    text = item.name
                )
            }
        }
    }
}
