package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * CheckSource resolves to a PassthroughCheck that takes the TimestampProvider, and p2 is ignored.
 */
object PassthroughCheckFactory : Function2<Scope, ParametersHolder, app.ui.CheckSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.CheckSource = app.ui.PassthroughCheck(p1.get(app.ui.TimestampProvider::class, null, null))
}
