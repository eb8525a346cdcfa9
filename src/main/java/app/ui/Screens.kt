/*
 * Defines screen composables: one fills the whole screen with the current session's color and
 * centers LabeledColumn in it, and two wrap preset content in AppTheme.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun CenteredBackgroundScreen() {
    Column(
        Modifier.fillMaxSize().background(LocalAccessors.currentSession().color),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LabeledColumn()
    }
}

/**
 * Passes false to paletteFor with the default content, while SwitchOn below passes true with the
 * error content.
 */
@Composable fun SwitchOff() = AppTheme(palette = PaletteLocals.paletteFor(false), content = PreviewComposables.defaultContent)
@Composable fun SwitchOn() = AppTheme(palette = PaletteLocals.paletteFor(true), content = PreviewComposables.errorContent)
