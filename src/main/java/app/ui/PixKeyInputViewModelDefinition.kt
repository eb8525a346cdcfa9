package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Depends only on CashOutRepository; parameters are ignored despite the two-argument signature.
 */
object PixKeyInputViewModelDefinition : Lambda<PixKeyInputViewModel>(2), Function2<Scope, ParametersHolder, PixKeyInputViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PixKeyInputViewModel {
        return PixKeyInputViewModel(scope.get(CashOutRepository::class, null, null))
    }
}
