/*
 * Creates a WebViewUrlsViewModel for Koin from the scope's FeatureConfig and SuspendMapFetcher.
 * CoreModule registers it with viewModel, so these lookups run each time a new instance is made.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object PixHomeViewModelDefinition : Lambda<WebViewUrlsViewModel>(2), Function2<Scope, ParametersHolder, WebViewUrlsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WebViewUrlsViewModel {
        return WebViewUrlsViewModel(
            scope.get(FeatureConfig::class, null, null),
            scope.get(SuspendMapFetcher::class, null, null)
        )
    }
}
