package app.ui

import androidx.annotation.DrawableRes

/** One row of the patrimony summary: its label, icon and progress. */
data class PatrimonySummaryProgressItem(
    val label: String,
    @DrawableRes val icon: Int,
    val progress: Float,
)
