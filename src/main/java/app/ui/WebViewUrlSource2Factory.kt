/*
 * Koin definition that builds a WebViewUrlSource from the scope's FeatureConfig and exposes it as
 * WebViewUrlSource2.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [WebViewUrlSource2] bean.
 */
internal object WebViewUrlSource2Factory : (Scope, ParametersHolder) -> WebViewUrlSource2 {
    /**
     * Parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewUrlSource2 =
        WebViewUrlSource(
            repository = scope.get(FeatureConfig::class, null, null) as FeatureConfig,
        )
}
