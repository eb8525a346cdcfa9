package app.ui

import androidx.compose.ui.text.font.FontFamily

/** The font families and font ids the text styles read: headings on the primary family, body and highlights on the text family. */
object AppFonts {
    val label: Int = R.font.label_font
    val body: Int = R.font.text_regular

    fun headingFontFamily(): FontFamily = FontFamilies.primary()

    fun bodyFontFamily(): FontFamily = FontFamilies.secondary()

    fun highlightFontFamily(): FontFamily = FontFamilies.secondary()
}
