package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

class ClickableNavContent(private val navController: NavHostController?) {

    // The passed modifier is applied; the icon extends it with a click handler.
    @Composable
    operator fun invoke(modifier: Modifier) {
        ChevronIcons.Chevron(
            modifier = modifier.clickable(
                onClick = { navController?.popBackStack() },
            )
        )
    }
}
