package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The colours a row of text takes in one state: its main text and its secondary text. */
abstract class TextColorProvider {
    @Composable
    abstract fun getColor(): Color

    @Composable
    abstract fun getSecondaryColor(): Color
}
