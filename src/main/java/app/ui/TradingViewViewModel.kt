/*
 * Holds the state and one-shot events for a TradingView screen. The state is set once at
 * construction from a URL built out of the arguments, together with the full-screen button flag.
 * publishFullScreen pushes a TradingPairState event, built from the arguments' base and quote,
 * through a small shared flow that never suspends the caller.
 */
package app.ui

import br.com.evlavan.wallet.pro.model.TradingViewArgs
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class TradingViewViewModel(
    private val args: TradingViewArgs,
    getTradingViewUrl: TradingViewUrlProvider,
) : BaseViewModel() {

    /**
     * getTradingViewUrl runs only once, here at construction. Later changes to args are not
     * reflected in the state.
     */
    private val mutableState = MutableStateFlow<ConstantsHolder>(
        value = UrlRoute(
            url = getTradingViewUrl(args),
            showFullScreenButton = args.showFullScreenButton,
        )
    )

    val state: StateFlow<ConstantsHolder> = mutableState.asStateFlow()

    /**
     * With no replay, an event sent while nothing is collecting is lost. One extra slot buffers an
     * event for a slow collector, and DROP_LATEST discards new events while that slot is full.
     */
    private val mutableEvents = MutableSharedFlow<PairStateBase>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_LATEST,
    )

    val events: SharedFlow<PairStateBase> = mutableEvents.asSharedFlow()

    fun publishFullScreen(showFullScreen: Boolean) {
        // tryEmit is used because this function does not suspend; under the overflow policy above
        // it never waits.
        mutableEvents.tryEmit(
            value = TradingPairState(
                base = args.base,
                quote = args.quote,
                isDarkModeEnabled = showFullScreen,
            )
        )
    }
}
