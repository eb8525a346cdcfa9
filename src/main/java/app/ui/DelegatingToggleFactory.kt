package app.ui

import kotlin.jvm.internal.Lambda
import app.ui.aoY
import app.ui.ape

public object DelegatingToggleFactory : Lambda<ToggleListener2>(2), Function2<ape, aoY, ToggleListener2> {
    /**
     * Same shape as DelegatingStateFactory: UserApi2 in, a new DelegatingToggle out per call.
     */
    public override fun invoke(scope: ape, holder: aoY): ToggleListener2 =
        DelegatingToggle(scope.get(UserApi2::class, null, null))
}
