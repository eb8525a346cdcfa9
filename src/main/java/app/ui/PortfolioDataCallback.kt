/*
 * Turns portfolio listener callbacks into dialog events on the view model.
 */
package app.ui

import br.com.evlavan.model.portfolio.PortfolioData

/**
 * Posts the portfolio loading states and the loaded portfolio to the view model.
 */
class PortfolioDataCallback(val viewModel: HomeViewModel2, val enabled: Boolean) : PortfolioListener {

    override fun onLoading() {
        val viewModel = this.viewModel;
        viewModel.dialogEvents.postValue(PortfolioLoading)
    }

    override fun onRetry() {
        val viewModel = this.viewModel;
        // The retry state carries this callback's enabled flag.
        viewModel.dialogEvents.postValue(SwipeState(this.enabled))
    }

    override fun onPortfolioLoaded(portfolio: PortfolioData) {
        val viewModel = this.viewModel;
        val overrideLabels = viewModel.portfolioLabels;
        // When the staking shortcut flag is off, categories with one specific name are dropped.
        val maybeRemoveStaking = (if (viewModel.featureFlags().isShortcutStakingEnabled) portfolio.categories else portfolio.categories.filter { it.name != StringTable.get(5834) });
        val merged = portfolio.copy(categories = maybeRemoveStaking);
        // Replace each category's display text with the matching label's title, if any
        val relabeled = merged.categories.map { category ->
            val replacement = overrideLabels.firstOrNull { it.label.equals(category.name, ignoreCase = true) };
            // Without a match, the category keeps its own name.
            val title = replacement?.title ?: category.name;
            category.copy(
                category.component1(),
                category.component2(),
                category.component3(),
                category.component4(),
                category.component5(),
                category.component6(),
                category.component7(),
                title
            )
        };
        // The fiat balance and portfolio value both use the relabeled categories.
        val fiat = viewModel.formatFiatBalance(relabeled);
        val value = viewModel.formatPortfolioValue(merged.copy(categories = relabeled));
        // The invested figure comes from the portfolio total, which the filtering leaves
        // unchanged.
        val invested = formatCurrencyDouble(merged.value);
        // The summary carries the filtered but not relabeled portfolio.
        viewModel.dialogEvents.postValue(PortfolioSummary(merged, fiat, value, invested));
    }

}
