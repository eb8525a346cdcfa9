/*
 * Provides composables for previews: an icon drawn from preview_icon without a content
 * description, and a KeyChooserScreen fed a KeyList of four entries, each an Illustration looked
 * up by a name from StringTable.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object PreviewContents {
    val iconContent: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.preview_icon), contentDescription = null)
    }

    /**
     * The trailing lambda is empty, so any callback the screen raises does nothing in this
     * preview.
     */
    val listContent: @Composable () -> Unit = {
        KeyChooserScreen(
            viewState =
                KeyList(
                    keys =
                        mutableListOf(
                            ConfigHolder2(config = Illustration.fromName(name = StringTable.decodeString(51357))),
                            ConfigHolder2(config = Illustration.fromName(name = StringTable.decodeString(51358))),
                            ConfigHolder2(config = Illustration.fromName(name = StringTable.decodeString(51359))),
                            ConfigHolder2(config = Illustration.fromName(name = StringTable.decodeString(51360))),
                        )
                ),
        ) {}
    }
}
