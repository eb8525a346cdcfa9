package app.ui

/** The outcome of a staking withdrawal, as a flow of screen states. */
internal interface WithdrawUseCase {
    fun fetchItems(request: PortfolioBalance): ValueFlow<SealedAction>
}
