/*
 * Draws the app's top bar on the Material TopAppBar, with colours and text style from
 * AppThemeValues. The title slot and the back arrow are each left empty when their parameter is
 * null. Two previews apply the dark and light palettes with no content inside.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    onBackClick: (()->Unit)? = null,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // This resolves to the material TopAppBar rather than to this function, because the title
    // argument here is a composable lambda and not a String. The safe-drawing padding comes before
    // the height, so the 56dp applies inside the insets and the whole bar grows by them.
    TopAppBar(
        title = {
            if (title != null) {
                // The row starts the title and centres it vertically within the slot.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = title,
                        color = AppThemeValues.palette.topBarTitle,
                        style = AppThemeValues.textStyles.topBarTitle,
                    )
                }
            }
        },
        modifier = modifier
            .safeDrawingPadding()
            .fillMaxWidth()
            .height(56.dp),
        // The back button is only shown when a click handler is given
        navigationIcon = onBackClick?.let {
            // The lambda must be marked composable so that it fits the navigationIcon slot type.
            @Composable {
                IconButton(
                    onClick = { onBackClick() }
                ) {
                    // With a null content description, accessibility services get no label for the
                    // arrow.
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                    )
                }
            }
        },
        backgroundColor = AppThemeValues.palette.topBarBackground,
        elevation = elevation
    )
}

@Preview("Темная")
@Composable
fun DarkThemePreview() {
    // Passing true selects the dark palette, and the empty content renders only the theme.
    AppTheme(appPalette(true)) {

    }
}

@Preview("Светлая")
@Composable
fun LightThemePreview() {
    // Passing false selects the light palette.
    AppTheme(appPalette(false)) {

    }
}
