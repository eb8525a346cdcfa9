package app.ui

import android.content.ComponentCallbacks

private class BaseActivityAnalyticsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Named?,
    private val parameters: (() -> Any?)?,
) : () -> Any? {
    /**
     * Each invoke resolves AnalyticsTracker2 again from the scope tied to callbacks.
     */
    override fun invoke(): Any? = ComponentCallbacksHelper.scopeOf(callbacks).get(
        AnalyticsTracker2::class,
        qualifier,
        parameters,
    )
}
