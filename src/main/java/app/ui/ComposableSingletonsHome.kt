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

/**
 * Sample content, each button exercising one AppButton combination: label only, leading vector,
 * trailing icon, both icons, then medium size.
 */
object ComposableSingletonsHome {
    /**
     * Scrolls vertically, so all five buttons stay reachable on short screens.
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
                size = Size2.SMALL,
                variant = ButtonVariant.PRIMARY,
                modifier = ButtonDefaults3,
                label = StringPool.get(26741)
            )
            // Same as above but with a leading vector and a fixed 200dp width.
            AppButton(
                size = Size2.SMALL,
                variant = ButtonVariant.PRIMARY,
                modifier = FixedWidth(200.dp),
                label = StringPool.get(26742),
                vector = createImageIcon(LocalSession.currentSession.icon())
            )
            AppButton(
                size = Size2.SMALL,
                variant = ButtonVariant.PRIMARY,
                modifier = FixedWidth(200.dp),
                label = StringPool.get(26743),
                trailingIcon = createImageIcon(LocalSession.currentSession.icon())
            )
            // Both icons together.
            AppButton(
                size = Size2.SMALL,
                variant = ButtonVariant.PRIMARY,
                modifier = ButtonDefaults2,
                label = StringPool.get(26744),
                vector = createImageIcon(LocalSession.currentSession.icon()),
                trailingIcon = createImageIcon(LocalSession.currentSession.icon())
            )
            // The only MEDIUM-size sample.
            AppButton(
                size = Size2.MEDIUM,
                variant = ButtonVariant.PRIMARY,
                modifier = ButtonDefaults2,
                label = StringPool.get(26745)
            )
        }
    }
}
