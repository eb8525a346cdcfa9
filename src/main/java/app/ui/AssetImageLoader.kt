package app.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

/**
 * Loads asset icons and remote images into views or Compose state.
 */
interface AssetImageLoader {
    fun loadSvg(assetSymbol: String, view: ImageView)

    fun loadPng(assetSymbol: String, view: ImageView)

    /** Loads an asset's icon in the default (SVG) form. */
    fun load(assetSymbol: String, view: ImageView) = loadSvg(assetSymbol, view)

    fun loadUrl(url: String, view: ImageView)

    fun loadDrawable(drawable: Drawable?, imageView: ImageView)

    fun loadBitmap(assetSymbol: String, onLoaded: (Bitmap?) -> Unit)

    fun loadBitmapState(assetSymbol: String): MutableState<ImageBitmap?>

    fun loadImageState(url: String): MutableState<ImageBitmap?>
}
