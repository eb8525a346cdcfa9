/*
 * Holds the app's Compose sizes as Dp defaults in one data class. It returns several of them again
 * under role names, through getters and functions that read the stored fields on every call.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Because this is a data class, any default can be overridden in the constructor or through copy,
 * and two instances compare equal by value.
 */
data class AppDimensions (

    val zero: Dp = 0.dp,
    val cardBorderThickness: Dp = 1.dp,
    val buttonBorderThickness: Dp = 1.dp,


    val sizeSmall: Dp =  4.dp,
    val badgePadding: Dp = 2.dp,
    val paddingSmall: Dp = 4.dp,
    val paddingMedium: Dp = 8.dp,
    val paddingTop: Dp = 12.dp,
    val paddingLarge: Dp = 16.dp,
    val textDefault: Dp = 16.dp,
    val paddingMLarge: Dp = 20.dp,
    val paddingXLarge: Dp = 24.dp,
    val paddingXMLarge: Dp = 26.dp,
    val paddingXXLarge: Dp = 32.dp,
    val paddingXXXLarge: Dp = 40.dp,
    val paddingXXXXLarge: Dp = 48.dp,

    val elevationDefault: Dp = 8.dp,
    val elevationLarge: Dp = 24.dp,

    val guideLine: Dp = 24.dp,
    val sizeButtonPercent: Dp = 80.dp,

    val cardBorderStroke: Dp = 0.5.dp,
    val spacedByLarge: Dp = 16.dp,
    val iconButtonSizeDefault: Dp = 24.dp,
    val mbButtonHeight: Dp = 48.dp,
    val hugeSpacing: Dp = 50.dp,
    val creditCardHeight: Dp = 200.dp,
) {
    // The sizes under the names screens read them.
    fun iconSize(): Dp = iconButtonSizeDefault
    /**
     * Each call reads the current field, so copy(paddingLarge = 20.dp) makes horizontalSpacing,
     * headerEndSpacing, headingTopSpacing, contentPadding and sectionSpacing all return 20.dp.
     */
    val topSpacing: Dp get() = paddingXLarge
    val horizontalSpacing: Dp get() = paddingLarge
    val headerEndSpacing: Dp get() = paddingLarge
    fun iconSpacing(): Dp = paddingMedium
    fun headingTopSpacing(): Dp = paddingLarge
    fun headingBottomSpacing(): Dp = paddingMedium
    fun textTopSpacing(): Dp = paddingMedium
    fun contentPadding(): Dp = paddingLarge
    fun titleTopPadding(): Dp = paddingTop
    fun sectionSpacing(): Dp = paddingLarge
}
