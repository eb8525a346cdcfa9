/*
 * Illustration singleton whose name and constructor value come from StringPool. Its icon and label
 * are resolved from resources, so both must be read inside composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

data object ResourceIconItem : Illustration(StringPool.decode(10003)) {
    override val name: String
        get() = StringPool.decode(10008)

    @Composable
    override fun composeIcon(): Painter = painterResource(id = IconDrawables.amount)

    @Composable
    override fun composeLabel(): String = stringResource(id = StringRes4.resourceIconLabel)
}
