/*
 * Creates a BiometricViewModel for Koin from FeatureConfig and CashOutRepository, both fetched
 * from the calling scope without qualifiers; the parameters passed to invoke are ignored.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object BiometricViewModelDefinition : Lambda<BiometricViewModel>(2), Function2<Scope, ParametersHolder, BiometricViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BiometricViewModel {
        return BiometricViewModel(
            scope.get(FeatureConfig::class, null, null),
            scope.get(CashOutRepository::class, null, null)
        )
    }
}
