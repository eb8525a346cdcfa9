package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * LocaleProvider is implemented by a Retrofit proxy from the named Retrofit instance.
 */
object LocaleProviderDefinition : (Scope, ParametersHolder) -> LocaleProvider {
    override fun invoke(scope: Scope, params: ParametersHolder): LocaleProvider =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(LocaleProvider::class.java)
}
