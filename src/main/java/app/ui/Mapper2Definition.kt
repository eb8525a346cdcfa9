package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Combines RemoteDataSource and UserApi2; a new instance per request, as declared factory.
 */
object Mapper2Definition : Lambda<Mapper2>(2), Function2<Scope, ParametersHolder, Mapper2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Mapper2 {
        return Mapper2(
            scope.get(RemoteDataSource::class, null, null),
            scope.get(UserApi2::class, null, null)
        )
    }
}
