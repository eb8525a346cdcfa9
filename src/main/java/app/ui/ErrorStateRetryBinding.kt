/*
 * Wraps an already-inflated error-state view and exposes its retry button; bind is the only way to
 * build one, because the constructor is private.
 */
package app.ui

import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** View binding of R.layout.home_dashboard_portfolio_assets_error_state: an error with a retry button. */
class ErrorStateRetryBinding private constructor(
    private val rootView: View,
    @JvmField val retryButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * The !! throws a NullPointerException when the root has no R.id.retry_button.
         */
        @JvmStatic
        fun bind(rootView: View): ErrorStateRetryBinding =
            ErrorStateRetryBinding(rootView, rootView.findViewById<MaterialButton>(R.id.retry_button)!!)
    }
}
