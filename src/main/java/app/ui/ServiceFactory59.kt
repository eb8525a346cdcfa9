package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object ServiceFactory59 : Lambda<RefresherContract>(2), Function2<ape, aoY, RefresherContract> {
    /**
     * Each invoke returns a new Refresher built on UserApi2, typed as RefresherContract.
     */
    public override fun invoke(scope: ape, holder: aoY): RefresherContract =
        Refresher(scope.get(UserApi2::class, null, null))
}
