/*
 * Koin definition that builds a PhoneLoginViewModel by resolving two dependencies from the calling
 * scope without qualifiers.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Needs CountryConfigSource and SignedInUserRepository, in that constructor order; parameters are unused.
 */
object PhoneLoginViewModelDefinition : Lambda<PhoneLoginViewModel>(2), Function2<Scope, ParametersHolder, PhoneLoginViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhoneLoginViewModel {
        // SignedInUserRepository is the same type DocumentViewModelDefinition resolves; if either
        // lookup has no definition, Koin's get throws and no view model is returned.
        return PhoneLoginViewModel(
            scope.get(CountryConfigSource::class, null, null),
            scope.get(SignedInUserRepository::class, null, null)
        )
    }
}
