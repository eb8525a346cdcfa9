package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Any exception from get or the cast propagates out of invoke.
 */
object TextStreamSourceFactory : Function2<Scope, ParametersHolder, app.ui.TextStreamSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.TextStreamSource = app.ui.TextStreamSource(p1.get(app.ui.AccountResolver::class, null, null))
}
