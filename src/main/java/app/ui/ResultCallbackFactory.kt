package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [ResultCallback] bean.
 */
internal object ResultCallbackFactory : (Scope, ParametersHolder) -> ResultCallback {
    /**
     * SinkWriter is exposed as ResultCallback; the cast throws unless the value is a LoginDataSource.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ResultCallback =
        SinkWriter(
            sink = scope.get(LoginDataSource::class, null, null) as LoginDataSource,
        )
}
