package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape
import kotlinx.coroutines.Dispatchers

public object DispatchersFactory : Lambda<Dispatchers>(2), Function2<ape, aoY, Dispatchers> {
    /**
     * Lambda's arity of 2 matches the two invoke parameters; each call hands on the coroutines
     * Dispatchers that the view models take.
     */
    public override fun invoke(scope: ape, holder: aoY): Dispatchers = Dispatchers
}
