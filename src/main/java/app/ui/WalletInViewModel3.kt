/*
 * Drives a wallet-in screen: it picks an asset, loads that asset's blockchain networks and
 * warnings through injected repositories, and reports most UI changes as one-shot WalletEvent
 * values on a shared flow, with two LiveData holders alongside. Collectors such as
 * StateEventCollector, StateEmitter and WalletWarningCollector receive this view model, so
 * repository results are passed back into it. selectedAsset must be set through selectAsset,
 * directly or through observeAsset, before tracking, network selection or detail loading reads it.
 * Index-based network selection reads items and updates selectedName.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.asset.Assets
import br.com.evlavan.walletinout.presentation.inn.args.BlockchainArgs
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WalletInViewModel3(
    private val analytics: AnalyticsFacade,
    private val walletRepository: RemoteFetcher2,
    private val addressRepository: DataSource,
    private val assetRepository: ApiSource,
    private val configRepository: AssetRepository
) : BaseViewModel() {

    /**
     * No replay and room for every pending event, so tryEmit never suspends. Events sent with no
     * collector are lost, and events that arrive while others wait are queued behind them.
     */
    internal val events = MutableSharedFlow<WalletEvent>(replay = 0, extraBufferCapacity = Int.MAX_VALUE)
    /**
     * Read-only view of events for collectors outside this class.
     */
    val eventFlow: SharedFlow<WalletEvent> = events.asSharedFlow()

    val walletLiveData = MutableLiveData<WalletState>()
    val messageLiveData = MutableLiveData<WalletInNetworkState>()

    /**
     * Starts from a pooled string. reset assigns the entry at another index, and selectNetworkAt
     * overwrites it with the chosen network's type name.
     */
    var selectedName: String = StringPool.decodeString(15265)
    var walletState: MemoType = MemoType.NONE
    var items = emptyList<BlockchainNetwork>()
    /**
     * Reading this before selectAsset runs throws UninitializedPropertyAccessException, so the
     * click-tracking methods, selectNetworkAt, loadNetwork and loadDetails all depend on an asset
     * having been chosen first.
     */
    lateinit var selectedAsset: AssetData

    companion object {
        private const val startIndex = 0
        private val labelPrefix: String? = null
        val emptyText: String? = null
        private val labelSuffix: String? = null

        /**
         * Runs during class initialization, before any instance property such as selectedName
         * decodes a pooled string.
         */
        init {
            StringPool.load(WalletInViewModel3::class.java, 742)
        }
    }

    /**
     * With a null or blank key it collects the generic wallet fetch into StateEventCollector.
     * Otherwise it goes to loadDetails, which passes the key on as the address. For example, a key
     * of "" takes the first branch.
     */
    private suspend fun resolveSuspend(symbol: String, key: String? = null) {
        if (key.isNullOrBlank()) {
            walletRepository.fetch(symbol, WalletTransferType.WALLET_IN).collect(StateEventCollector(this))
        } else {
            loadDetails(symbol, key)
        }
    }

    /**
     * Computed on each call, so positions match items at that moment.
     */
    private fun getNetworkNames() = items.map { it.networkName }

    /**
     * The collection runs in viewModelScope until the flow completes or the scope is cancelled,
     * and selectedName is read when the call is made.
     */
    private fun observeWallet(base: String, network: String) = viewModelScope.launch {
        assetRepository.request(base, network, selectedName).collect(WalletWarningCollector(this@WalletInViewModel3))
    }

    /**
     * Clears the network list and the selection, then notifies observers through NetworksCleared.
     */
    fun reset() {
        items = emptyList()
        selectedName = StringPool.decodeString(15273)
        events.tryEmit(NetworksCleared)
    }

    fun trackWalletInTap() {
        viewModelScope.launch {
            TrackingDefaults.logEvent(analytics,
                Action.CLICK.value,
                mapOf(
                    StringPool.decodeString(52299) to String.format(Category.WALLET_IN.value, selectedAsset.symbol),
                    StringPool.decodeString(52300) to StringPool.decodeString(52301)
                )
            )
        }
    }

    fun trackWalletIn() {
        TrackingDefaults.logEvent(analytics, Action.WALLET_IN.value)
    }

    /**
     * indexOf gives -1 when no name matches. For example, names [A, B] with text B give index 1,
     * and text C gives -1.
     */
    fun emitNetworkIndex(text: String) {
        val names = getNetworkNames()
        events.tryEmit(NetworkListShown(names, names.indexOf(text)))
    }

    fun onAssetSelected(text: String) {
        viewModelScope.launch {
            TrackingDefaults.logEvent(analytics,
                Action.CLICK.value,
                mapOf(
                    StringPool.decodeString(35738) to String.format(Category.WALLET_IN.value, selectedAsset.symbol),
                    StringPool.decodeString(35739) to StringPool.decodeString(35740)
                )
            )
        }
        // Emitted right after the logging coroutine is launched, without waiting for it. tryEmit
        // does not fail here because the buffer is unbounded.
        events.tryEmit(TextEvent(text))
    }

    fun onAddressSelected(text: String) {
        viewModelScope.launch {
            TrackingDefaults.logEvent(analytics,
                Action.CLICK.value,
                mapOf(
                    StringPool.decodeString(11186) to String.format(Category.WALLET_IN.value, selectedAsset.symbol),
                    StringPool.decodeString(11191) to String.format(Locale.getDefault(), StringPool.decodeString(11189), walletState.nameValue.lowercase(Locale.getDefault()))
                )
            )
        }
        events.tryEmit(TextEvent(text))
    }

    fun onAssetSelected(text: String, prefix: String) {
        // Replaces every case-sensitive occurrence of prefix with a pooled string before emitting
        // the result.
        events.tryEmit(TextEvent(text.replace(prefix, StringPool.decodeString(15272), ignoreCase = false)))
    }

    /**
     * The asset is stored first, then SuccessState and the asset's symbol and name are emitted,
     * and collectors receive them in that order.
     */
    fun selectAsset(asset: AssetData) {
        selectedAsset = asset
        events.tryEmit(SuccessState)
        events.tryEmit(KeyValue(asset.symbol, asset.name))
    }

    fun emitQuery(text: String) {
        events.tryEmit(TextEvent(text))
    }

    fun selectNetworkAt(index: Int) {
        val names = getNetworkNames()
        // index must be valid for items. An out-of-range index throws here, before anything is
        // logged or emitted. Unlike the other click handlers, this one logs without launching a
        // coroutine.
        selectedName = items[index].complement.type.nameValue
        TrackingDefaults.logEvent(analytics,
            Action.CLICK.value,
            mapOf(
                StringPool.decodeString(15277) to String.format(Category.WALLET_IN.value, selectedAsset.symbol),
                StringPool.decodeString(15278) to StringPool.decodeString(15279)
            )
        )
        // names comes from the same items list, so names[index] is the name of the network whose
        // type was just stored.
        events.tryEmit(NetworkSelected(names[index], false))
        // Sends the current asset's symbol and name again after the network changes.
        events.tryEmit(KeyValue(selectedAsset.symbol, selectedAsset.name))
    }

    fun emitRefresh(){
        events.tryEmit(NoAssetState)
    }

    fun loadNetwork(symbol: String) {
        // The argument is a network, paired with the current asset's symbol.
        observeWallet(selectedAsset.symbol, symbol)
    }

    /**
     * A non-blank networkName makes resolveSuspend use loadDetails, with networkName as the
     * address.
     */
    fun loadDetailsAsync(base: String, networkName: String? = null) {
        viewModelScope.launch {
            resolveSuspend(base, networkName)
        }
    }

    private suspend fun loadDetails(symbol: String, address: String? = null) {
        // Comparing with true treats a null flag as not pre-listed. Pre-listed assets only post
        // WalletInPreListedAsset and skip the address fetch.
        if (selectedAsset.isPreListed == true) {
            messageLiveData.postValue(WalletInPreListedAsset)
            return
        }
        addressRepository.fetch(symbol, WalletTransferType.WALLET_IN, address).collect(StateEmitter<BlockchainNetworkEvent>(this))
    }

    fun onBlockchainArgs(args: BlockchainArgs) {
        // The flag is true only when items holds zero or one network. For example, size 1 gives
        // true and size 2 gives false.
        if (items.size > 1) {
            events.tryEmit(NetworkSelected(args.networkName, false))
        } else {
            events.tryEmit(NetworkSelected(args.networkName, true))
        }
        observeWallet(args.symbol, args.network)
    }

    /**
     * Returns the collecting Job so the caller can cancel it. The flow may emit many statuses, and
     * each one is handled as it arrives.
     */
    fun observeAsset(assetSymbol: String? = null): Job {
        return configRepository.observeAssets().onEach { resource ->
            when (resource.status) {
                app.ui.ResultStatus.LOADING -> events.tryEmit(app.ui.WalletInAssetsLoading)
                app.ui.ResultStatus.SUCCESS -> {
                    val assets: Assets? = resource.data
                    // Takes the first asset whose id matches assetSymbol, ignoring case. If none
                    // matches, nothing is selected or emitted.
                    val asset = assets?.assets?.firstOrNull {
                        it.id.equals(assetSymbol, ignoreCase = true)
                    }
                    if (asset != null) {
                        selectAsset(asset)
                    }
                }
                // Both error kinds produce the same AssetsLoadFailed event, and any other status
                // is ignored.
                app.ui.ResultStatus.ERROR, app.ui.ResultStatus.NETWORK_ERROR -> events.tryEmit(AssetsLoadFailed)
                else -> Unit
            }
        }.launchIn(viewModelScope)
    }
}
