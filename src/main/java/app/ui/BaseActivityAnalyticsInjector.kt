/*
 * Wraps a Koin lookup of AnalyticsFacade as a no-argument function, which queries the scope of
 * callbacks with the stored qualifier and parameters.
 */
package app.ui

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The result is typed Any?, so callers must cast it.
 */
private class BaseActivityAnalyticsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    /**
     * Each invoke resolves AnalyticsFacade again from the scope tied to callbacks.
     */
    override fun invoke(): Any? = ComponentCallbacksHelper.scopeOf(callbacks).get(
        AnalyticsFacade::class,
        qualifier,
        parameters,
    )
}
