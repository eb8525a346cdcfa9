package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

object ProductCardContent {
    /**
     * Colors, padding and text style come from CompositionLocalAccessors, so this content follows
     * whatever theme values are provided where it is composed.
     */
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(CompositionLocalAccessors.currentColors().backgroundColor())
                .padding(CompositionLocalAccessors.currentDimensions().contentPadding()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With only this one child, SpaceBetween places it at the top rather than centering it
            // vertically.
            Text(
                text = stringResource(StringIds2.screenMessage),
                color = CompositionLocalAccessors.currentColors().contentColor(),
                textAlign = TextAlign.Center,
                style = CompositionLocalAccessors.currentTypography().messageTextStyle()
            )
        }

    }
}
