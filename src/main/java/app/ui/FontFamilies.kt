package app.ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** The app's two font families (from res/font) and the local of the text styles built on them. */
object FontFamilies {
    fun primary(): FontFamily = FontFamily(
        Font(R.font.regular, FontWeight.Normal),
        Font(R.font.medium, FontWeight.Medium),
        Font(R.font.bold, FontWeight.Bold),
    )

    fun secondary(): FontFamily = FontFamily(
        Font(R.font.text_regular, FontWeight.Normal),
        Font(R.font.text_bold, FontWeight.Bold),
    )

    val localTypography: ProvidableCompositionLocal<Typography> = staticCompositionLocalOf { Typography() }
}
