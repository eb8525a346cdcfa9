package app.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * Composable lambdas used by previews.
 */
object CloseCardPreviews {

    /**
     * Icon preview.
     */
    val iconPreview: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.previewIcon),
            contentDescription = null,
        )
    }

    /**
     * Preview of [HomeContent] with sample entries.
     */
    val cardPreview: @Composable () -> Unit = {
        val uiObjects = FeatureCollection(
            listOf(
                StateWithFlag(Localizer.localize(HiddenStrings.decodeString(52529)), true),
                StateWithFlag(Localizer.localize(HiddenStrings.decodeString(52530)), true),
                StateWithFlag(Localizer.localize(HiddenStrings.decodeString(52531)), true),
            ),
        )
        val messages = FeatureList(
            listOf(
                StateWithFlag(Localizer.localize(HiddenStrings.decodeString(52532)), true),
                StateWithFlag(Localizer.localize(HiddenStrings.decodeString(52533)), true),
                StateWithFlag(Localizer.localize(HiddenStrings.decodeString(52534)), true),
                StateWithFlag(Localizer.localize(HiddenStrings.decodeString(52535)), true),
                StateWithFlag(Localizer.localize(HiddenStrings.decodeString(52536)), true),
            ),
        )
        HomeContent(
            HiddenStrings.decodeString(52537),
            {},
            PixHomeMenus(uiObjects, messages),
            DeviceConfig(),
            DefaultHomeHandler,
        )
    }

}
