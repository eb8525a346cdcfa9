/*
 * Holds composable lambdas built from fixed data: two square spacers for lazy-list item content
 * and a full-screen HomeScreen sample. In sampleList each list is built first, wrapped in its
 * state type and only then handed to HomeScreen by named argument. Nothing is remembered, so every
 * recomposition rebuilds all lists and decodes every string again, and the state passed in is
 * never changed from here. Names do not line up across that hand-off: stocks go to
 * cryptoShowcasesUiState, coins to cryptoBasketShowcasesUiState, market items to
 * stakingShowcasesUiState and wallets to fixedIncomeUiState. To move data between sections, change
 * the argument it is passed to.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Each member is a val holding a lambda, so callers pass or invoke it, as in item(content =
 * spacerLarge) inside a LazyColumn, rather than calling a function.
 */
internal object ComposableSamples2 {
    /**
     * Modifier.size with one value sets both width and height, so this is a square of spacing1
     * from the current dimensions; the LazyItemScope receiver means it can only run as lazy item
     * content.
     */
    internal val spacerLarge: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(LocalAccessors.currentDimensions().spacing1))
    }
    /**
     * The same square spacer, sized by the twenty dimension; only the two dimension values decide
     * which spacer is larger.
     */
    internal val spacerMedium: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(LocalAccessors.currentDimensions().twenty))
    }
    /**
     * Builds one fixed state for every section and passes no-op callbacks, so banner, retry and
     * action clicks do nothing here. Each ActionCard uses the same decoded string for its first and
     * fourth arguments. Both wallet entries share an identical badge and differ in text, route and
     * IconShape type, one TYPE_ONE and one TYPE_TWO. Each section gets a single entry except quick
     * actions and wallets, which get two. The message content uses ModelListState with its default
     * arguments.
     */
    internal val sampleList: @Composable () -> Unit = {
        val modifier = Modifier.fillMaxSize()
        val availableBalance = BalanceVisibility(StringDecoder.decodeString(50234), true)
        val bannerState = AlertPriceState(availableBalance)
        val onBannerActionClick = { _: BalanceVisibility -> }
        val onRetryClick = { }
        val actions = listOf(
            ActionCard(
                StringDecoder.decodeString(50237),
                StringDecoder.decodeString(50235),
                StringDecoder.decodeString(50236),
                StringDecoder.decodeString(50237),
            ),
            ActionCard(
                StringDecoder.decodeString(50240),
                StringDecoder.decodeString(50238),
                StringDecoder.decodeString(50239),
                StringDecoder.decodeString(50240),
            ),
        )
        val onActionClick = { _: String, _: String -> }
        val stocks = listOf(
            StockItem(
                StringDecoder.decodeString(50241),
                StringDecoder.decodeString(50242),
                StringDecoder.decodeString(50243),
                StringDecoder.decodeString(50244),
                StringDecoder.decodeString(50245),
                StringDecoder.decodeString(50246),
                0.25f,
            )
        )
        val stakedStocks = ShowcaseContent(stocks)
        val coins = listOf(
            CoinItem(
                StringDecoder.decodeString(50247),
                StringDecoder.decodeString(50248),
                StringDecoder.decodeString(50249),
                StringDecoder.decodeString(50250),
                StringDecoder.decodeString(50251),
                StringDecoder.decodeString(50252),
                StringDecoder.decodeString(50253),
                0.25f,
            )
        )
        val coinsState = ContentList(coins)
        val marketItems = listOf(
            AssetItem(
                StringDecoder.decodeString(50254),
                StringDecoder.decodeString(50255),
                StringDecoder.decodeString(50256),
                StringDecoder.decodeString(50257),
            )
        )
        val marketState = StakingShowcaseItems(marketItems)
        val wallets = listOf(
            IconSpec2(
                StringDecoder.decodeString(50258),
                StringDecoder.decodeString(50259),
                StringDecoder.decodeString(50260),
                StringDecoder.decodeString(50261),
                PercentageFee(StringDecoder.decodeString(50262), StringDecoder.decodeString(50263), 0.6f),
                IconShape(
                    StringDecoder.decodeString(50264),
                    IntEnum.TYPE_ONE,
                ),
            ),
            IconSpec2(
                StringDecoder.decodeString(50265),
                StringDecoder.decodeString(50266),
                StringDecoder.decodeString(50267),
                StringDecoder.decodeString(50268),
                PercentageFee(StringDecoder.decodeString(50262), StringDecoder.decodeString(50263), 0.6f),
                IconShape(
                    StringDecoder.decodeString(50269),
                    IntEnum.TYPE_TWO,
                ),
            ),
        )
        val walletState = WalletContentList(wallets)
        HomeScreen(
            modifier = modifier,
            patrimonyUiState = bannerState,
            toggleBalanceVisibility = onBannerActionClick,
            retryPatrimonySectionFetch = onRetryClick,
            atmShortcutItemContentList = actions,
            shortcutAction = onActionClick,
            cryptoShowcasesUiState = stakedStocks,
            cryptoBasketShowcasesUiState = coinsState,
            stakingShowcasesUiState = marketState,
            fixedIncomeUiState = walletState,
            homeLoggedOffersAdUnit = ModelListState(),
        )
    }
}
