package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

class ClickableNavContent(private val navController: NavHostController?) {

    // The passed modifier is not applied; the icon always starts from a fresh Modifier.
    @Composable
    operator fun invoke(modifier: Modifier) {
        ChevronIcons.Chevron(
            modifier = Modifier.clickable(
                onClick = { navController?.popBackStack() },
            )
        )
    }
}
