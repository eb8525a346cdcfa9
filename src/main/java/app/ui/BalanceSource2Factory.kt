package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [BalanceSource2] bean.
 */
internal object BalanceSource2Factory : (ape, aoY) -> BalanceSource2 {
    /**
     * BalanceCollector is exposed as BalanceSource2; the cast requires a UserApi2 value.
     */
    override fun invoke(scope: ape, parameters: aoY): BalanceSource2 =
        BalanceCollector(
            repository = scope.get(UserApi2::class, null, null) as UserApi2,
        )
}
