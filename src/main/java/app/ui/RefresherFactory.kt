package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object RefresherFactory : Lambda<Refreshable2>(2), Function2<ape, aoY, Refreshable2> {
    /**
     * Each invoke returns a new Refresher built on UserApi2, typed as Refreshable2.
     */
    public override fun invoke(scope: ape, holder: aoY): Refreshable2 =
        Refresher(scope.get(UserApi2::class, null, null))
}
