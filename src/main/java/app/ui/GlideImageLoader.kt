/*
 * Loads asset images through Glide. Symbol-based calls lowercase the symbol and wrap it in a
 * pooled prefix and suffix, and one more pooled string is put in front at load time. Loads into a
 * view show the shared placeholder while pending, except loadDrawable, which has none. Bitmap
 * loads go either to a callback or to a Compose MutableState that starts as null.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.bumptech.glide.Glide
import java.util.Locale

//region File: GlideImageLoader.kt
class GlideImageLoader(private val context: Context) : AssetImageLoader {

    companion object {
        init {
            StringPool.register(GlideImageLoader::class.java, 753)
        }
    }

    private fun buildSvgUrl(assetSymbol: String): String =
        "${StringPool.get(9086)}$assetSymbol${StringPool.get(9087)}"

    private fun buildPngUrl(assetSymbol: String): String =
        "${StringPool.get(9084)}$assetSymbol${StringPool.get(9085)}"

    override fun loadSvg(assetSymbol: String, view: ImageView) {
        // The symbol is lowercased with the root locale before the URL is built.
        val url = buildSvgUrl(assetSymbol.lowercase(Locale.ROOT))

        // Glide.with(view) ties the request to the view's lifecycle and replaces any earlier
        // request on that same view.
        Glide.with(view)
            .load("${StringPool.get(9104)}$url")
            .placeholder(DrawableRes.imagePlaceholder)
            .into(view)
    }

    override fun loadPng(assetSymbol: String, view: ImageView) {
        val url = buildPngUrl(assetSymbol.lowercase(Locale.ROOT))

        Glide.with(view)
            .load("${StringPool.get(9099)}$url")
            .placeholder(DrawableRes.imagePlaceholder)
            .into(view)
    }

    override fun loadUrl(url: String, view: ImageView) {
        Glide.with(view)
            .load(url)
            .placeholder(DrawableRes.imagePlaceholder)
            .into(view)
    }

    override fun loadDrawable(drawable: Drawable?, imageView: ImageView) {
        Glide.with(imageView)
            .load(drawable)
            .into(imageView)
    }

    override fun loadBitmap(assetSymbol: String, onLoaded: (Bitmap?) -> Unit) {
        val url = buildPngUrl(assetSymbol.lowercase(Locale.ROOT))

        // Bitmap loads use the constructor context instead of a view, and BitmapTarget passes the
        // result to onLoaded.
        Glide.with(context)
            .asBitmap()
            .placeholder(DrawableRes.imagePlaceholder)
            .load("${StringPool.get(9092)}$url")
            .into(BitmapTarget(onLoaded))
    }

    override fun loadBitmapState(assetSymbol: String): MutableState<ImageBitmap?> {
        // The state is returned at once, while still null. The callback fills it later, and a null
        // bitmap leaves it null.
        val imageState = mutableStateOf<ImageBitmap?>(null)
        loadBitmap(assetSymbol) { bitmap ->
            if (bitmap != null) {
                imageState.value = bitmap.asImageBitmap()
            }
        }
        return imageState
    }

    override fun loadImageState(url: String): MutableState<ImageBitmap?> {
        val imageState = mutableStateOf<ImageBitmap?>(null)
        // Here the state is handed to StateTarget, so what a failed load does to it depends on
        // that target.
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(StateTarget(imageState))
        return imageState
    }
}
//endregion
