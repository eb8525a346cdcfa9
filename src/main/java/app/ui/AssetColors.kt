/*
 * Supplies toggle colors from the current LocalAccessors palette. Border and background use the up
 * colors when checked is null or true, and the down colors otherwise.
 */
package app.ui

import androidx.compose.runtime.Composable

object AssetColors : ToggleCallback() {

    @Composable override fun borderColor(checked: Boolean?) = if (checked == null || checked == true) {
        LocalAccessors.current.upColor
    } else {
        LocalAccessors.current.downColor
    }

    /**
     * Same rule as borderColor: null or true means up.
     */
    @Composable override fun backgroundColor(checked: Boolean?) = if (checked == null || checked == true) {
        LocalAccessors.current.upBackground
    } else {
        LocalAccessors.current.downBackground
    }

    /**
     * Icon and text colors do not depend on the checked state.
     */
    @Composable override fun iconColor() = LocalAccessors.current.accent
    @Composable override fun textColor() = LocalAccessors.current.primaryText
}
