package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [Toggleable3] bean.
 */
internal object Toggleable3Factory : (ape, aoY) -> Toggleable3 {
    /**
     * Each call builds a new Toggleable3Impl; the cast throws unless the value is a UserApi2.
     */
    override fun invoke(scope: ape, parameters: aoY): Toggleable3 = Toggleable3Impl(
        api = scope.get(UserApi2::class, null, null) as UserApi2,
    )
}
