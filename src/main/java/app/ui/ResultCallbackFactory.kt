package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [ResultCallback] bean.
 */
internal object ResultCallbackFactory : (ape, aoY) -> ResultCallback {
    /**
     * SinkWriter is exposed as ResultCallback; the cast throws unless the value is a LoginDataSource.
     */
    override fun invoke(scope: ape, parameters: aoY): ResultCallback =
        SinkWriter(
            sink = scope.get(LoginDataSource::class, null, null) as LoginDataSource,
        )
}
