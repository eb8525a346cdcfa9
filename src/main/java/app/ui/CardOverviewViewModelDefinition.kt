/*
 * Creates a CardOverviewViewModel for Koin from the scope's RemoteDataSource, the same single
 * dependency AssetsViewModelDefinition resolves; invoke never reads its parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object CardOverviewViewModelDefinition : Lambda<CardOverviewViewModel>(2), Function2<Scope, ParametersHolder, CardOverviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardOverviewViewModel {
        return CardOverviewViewModel(scope.get(RemoteDataSource::class, null, null))
    }
}
