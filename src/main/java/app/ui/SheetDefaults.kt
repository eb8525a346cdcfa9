package app.ui

import androidx.compose.runtime.Composable

/** Default slots of the bottom sheets: both empty. */
object SheetDefaults {
    fun content(): @Composable () -> Unit = {}
    fun sheetContent(): @Composable () -> Unit = {}
}
