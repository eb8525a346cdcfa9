package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * AssetLabelApi calls go through whichever Retrofit the named qualifier selects.
 */
object AssetLabelApiDefinition : (Scope, ParametersHolder) -> AssetLabelApi {
    override fun invoke(scope: Scope, params: ParametersHolder): AssetLabelApi =
        scope.get<Retrofit>(namedKey(EncodedStrings.decode(6066))).create(AssetLabelApi::class.java)
}
