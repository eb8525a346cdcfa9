package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Sample composables that render fixed data; nothing here reads real state.
 */
internal object ComposableSamples2 {
    /**
     * Modifier.size with one value sets both width and height, so this spacer is a square of
     * spacing1. As a LazyItemScope extension it can only be invoked inside a lazy list item.
     */
    internal val spacerLarge: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(LocalAccessors.currentDimensions.spacing1))
    }
    /**
     * Same as spacerLarge but sized by the twenty dimension.
     */
    internal val spacerMedium: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(LocalAccessors.currentDimensions.twenty))
    }
    /**
     * Builds one fixed state for every section and passes no-op callbacks, so banner, retry and
     * action clicks do nothing here. Each Marker5 uses the same decoded string for its first and
     * fourth arguments. Both wallet entries share an identical badge and differ in text, route and
     * RouteKind, one Primary and one Secondary. Each section gets a single entry except quick
     * actions and wallets, which get two. The message content uses ModelListState with its default
     * arguments.
     */
    internal val sampleList: @Composable () -> Unit = {
        val modifier = Modifier.fillMaxSize()
        val availableBalance = Marker8(StringDecoder.decodeString(50234), true)
        val bannerState = Marker18.BannerState(availableBalance)
        val onBannerActionClick = { _: Marker8 -> }
        val onRetryClick = { }
        val actions = listOf(
            Marker5(
                StringDecoder.decodeString(50237),
                StringDecoder.decodeString(50235),
                StringDecoder.decodeString(50236),
                StringDecoder.decodeString(50237),
            ),
            Marker5(
                StringDecoder.decodeString(50240),
                StringDecoder.decodeString(50238),
                StringDecoder.decodeString(50239),
                StringDecoder.decodeString(50240),
            ),
        )
        val onActionClick = { _: String, _: String -> }
        val stocks = listOf(
            Marker15(
                assetId = StringDecoder.decodeString(50241),
                displayName = StringDecoder.decodeString(50242),
                ticker = StringDecoder.decodeString(50243),
                fullName = StringDecoder.decodeString(50244),
                formattedPrice = StringDecoder.decodeString(50245),
                variation24h = StringDecoder.decodeString(50246),
                0.25f,
            )
        )
        val stakedStocks = StakingMarker.ContentList(stocks)
        val coins = listOf(
            Marker16(
                assetId = StringDecoder.decodeString(50247),
                displayName = StringDecoder.decodeString(50248),
                ticker = StringDecoder.decodeString(50249),
                fullName = StringDecoder.decodeString(50250),
                formattedPrice = StringDecoder.decodeString(50251),
                variation24h = StringDecoder.decodeString(50252),
                networkName = StringDecoder.decodeString(50253),
                0.25f,
            )
        )
        val coinsState = DetailItem.ContentList(coins)
        val marketItems = listOf(
            MarketItem(
                id = StringDecoder.decodeString(50254),
                name = StringDecoder.decodeString(50255),
                symbol = StringDecoder.decodeString(50256),
                imageUrl = StringDecoder.decodeString(50257),
            )
        )
        val marketState = Marker6.ItemList2(marketItems)
        val wallets = listOf(
            Marker11(
                title = StringDecoder.decodeString(50258),
                subtitle = StringDecoder.decodeString(50259),
                actionText = StringDecoder.decodeString(50260),
                icon = StringDecoder.decodeString(50261),
                badge = Marker12(StringDecoder.decodeString(50262), StringDecoder.decodeString(50263), 0.6f),
                type = ScreenType5(
                    route = StringDecoder.decodeString(50264),
                    RouteKind.Primary,
                ),
            ),
            Marker11(
                title = StringDecoder.decodeString(50265),
                subtitle = StringDecoder.decodeString(50266),
                actionText = StringDecoder.decodeString(50267),
                icon = StringDecoder.decodeString(50268),
                badge = Marker12(StringDecoder.decodeString(50262), StringDecoder.decodeString(50263), 0.6f),
                type = ScreenType5(
                    route = StringDecoder.decodeString(50269),
                    RouteKind.Secondary,
                ),
            ),
        )
        val walletState = ScreenMarker.WalletContentList(wallets)
        DefaultFestivity2(
            modifier = modifier,
            bannerState = bannerState,
            onBannerActionClick = onBannerActionClick,
            onRetryClick = onRetryClick,
            quickActions = actions,
            onActionClick = onActionClick,
            stakedStocksState = stakedStocks,
            coinsState = coinsState,
            marketState = marketState,
            walletState = walletState,
            messageContent = Marker9.ModelListState(),
        )
    }
}
