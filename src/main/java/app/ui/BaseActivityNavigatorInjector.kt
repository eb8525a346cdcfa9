package app.ui

import android.content.ComponentCallbacks

private class BaseActivityNavigatorInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Named?,
    private val parameters: (() -> Any?)?,
) : () -> Any? {
    /**
     * Each invoke resolves Navigator2 again from the scope tied to callbacks.
     */
    override fun invoke(): Any? = ComponentCallbacksHelper.scopeOf(callbacks).get(
        Navigator2::class,
        qualifier,
        parameters,
    )
}
