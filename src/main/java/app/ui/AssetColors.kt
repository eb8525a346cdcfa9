package app.ui

import androidx.compose.runtime.Composable

object AssetColors : ToggleCallback() {

    /**
     * A null state counts as up, the same as true. Only false selects the down colors.
     */
    @Composable override fun getChangeColor(state: Boolean?) = if (state == null || state == true) {
        LocalAccessors.current.upColor
    } else {
        LocalAccessors.current.downColor
    }

    /**
     * Same rule as getChangeColor: null or true means up.
     */
    @Composable override fun getChangeBackgroundColor(state: Boolean?) = if (state == null || state == true) {
        LocalAccessors.current.upBackground
    } else {
        LocalAccessors.current.downBackground
    }

    @Composable override fun getAccentColor() = LocalAccessors.current.accent
    @Composable override fun getPrimaryTextColor() = LocalAccessors.current.primaryText
}
