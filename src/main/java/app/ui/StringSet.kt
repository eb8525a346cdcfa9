/*
 * A singleton BindingStyle whose composables supply an icon and texts. The title, label,
 * description and hint come from StringRes4 through stringResource, and there is no subtitle.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

object StringSet : BindingStyle() {
        @Composable
        override fun getIconResId() = IconDrawables.stringSetIcon
        
        @Composable
        override fun getTitleText() = stringResource(StringRes4.stringSetTitle)
        
        /**
         * Always null, so callers must handle a missing subtitle.
         */
        @Composable
        override fun getSubtitleText() = null
        
        @Composable
        override fun getLabelText() = stringResource(StringRes4.stringSetLabel)
        
        @Composable
        override fun getDescriptionText() = stringResource(StringRes4.stringSetDescription)
        
        @Composable
        override fun getHintText() = stringResource(StringRes4.stringSetHint)
        
        override fun equals(other: Any?): Boolean = this === other || other is StringSet
        
        /**
         * A fixed constant keeps hashCode consistent with equals, which accepts any StringSet.
         */
        override fun hashCode(): Int = -740225344
        
        override fun toString() = StringTable.decodeString(10300)
    }
