/*
 * Builds a centred column of eight TextIconButtons whose labels come from
 * StringTable.decodeString. Each button pairs ToggleColor.getValue() or ToggleColor.onColor with
 * an icon colour from AppColors, so the variants sit side by side. LocalAccessors.currentSession()
 * is read each time the content composes.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ColumnContent {
    /**
     * Kept as a composable lambda value so callers can pass or invoke it as content; the column
     * fills the width and spaces its children evenly.
     */
    val content: @Composable() () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The first two pairs show the primary and secondary icon colours under both
            // ToggleColor.getValue() and ToggleColor.onColor.
            TextIconButton(
                StringTable.decodeString(40387),
                ToggleColor.getValue(),
                AppColors.primaryIcon()
            )
            TextIconButton(
                StringTable.decodeString(40388),
                ToggleColor.onColor,
                AppColors.primaryIcon()
            )
            TextIconButton(
                StringTable.decodeString(40389),
                ToggleColor.getValue(),
                AppColors.secondaryIcon()
            )
            TextIconButton(
                StringTable.decodeString(40390),
                ToggleColor.onColor,
                AppColors.secondaryIcon()
            )
            // These two use secondaryIconFor; the second derives its icon from whether the current
            // session is dark, so its colour follows that setting.
            TextIconButton(
                StringTable.decodeString(40391),
                ToggleColor.getValue(),
                AppColors.secondaryIconFor(DrawableIds.DEFAULT)
            )
            TextIconButton(
                StringTable.decodeString(40392),
                ToggleColor.getValue(),
                AppColors.secondaryIconFor(createImageIcon(LocalAccessors.currentSession().isDark()))
            )
            // These last two omit the icon colour, so TextIconButton's own default or overload
            // supplies it.
            TextIconButton(
                StringTable.decodeString(40393),
                ToggleColor.getValue()
            )
            TextIconButton(
                StringTable.decodeString(40394),
                ToggleColor.onColor
            )
        }
    }
}
