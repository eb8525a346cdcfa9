package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * AssetNameRepository takes no dependencies, so neither p1 nor p2 is read.
 */
object AssetNameRepositoryFactory : Function2<Scope, ParametersHolder, app.ui.AssetNameRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.AssetNameRepository = app.ui.AssetNameRepository()
}
