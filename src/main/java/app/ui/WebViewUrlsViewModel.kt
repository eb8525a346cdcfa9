package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Each StateFlow starts its upstream on the first subscriber and stops it 5 seconds after the last
 * one leaves, so a resubscription within that window reuses the running flow and a later one runs
 * the fetch again.
 */
class WebViewUrlsViewModel(
    private val repository: FeatureConfig,
    private val dataSource: SuspendMapFetcher,
) : ViewModel() {

    /**
     * Shows BalancesLoading until fetchMap returns and is mapped.
     */
    val balances: StateFlow<WebViewBalanceState> =
        flow { emit(dataSource.fetchMap()) }
            .map { it.toDismissHandler() }
            // Errors end the flow after emitting the error state.
            .catch { emit(BalancesError) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = BalancesLoading,
            )

    val positions: StateFlow<MenuScreenState> =
        flow<MenuScreenState> {
            // If the repository or the mapping throws, the catch below emits HomePixErrorState in
            // place of PixHomeMenus.Empty.
            val config = repository.menuConfig
            emit(
                PixHomeMenus(
                    normalMenus = FeatureCollection(
                        config.listViewItemMenu.map(::toSummary)
                    ),
                    flatMenus = FeatureList(
                        config.shortCutMenu.map(::toSummary)
                    )
                )
            )
        }
            // Errors end the flow after emitting the error state.
            .catch { emit(HomePixErrorState) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = PixHomeMenus.Empty,
            )

    val urls: StateFlow<SupportUrls> =
        flow {
            emit(repository.webViewUrls)
        }
            .map { it.toSupportUrls() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = SupportUrls(),
            )

    companion object {
        // @JvmField exposes these as plain static fields with no getter; they hold null until the
        // companion init block has run.
        @JvmField
        val URL_TAG: String? = null

        @JvmField
        val ID_TAG: String? = null

        init {
            // Assigns the string constants of this class.
            StringTable.decodeFields(WebViewUrlsViewModel::class.java, 1213)
        }
    }
}
