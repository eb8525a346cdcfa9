/*
 * Holds one fixed composable that stacks three icon toggles in a column inside a row, all aligned
 * to the top start. The toggles share the same appearance, icon source and tint and differ only in
 * the size value each receives. None of them reacts to input: each is shown active but unchecked,
 * and its change callback does nothing.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object PainterRowComposables {
    /**
     * The lambda is built once with the object but runs in whatever composition calls it, so its
     * remembered painters belong to that caller.
     */
    val rowComposable: @Composable () -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The tint comes from the current session each time this runs.
                IconToggle(
                    appearance = ThemeColorProvider2,
                    size = SheetDimens,
                    active = true,
                    checked = false,
                    icon = rememberVectorPainter(createImageIcon()),
                    tint = LocalAccessors.currentSession.color,
                    onCheckedChange = {}
                )

                // Same as the first toggle except that it is sized by ThemeDimensions.
                IconToggle(
                    appearance = ThemeColorProvider2,
                    size = ThemeDimensions,
                    active = true,
                    checked = false,
                    icon = rememberVectorPainter(createImageIcon()),
                    tint = LocalAccessors.currentSession.color,
                    onCheckedChange = {}
                )

                // Same again, sized by SpacingTokens.
                IconToggle(
                    appearance = ThemeColorProvider2,
                    size = SpacingTokens,
                    active = true,
                    checked = false,
                    icon = rememberVectorPainter(createImageIcon()),
                    tint = LocalAccessors.currentSession.color,
                    onCheckedChange = {}
                )
            }
        }
    }
}
