/*
 * Holds a composable lambda that stacks five primary buttons in a column that is padded by 10 dp
 * and scrolls vertically. The first four buttons are small and the last is medium. They differ in
 * the width value passed as colors and in whether an image icon sits on the left, the right, both
 * sides or neither. Each icon is built from whether the current session is dark, so the icons
 * follow the session theme.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsHome {
    /**
     * rememberScrollState keeps the scroll position across recompositions, and verticalScroll lets
     * the column grow taller than the screen.
     */
    val sampleLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(10.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AppButton(
                size = ComponentSize.SMALL,
                variant = ButtonVariant.PRIMARY,
                colors = WrapContentWidthDp,
                text = StringPool.get(26741)
            )
            // This button has a fixed 200 dp width, with the icon placed to the left of the text.
            AppButton(
                size = ComponentSize.SMALL,
                variant = ButtonVariant.PRIMARY,
                colors = WidthDp(200.dp),
                text = StringPool.get(26742),
                iconLeft = createImageIcon(LocalAccessors.currentSession.isDark())
            )
            AppButton(
                size = ComponentSize.SMALL,
                variant = ButtonVariant.PRIMARY,
                colors = WidthDp(200.dp),
                text = StringPool.get(26743),
                iconRight = createImageIcon(LocalAccessors.currentSession.isDark())
            )
            // Both icons come from separate calls, and each call reads the session's dark flag
            // again.
            AppButton(
                size = ComponentSize.SMALL,
                variant = ButtonVariant.PRIMARY,
                colors = AppButtonDefaults.DEFAULT_WIDTH,
                text = StringPool.get(26744),
                iconLeft = createImageIcon(LocalAccessors.currentSession.isDark()),
                iconRight = createImageIcon(LocalAccessors.currentSession.isDark())
            )
            AppButton(
                size = ComponentSize.MEDIUM,
                variant = ButtonVariant.PRIMARY,
                colors = AppButtonDefaults.DEFAULT_WIDTH,
                text = StringPool.get(26745)
            )
        }
    }
}
