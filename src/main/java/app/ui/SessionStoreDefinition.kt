package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionStoreDefinition : (Scope, ParametersHolder) -> SessionStore {
    /**
     * SessionStore is backed by WebViewSettings, combining dismissed-state storage with feature
     * configuration.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionStore =
        WebViewSettings(
            scope.get<DismissedStore>(),
            scope.get<FeatureConfig>(),
        )
}
