package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.chart.Interval
import java.math.BigDecimal
import java.util.Date
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * View model of the candle chart of one coin pair: the candles of the chosen interval, the pair's
 * ticker (last and highest price), and the candle the user touches.
 */
class StakingLiveData(
    private val candleRepository: AuthClient,
    private val quoteApi: QuoteApi
) : BaseViewModel() {

    val resultState = MutableLiveData<CandleLoadState>()
    val changePercent = MutableLiveData<BigDecimal?>()
    val totalVolume = MutableLiveData<BigDecimal?>()

    private val tickerState = MutableLiveData<Any>()
    private val lastPriceData = MutableLiveData<BigDecimal?>()
    private val highestPriceData = MutableLiveData<BigDecimal?>()
    private val selectedCandle = MutableLiveData<CandleKey?>()

    private var pair: String? = null
    private var interval = Interval.INT_1D
    private var ticker: MarketTicker? = null

    fun contentState(): LiveData<CandleLoadState> = resultState

    fun priceVariation(): LiveData<BigDecimal?> = changePercent

    fun loadState(): LiveData<Any> = tickerState

    fun lastPrice(): LiveData<BigDecimal?> = lastPriceData

    fun highestPrice(): LiveData<BigDecimal?> = highestPriceData

    fun chartInfo(): LiveData<CandleKey?> = selectedCandle

    /**
     * Loads the candles of [coinFrom]/[coinTo] over the interval whose ordinal is [intervalOrdinal],
     * one candle per hour of each day of the interval, and the pair's ticker.
     */
    fun loadCandles(coinFrom: String, coinTo: String, intervalOrdinal: Int) {
        val pair = coinFrom + coinTo
        this.pair = pair
        interval = Interval.values()[intervalOrdinal]
        loadCandleList(pair)
        loadTicker(pair)
    }

    private fun loadCandleList(pair: String) {
        val now = System.currentTimeMillis() / 1000
        viewModelScope.launch {
            candleRepository.createSession(pair, "${interval.value}h", "${interval.value}d", now.toString())
                .onStart { emit(LoadingContent) }
                .collect(CandleStateCollector(this@StakingLiveData))
        }
    }

    /**
     * A failed ticker request posts FailureState, upon which the screen loads again.
     */
    private fun loadTicker(pair: String) {
        tickerState.postValue(EmptyContent)
        viewModelScope.launch {
            try {
                ticker = quoteApi.fetchMarketStatus(pair)
                tickerState.postValue(IdleState)
                refresh()
            } catch (e: Exception) {
                tickerState.postValue(FailureState)
            }
        }
    }

    /**
     * Shows the touched candle: its close price and start date.
     */
    fun selectPoint(item: DataPoint) {
        val candles = (resultState.value as? CandleListState)?.candleItems.orEmpty()
        lastPriceData.postValue(item.close)
        selectedCandle.postValue(CandleKey(interval, Date(item.timestamp * 1000), item == candles.lastOrNull()))
    }

    /**
     * Back to the pair's current prices once the touch is released.
     */
    fun refresh() {
        lastPriceData.postValue(ticker?.last?.toBigDecimalOrNull())
        highestPriceData.postValue(ticker?.high?.toBigDecimalOrNull())
        selectedCandle.postValue(CandleKey(interval, Date(), true))
    }

    /**
     * Loads the candles of the last pair and interval again.
     */
    fun retry() {
        pair?.let { loadCandleList(it) }
    }
}
