package app.ui

import androidx.compose.ui.unit.dp

object Dimens{

    val smallSpacing = 0.dp
    val mediumSpacing =0.dp
    val largeSpacing = 0.dp
    init{
        // Runs once, the first time Dimens is accessed.
        StringTable.register(Dimens::class.java,345)
    }
}
