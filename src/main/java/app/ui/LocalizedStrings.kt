/*
 * Supplies the texts and icon for one BindingStyle. Each text is read from string resources during
 * composition. There is no subtitle, and the icon is a fixed drawable id.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

data object LocalizedStrings : BindingStyle() {

    @Composable
    override fun getLabelText(): String {
        return stringResource(StringRes4.aD)
    }

    @Composable
    override fun getSubtitleText(): Nothing? {
        return null
    }

    @Composable
    override fun getHintText(): String {
        return stringResource(StringRes4.eq)
    }

    @Composable
    override fun getDescriptionText(): String {
        return stringResource(StringRes4.be)
    }

    @Composable
    override fun getTitleText(): String {
        return stringResource(StringRes4.cl)
    }

    @Composable
    override fun getIconResId(): Int {
        return IconDrawables.t
    }
}
