/*
 * Inflates the trading_view layout and keeps its root along with the container, image and web view
 * found in it, so callers use typed fields instead of repeated lookups. The private constructor
 * leaves inflate as the only way to get one.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** View binding of R.layout.trading_view: the views [TradingViewActivity] and [TradingViewFragment] bind. */
class TradingViewBinding private constructor(
    private val rootView: View,
    @JvmField val container: LinearLayout,
    @JvmField val image: ImageView,
    @JvmField val webView: WebView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): TradingViewBinding {
            // The root is inflated unattached so inflate returns the root itself rather than the
            // parent. It is added to the parent afterwards only when asked; with attachToParent
            // true but a null parent, it stays detached.
            val root = inflater.inflate(R.layout.trading_view, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each lookup is forced non-null, so a layout lacking container, image or web_view
            // fails here with a NullPointerException.
            return TradingViewBinding(
                root,
                root.findViewById<LinearLayout>(R.id.container)!!,
                root.findViewById<ImageView>(R.id.image)!!,
                root.findViewById<WebView>(R.id.web_view)!!,
            )
        }
    }
}
