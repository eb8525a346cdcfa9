/*
 * Gives bottom sheet dialog fragments a shared setup: navigator, analytics and image loader
 * injected through Koin, a full-screen theme, a dialog that can be dismissed, and optional
 * screen-view tracking. A subclass turns tracking on by overriding getScreenViewArgs. Each
 * onResume then logs the event again, so it fires whenever the sheet comes back to the foreground.
 */
package br.com.evlavan.core.base

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import br.com.evlavan.core.R
import br.com.evlavan.model.analytics.Action
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.ui.AnalyticsFacade as AnalyticsTracker
import app.ui.AssetImageLoader as ImageLoader
import app.ui.AppNavigator
import org.koin.android.ext.android.inject

/**
 * Shared base for bottom sheet dialog fragments, with injected navigator, analytics and image loader.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Resolved lazily from Koin on first access.
     */
    val navigator: AppNavigator by inject()

    val analytics: AnalyticsTracker by inject()

    val imageLoader: ImageLoader by inject()

    override fun onResume() {
        super.onResume()

        // The default null from getScreenViewArgs skips logging entirely.
        getScreenViewArgs()?.let {
            analytics.logEvent(Action.SCREEN_VIEW.value, it)
        }
    }

    override fun getTheme(): Int {
        return R.style.AppStyleBottomSheetFullScreen
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside the sheet both dismiss it.
        return BottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheetDialog).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Returns width first, then height, in pixels; requireActivity throws if the fragment is not
     * attached.
     */
    fun getScreenMetrics(): Pair<Int, Int> {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        return metrics.widthPixels to metrics.heightPixels
    }

    open fun getScreenViewArgs(): Map<String, String>? = null
}
