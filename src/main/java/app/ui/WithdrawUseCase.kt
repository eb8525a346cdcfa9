package app.ui

import kotlinx.coroutines.flow.Flow

/** The outcome of a staking withdrawal, as a flow of screen states. */
internal interface WithdrawUseCase {
    fun fetchItems(request: PortfolioBalance): Flow<SealedAction>
}
