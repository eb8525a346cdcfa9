package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object LoadingScreens2 {

    @Composable
    fun ErrorRetryView(reload: () -> Unit) {
        Spacer(modifier = Modifier.height(LocalAccessors.currentDimensions().getHugeSpacing()))
        // The clickable area spans the full width and calls reload on each tap.
        ClickableContainer(
            modifier = Modifier.fillMaxWidth(),
            onClick = reload
        ) {
            Template97()
        }
    }

    @Composable
    fun LoadingPlaceholder() {
        ComponentGroup {
            LoadingContent()
        }
    }

}
