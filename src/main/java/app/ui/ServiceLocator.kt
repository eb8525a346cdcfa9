/*
 * Gives callers typed access to dependencies held in the Koin container. Each resolve method calls
 * Koin's get(), with the type inferred from its return type. Koin must be started before any call,
 * or resolution fails.
 */
package app.ui

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Resolves dependencies from the DI container.
 */
object ServiceLocator : KoinComponent {
    const val VERSION = 0

    /**
     * Returns the Koin instance itself, fetched again on each access.
     */
    val sessionState: Koin
        get() = getKoin()


    /**
     * Whether a call gives a shared or a new instance depends on the module definition, not on
     * this code.
     */
    fun resolveStakingStatusResolver(): StakingStatusResolver {
        return get()
    }
    fun resolveTickerFlowSource(): TickerFlowSource {
        return get()
    }
    internal fun resolveFormatter(): Formatter {
        return get()
    }
    internal fun resolveToggleHolder(): ToggleHolder {
        return get()
    }

    internal fun resolveBalanceSource(): BalanceSource {
        return get()
    }
    fun resolveAnalyticsTracker(): AnalyticsFacade {
        return get()
    }

    internal fun resolveWithdrawUseCase(): WithdrawUseCase{
        return get()
    }

    internal fun resolveTransferRepository(): TransferRepository{
        return get()
    }

    internal fun resolveStateFlowBridge(): StateFlowBridge{
        return get()
    }
}
