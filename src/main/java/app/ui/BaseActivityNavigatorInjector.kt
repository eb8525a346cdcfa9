package app.ui

import android.content.ComponentCallbacks
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class BaseActivityNavigatorInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Any? {
    /**
     * Each invoke resolves AppNavigator again from the scope tied to callbacks.
     */
    override fun invoke(): Any? = ComponentCallbacksHelper.scopeOf(callbacks).get(
        AppNavigator::class,
        qualifier,
        parameters,
    )
}
