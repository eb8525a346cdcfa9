/*
 * Renders one schedule entry as a tappable Compose row: a tinted date header, then a line with a
 * caption and the entry's name on the left and its value plus a trailing icon on the right, closed
 * by a divider. Tapping the row hands the entry's scheduleId to the caller's callback. SwatchGrid
 * repeats the same nesting with fixed-size skeleton blocks, so a loading list and a loaded list
 * sit in matching positions. Two previews show a toggle switch checked and unchecked under
 * AppTheme. Spacing, colors and text styles are all read from LocalAccessors during composition
 * rather than stored in this file.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * onClick takes a nullable String and the row passes scheduleId without checking it, so any null
 * handling is left to the callback.
 */
@Composable
fun ListItemRow(listItemModel:ScheduleEntry, onClick: (String?) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onClick(listItemModel.scheduleId) }
            .background(colorResource(android.R.color.white)).padding(LocalAccessors.currentUser().contentPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Background and shape are applied before padding, so the rounded tint spans the padding
        // around the date text as well as the text itself.
        Row(
            modifier = Modifier
                .background(LocalAccessors.currentSession().neutralBackground(),
                RoundedCornerShape(LocalAccessors.currentUser().smallSpacing())
                )
                .padding(LocalAccessors.currentUser().contentPadding())
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = listItemModel.date,
                modifier = Modifier,
                style = LocalAccessors.currentColors().titleStyle(),
                color = LocalAccessors.currentSession().textPrimary()
            )
        }

        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().sectionSpacing()))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween pushes the caption column to the start and the value group to the end.
            // The padding sets no end value, so the trailing icon sits against the outer column's
            // padding.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = LocalAccessors.currentUser().contentPadding(), top = LocalAccessors.currentUser().contentPadding(), bottom = LocalAccessors.currentUser().contentPadding()),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This caption is the same for every row; only the name below it comes from
                    // the entry.
                    Text(
                        text = StringTable.decodeString(31023),
                        modifier = Modifier,
                        color = LocalAccessors.currentSession().textSecondary(),
                        style = LocalAccessors.currentColors().captionStyle()
                    )
                    Text(
                        text = listItemModel.name,
                        modifier = Modifier,
                        color = LocalAccessors.currentSession().textPrimary(),
                        style = LocalAccessors.currentColors().bodyStyle()
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The Row wraps its content, so End alignment only shows when the value wraps
                    // onto more than one line.
                    Text(
                        text = listItemModel.value,
                        color = LocalAccessors.currentSession().textPrimary(),
                        style = LocalAccessors.currentColors().bodyStyle(),
                        textAlign = TextAlign.End
                    )
                    // A null contentDescription keeps accessibility services from announcing the
                    // icon; the click is handled by the whole item, not the icon.
                    Icon(
                        painter = painterResource(DrawableIds.trailing_icon),
                        contentDescription = null,
                        modifier = Modifier.padding(start = LocalAccessors.currentUser().contentPadding())
                    )
                }
            }

            Spacer(modifier = Modifier.height(LocalAccessors.currentUser().smallSpacing()))

            // Uses the same neutral color as the date header background.
            Divider(
                color = LocalAccessors.currentSession().neutralBackground(),
                thickness = LocalAccessors.currentUser().dividerThickness(),
                )

        }
    }
}

@Preview
@Composable
fun ToggleSwitchPrimary(){
    // Previews render the toggle switch under AppTheme without a device.
    AppTheme(
        PaletteLocals.paletteFor(false),
        content = { ToggleSwitch(checked = true, onCheckedChange = {}) }
    )
}

/**
 * The same as the preview above except that checked is false, so the two previews differ only in
 * the switch state.
 */
@Preview
@Composable
fun ToggleSwitchSecondary(){
    AppTheme(
        PaletteLocals.paletteFor(false),
        content = { ToggleSwitch(checked = false, onCheckedChange = {}) }
    )
}

// Loading placeholder laid out like ListItemRow.
@Composable
fun SwatchGrid(){
    // The same outer column as ListItemRow but without clickable, so the placeholder ignores taps.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(android.R.color.white)).padding(LocalAccessors.currentUser().contentPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // A full-width block 24.dp tall that takes the place of the date header.
        Skeleton(modifier = Modifier
            .fillMaxWidth()
            .height(24.dp),
            isLoading = true,
            skeletonShape = ButtonStyle
        )

        Spacer(modifier = Modifier.height(LocalAccessors.currentUser().sectionSpacing()))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(start = LocalAccessors.currentUser().contentPadding(), top = LocalAccessors.currentUser().contentPadding(), bottom = LocalAccessors.currentUser().contentPadding()),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    // Blocks 140.dp and 120.dp wide with a 2.dp gap between them take the place of
                    // the caption and name lines.
                    Skeleton(modifier = Modifier.width(140.dp)
                        .height(24.dp),
                        isLoading = true,
                        skeletonShape = ButtonStyle
                    )
                    Spacer(modifier = Modifier.height(2.dp))
                    Skeleton(modifier = Modifier.width(120.dp)
                        .height(24.dp),
                        isLoading = true,
                        skeletonShape = ButtonStyle
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    // Two 80.dp blocks take the place of the value text and the icon. They have no
                    // gap between them, while ListItemRow pads the icon at its start.
                    Skeleton(modifier = Modifier.width(80.dp)
                        .height(24.dp),
                        isLoading = true,
                        skeletonShape = ButtonStyle
                    )

                    Skeleton(modifier = Modifier.width(80.dp)
                        .height(24.dp),
                        isLoading = true,
                        skeletonShape = ButtonStyle
                    )
                }
            }

            // The spacer and divider match those in ListItemRow, so the rows line up when loaded
            // rows replace the placeholders.
            Spacer(modifier = Modifier.height(LocalAccessors.currentUser().smallSpacing()))

            Divider(
                color = LocalAccessors.currentSession().neutralBackground(),
                thickness = LocalAccessors.currentUser().dividerThickness(),
            )

        }
    }
}
