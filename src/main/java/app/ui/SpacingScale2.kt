/*
 * Holds an eight-step spacing scale from 2 to 48 dp and names the spacings screens ask for as
 * properties and functions that each return one of those steps.
 */
package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The spacing scale of the theme (read as `LocalAccessors.currentUser`). The named spacings that
 * screens ask for are steps of this scale.
 */
data class SpacingScale2(
    val xxs: Dp = 2.dp,
    val xs: Dp = 4.dp,
    val sm: Dp = 8.dp,
    val md: Dp = 12.dp,
    val lg: Dp = 16.dp,
    val xl: Dp = 24.dp,
    val xxl: Dp = 32.dp,
    val xxxl: Dp = 48.dp,
) {
    /**
     * A property and the function of the same name return the same step; for example, small and
     * smallSpacing() both give sm, 8 dp by default.
     */
    val small: Dp get() = sm
    val medium: Dp get() = lg
    val large: Dp get() = xl
    val padding: Dp get() = lg
    val contentPadding: Dp get() = lg
    val itemSpacing: Dp get() = sm
    val sectionSpacing: Dp get() = xl
    val smallSpacing: Dp get() = sm
    val largeSpacing: Dp get() = xl
    val spacingSmall: Dp get() = sm
    val spacingMedium: Dp get() = lg
    val spacingLarge: Dp get() = xl
    val spacerSize: Dp get() = lg
    val textSpacing: Dp get() = xs
    val iconButtonSize: Dp get() = xxl

    /**
     * Each alias reads its step when called, so copy(lg = 20.dp) moves spacing(), padding, medium
     * and every other lg alias to 20 dp.
     */
    fun spacing() = lg
    fun padding() = lg
    fun contentPadding() = lg
    fun contentSpacing() = lg
    fun screenPadding() = lg
    fun horizontalPadding() = lg
    /**
     * Vertical paddings use md, 12 dp by default, while horizontal ones use lg, 16 dp.
     */
    fun verticalPadding() = md
    fun paddingHorizontal() = lg
    fun paddingVertical() = md
    fun paddingSmall() = sm
    fun listPadding() = lg
    fun rowEdgePadding() = lg
    fun labelPadding() = xs
    fun buttonHorizontalPadding() = lg
    fun buttonVerticalPadding() = md
    fun itemSpacing() = sm
    fun listItemSpacing() = sm
    fun fieldSpacing() = lg
    fun sectionSpacing() = xl
    fun groupSpacing() = lg
    fun titleSpacing() = sm
    fun labelSpacing() = xs
    fun iconSpacing() = sm
    fun iconTextSpacing() = sm
    fun searchIconSpacing() = sm
    fun avatarNameSpacing() = md
    fun nameDialCodeSpacing() = sm
    fun buttonSpacing() = md
    fun auxiliaryButtonSpacing() = sm
    fun appBarSpacing() = lg
    fun notificationIconEndPadding() = lg
    fun smallSpacing() = sm
    fun mediumSpacing() = lg
    fun largeSpacing() = xl
    fun spacingSmall() = sm
    fun spacingMedium() = lg
    fun spacingLarge() = xl
    fun spacerSize() = lg
    fun gapHeight() = sm
    fun getEight() = sm
    /**
     * The only fixed value: dividerThickness stays 1 dp whatever steps a copy changes.
     */
    fun dividerThickness() = 1.dp
    fun cornerRadius() = sm
    fun rowHeight() = xxxl
    fun placeholderHeight() = lg
    fun indicatorSize() = sm
    fun iconSize() = xl
    fun iconSizeSmall() = lg
    fun iconSizeMedium() = xl

    // One-letter accessors read steps of the scale.
    fun B() = sm
    fun N() = md
    fun O() = lg
    fun P() = xl
    fun A() = lg
    fun J() = xl
    fun M() = xs
    fun x() = sm
}
