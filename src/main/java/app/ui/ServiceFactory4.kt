package app.ui

import br.com.evlavan.core.session.UserSession
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape
import kotlinx.coroutines.Dispatchers

public object ServiceFactory4 : Lambda<Dispatchers>(2), Function2<ape, aoY, Dispatchers> {
    /**
     * Lambda's arity of 2 matches the two invoke parameters; each call builds a new
     * DispatchersImpl.
     */
    public override fun invoke(scope: ape, holder: aoY): Dispatchers =
        DispatchersImpl(scope.get(UserSession::class, null, null))
}
