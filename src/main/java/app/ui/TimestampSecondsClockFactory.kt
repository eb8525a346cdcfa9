package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Clock2 is adapted from the resolved TimestampProvider through a new TimestampSecondsClock.
 */
object TimestampSecondsClockFactory : Function2<Scope, ParametersHolder, app.ui.Clock2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.Clock2 = app.ui.TimestampSecondsClock(p1.get(app.ui.TimestampProvider::class, null, null))
}
