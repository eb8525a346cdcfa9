package app.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Shows the image that [imageLoader] provides for [symbol], or a local fallback
 * drawable when there is no loader or no image.
 *
 * @param symbol   Asset symbol, also used in the content description.
 * @param imageLoader  Loader of the asset image; may be null.
 * @param modifier Compose [Modifier] applied to the [Image].
 */
@Composable
fun SymbolImage(
    symbol: String,
    imageLoader: AssetImageLoader? = null,
    modifier: Modifier = Modifier
) {
    // One description serves both images, so the accessibility text stays the same when they swap.
    val assetDescription = stringResource(StringIds.image_asset, symbol)

    // The fallback also runs when the bitmap is null, because the inner let then yields null and
    // the elvis takes over.
    imageLoader?.let { loader ->
        val remoteBitmap: ImageBitmap? by loader.loadBitmapState(symbol)
        remoteBitmap?.let { bitmap ->
            Image(
                bitmap = bitmap,
                contentDescription = assetDescription,
                modifier = modifier
            )
        }
    } ?: run {
        Image(
            painter = painterResource(id = R.drawable.ic_bitcoin_24dp),
            contentDescription = assetDescription,
            modifier = modifier
        )
    }
}
