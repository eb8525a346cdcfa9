/*
 * Supplies BindingStyle's composable label, hint, title and description from string resources. It
 * gives a fixed icon and no subtitle.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object DefaultTexts : BindingStyle() {
    @Composable override fun getLabelText(): String = stringResource(StringRes4.labelText)
    @Composable override fun getHintText(): String = stringResource(StringRes4.hintText)
    @Composable override fun getTitleText(): String = stringResource(StringRes4.titleText)
    @Composable override fun getDescriptionText(): String = stringResource(StringRes4.descriptionText)
    /**
     * The return type is Nothing?, so the subtitle is always null.
     */
    @Composable override fun getSubtitleText(): Nothing? = null
    @Composable override fun getIconResId(): Int = IconDrawables.icon
    /**
     * Any DefaultTexts counts as equal. The fixed hash below keeps hashCode consistent with this.
     */
    override fun equals(o: Any?) = this === o || o is DefaultTexts
    override fun hashCode(): Int = 363491756
    /**
     * Returns text from StringTable instead of the data-object default name.
     */
    override fun toString(): String = StringTable.decodeString(46984)
}
