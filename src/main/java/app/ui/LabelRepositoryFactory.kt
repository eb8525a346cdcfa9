package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LabelRepositoryFactory : Function2<Scope, ParametersHolder, app.ui.LabelRepository> {
    /**
     * LabelRepository depends only on FeatureConfig, and p2 is never consulted.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.LabelRepository = app.ui.LabelRepository(p1.get(app.ui.FeatureConfig::class, null, null))
}
