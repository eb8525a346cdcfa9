package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * The check mark that TypeSelectionItem shows on the selected item.
 */
@Composable
fun CheckedIcon(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(R.drawable.checked_icon),
        contentDescription = null,
        modifier = modifier
    )
}
