/*
 * Draws one row of an asset picker in one of two layouts chosen by isSelected, and reports taps by
 * passing the option's value to onAssetClick. assetItem asks the optional imageLoader once for an
 * image state and hands it to assetImage, which shows the bitmap when one is present and a default
 * drawable otherwise. AssetItem is a separate data holder whose five text fields all default to
 * the same StringTable.get(18446) entry, and the two previews render the row with a sample
 * OptionItem and no loader.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * All five defaults come from the same table entry, so an AssetItem() built with no arguments has
 * identical symbol, name, currency, profitability and imageUrl.
 */
data class AssetItem(
    val symbol: String = StringTable.get(18446),
    val name: String = StringTable.get(18446),
    val currency: String = StringTable.get(18446),
    val profitability: String = StringTable.get(18446),
    val imageUrl: String = StringTable.get(18446)
) {
    /**
     * The colour comes from the current session, not from any field, so every item shows the same
     * colour within one composition.
     */
    @Composable fun contentColor(): Color = LocalAccessors.currentSession.color()

    // Assigned once per instance; not part of equals/hashCode.
    val uniqueId: String = IdGenerator.newId()
}

/**
 * Both layouts pass asset.value, not asset.name, to onAssetClick, so callers identify the tapped
 * option by its value.
 */
@Composable
internal fun assetItem(
    isSelected: Boolean = false,
    asset: OptionItem,
    onAssetClick: (String) -> Unit,
    imageLoader: AssetImageLoader? = null
) {
    // remember has no keys, so the state is created once per position in the composition; a later
    // change of asset or imageLoader does not request a new image, and a null loader gives a null
    // state and thus the placeholder.
    val imageLoadState = remember { imageLoader?.loadImageState(asset.image) }
    Row(
        modifier = Modifier.height(48.dp).background(AppTheme.colors.itemBackground).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In the unselected layout the image sits outside the clickable row, so only the name and
        // value area reacts to taps.
        if (isSelected.not()) {
            assetImage(imageLoadState, asset)
            // SpaceBetween puts the name at the start and the value at the end of the remaining
            // width.
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onAssetClick(asset.value) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                androidx.compose.material.Text(
                    asset.name,
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.padding),
                    color = AppTheme.colors.itemText,
                    style = AppTheme.typography.body
                )
                androidx.compose.material.Text(
                    asset.value,
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.padding),
                    color = AppTheme.colors.itemText,
                    style = AppTheme.typography.label
                )
            }
        } else {
            // In the selected layout the whole outlined button is the tap target, with the
            // selected background and a primary-coloured border.
            androidx.compose.material.OutlinedButton(
                onClick = { onAssetClick(asset.value) },
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    horizontal = AppTheme.dimensions.buttonPaddingHorizontal,
                    vertical = AppTheme.dimensions.buttonPaddingVertical
                ),
                border = BorderStroke(
                    width = AppTheme.borders.width,
                    color = AppTheme.colors.primary
                ),
                shape = RoundedCornerShape(AppTheme.shapes.corner),
                colors = ButtonDefaults.outlinedButtonColors(backgroundColor = AppTheme.colors.selectedBackground)
            ) {
                assetImage(imageLoadState, asset)
                androidx.compose.material.Text(
                    asset.name,
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.padding),
                    color = AppTheme.colors.itemText,
                    style = AppTheme.typography.body
                )
                // weight(1f) in the button's row content takes all space left after the image and
                // name, which pushes the value and the check icon to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ) {
                    androidx.compose.material.Text(
                        asset.value,
                        modifier = Modifier.padding(horizontal = AppTheme.dimensions.padding),
                        color = AppTheme.colors.itemText,
                        style = AppTheme.typography.label
                    )
                    // The check icon appears only in the selected layout.
                    Image(
                        painter = painterResource(R.drawable.ic_asset_selected),
                        contentDescription = HiddenStrings.decodeString(898),
                        modifier = Modifier.size(AppTheme.dimensions.iconSize)
                    )
                }
            }
        }
    }
}

// Shows the loaded image, or a placeholder while none is available.
@Composable
private fun assetImage(imageNullable: MutableState<ImageBitmap?>?, asset: OptionItem) {
    // A null state (no loader) and a state whose value is still null both fall through to the
    // placeholder branch.
    val image = imageNullable?.value
    if (image != null) {
        Image(
            bitmap = image,
            modifier = Modifier.size(AppTheme.dimensions.size),
            contentDescription = stringResource(R.string.asset_image_description_format, asset.name)
        )
    } else {
        Image(
            painter = painterResource(R.drawable.ic_default_asset),
            modifier = Modifier.size(AppTheme.dimensions.size),
            contentDescription = stringResource(R.string.asset_image_placeholder_format, asset.name)
        )
    }
}

@Preview
@Composable
private fun previewUnselected() {
    // No imageLoader is passed, so this preview always shows the placeholder image.
    assetItem(
        false,
        OptionItem(
            name = HiddenStrings.decodeString(779),
            value = HiddenStrings.decodeString(780),
            image = HiddenStrings.decodeString(781)
        ),
        {}
    )
}

@Preview
@Composable
fun previewSelected() {
    // Same sample setup as the unselected preview, but it shows the outlined-button layout with
    // the check icon.
    assetItem(
        true,
        OptionItem(
            name = HiddenStrings.decodeString(774),
            value = HiddenStrings.decodeString(775),
            image = HiddenStrings.decodeString(776)
        ),
        {}
    )
}
