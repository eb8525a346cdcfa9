package app.ui

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/** One row of the patrimony summary: its label, its image (a drawable or an asset symbol), and its progress. */
data class PatrimonySummaryProgressItem(
    val label: String,
    @DrawableRes val icon: Int? = null,
    val progress: Float,
    val symbol: String? = null,
    val tint: Color? = null,
)
