/*
 * Shows a receiving address for a chosen asset and network, driven by a view model through two
 * channels: one-off effects collected from eventFlow and address state observed from
 * walletLiveData. The user picks an asset on a search screen whose result goes to selectAsset, or
 * the asset arrives as an intent extra on creation. A bottom sheet then reports its outcome
 * through a fragment result that either forwards BlockchainArgs or resets the view model, and
 * network picks come back through onOptionSelected. Successful state fills the address, QR image,
 * contract address and memo or tag views, while resetViews is the shared step that returns these
 * views to an empty layout.
 */
package app.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.components.view.simpleListBottomSheet.SimpleListBottomSheetType
import br.com.evlavan.core.views.navigator.factory.SearchBarActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletInActivityFactory
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.walletinout.data.remote.model.WalletInAddresses
import br.com.evlavan.walletinout.presentation.inn.args.BlockchainArgs
import br.com.evlavan.walletinout.presentation.inn.view.WalletInBottomSheetFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import kotlin.jvm.JvmStatic
import app.ui.WalletInViewModel3 as WalletInViewModel

/**
 * Also acts as the BottomSheetSelectListener for the network list sheet, so picks from that list
 * reach onOptionSelected.
 */
@DraviRoDeclaration(factory = WalletInActivityFactory::class)
class WalletInActivity : AuthGateActivity(), BottomSheetSelectListener {

    /**
     * Assigned in onCreate before any listener or observer is set up, because every handler below
     * reads it and a lateinit read before assignment throws.
     */
    private lateinit var binding: WalletInBinding

    private val viewModel: WalletInViewModel by viewModel()

    /**
     * Registered as a property initializer because AndroidX requires launchers to be registered
     * before the activity reaches STARTED. The result is delivered to handleSearchResult.
     */
    private val searchLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSearchResult(result)
        }

    /**
     * Forwards results from the bottom sheet to handleBlockchainResult. It is attached under a
     * fixed request key in registerResultListener.
     */
    private val resultListener = FragmentResultListener { requestKey: String, bundle: Bundle ->
        handleBlockchainResult(requestKey, bundle)
    }

    /**
     * Inflation comes first, then listeners and observers, and only then prefillFromIntent, so the
     * view model work started by the prefill runs with the collectors already attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        unloadModule(appModule)
        loadModule(appModule)
        binding = WalletInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindClickListeners()
        registerResultListener()
        observeEffects()
        observeState()

        analyticsTracker.logScreen(StringTable.decodeString(51598))
        prefillFromIntent()
    }

    override fun onDestroy() {
        unloadModule(appModule)
        super.onDestroy()
    }

    /**
     * Collection runs in lifecycleScope, so it stops when the activity is destroyed. Each effect
     * type maps to exactly one handler.
     */
    private fun observeEffects() {
        viewModel
            .eventFlow
            .onEach { effect ->
                when (effect) {
                    is KeyValue -> handleKeyValue(effect)
                    is NetworksCleared -> handleMemoCleared()
                    is NoAssetState -> {
                        // The empty layout is restored before the search screen opens, so no
                        // previous address stays visible behind it.
                        resetViews()
                        lifecycleScope.launch { openSearchScreen() }
                    }
                    is NetworkListShown -> handleNetworkSelection(effect)
                    is SuccessState -> handleSuccess()
                    is NetworkSelected -> handleAddressFieldState(effect)
                    is TextEvent -> handleUiText(effect)
                    is AssetsLoadFailed -> handleProgressHidden()
                    is WalletWarningEvent -> handleTitleDescription(effect)
                    is WalletInAssetsLoading -> handleIdle()
                }
            }
            .launchIn(this.lifecycleScope)
    }

    /**
     * The network field is read before the asset field is overwritten, and its text is passed to
     * the bottom sheet as memo. The effect's symbol and name become the sheet's asset and
     * blockChainKey.
     */
    private fun handleKeyValue(effect: KeyValue) {
        val memo = binding.networkEditText.text.toString()
        binding.assetEditText.setText(effect.name)
        showBottomSheetFor(effect.symbol, effect.name, memo)
    }

    private fun handleMemoCleared() {
        binding.assetEditText.setText(null)
        resetViews()
    }

    /**
     * The list opens with effect.index preselected. The user's choice returns through
     * onOptionSelected as a position.
     */
    private fun handleNetworkSelection(effect: NetworkListShown) {
        val simpleListFragment = SimpleListBottomSheetFragment.newInstance(
            currentIndex = effect.index,
            type = SimpleListBottomSheetType.NetworkType(
                title = getString(WalletInStrings.selectNetworkTitle),
                networks = effect.networks,
            ),
        )

        navigator.showBottomSheet(supportFragmentManager, simpleListFragment)
    }

    /**
     * Bound to a tap on the asset field. It hides the info view and asks the view model to
     * refresh.
     */
    private fun handleDismissClick() {
        binding.infoComposeView.hideWithAnimation()
        viewModel.emitRefresh()
    }

    /**
     * Clears and hides the network field, then restores the empty layout.
     */
    private fun handleSuccess() {
        binding.networkEditText.setText(null)
        binding.networkInputLayout.hideWithAnimation()
        resetViews()
    }

    /**
     * With a single network, the click listener and end icon are removed so the field no longer
     * calls the view model. Otherwise a tap sends the shown network name to emitNetworkIndex.
     */
    private fun handleAddressFieldState(effect: NetworkSelected) {
        binding.networkEditText.setText(effect.networkName)
        binding.networkInputLayout.showWithAnimation()
        if (effect.isOnlyNetwork) {
            binding.networkEditText.setOnClickListener(null)
            binding.networkInputLayout.setEndIconDrawable(null)
        } else {
            binding.networkEditText.setOnClickListener { viewModel.emitNetworkIndex(binding.networkEditText.text.toString()) }
            binding.networkInputLayout.setEndIconDrawable(WalletInDrawables.networkEndIcon)
        }
    }

    /**
     * Copies effect.value to the clipboard as plain text and confirms with a snackbar at the top.
     * create can return null, and in that case no snackbar is shown.
     */
    private fun handleUiText(effect: TextEvent) {
        val clipboard = getSystemService(StringTable.decodeString(53226)) as ClipboardManager
        val clip = ClipData.newPlainText(StringTable.decodeString(53228), effect.value)
        clipboard.setPrimaryClip(clip)
        ActionSnackbar.create(
            anchorView = binding.root,
            message = getString(WalletInStrings.addressCopiedMessage),
            gravity = Gravity.TOP,
        )?.show()
    }

    /**
     * Paired with handleIdle: AssetsLoadFailed hides the progress bar and WalletInAssetsLoading
     * shows it.
     */
    private fun handleProgressHidden() {
        binding.progressBar.hideWithAnimation()
    }

    private fun handleTitleDescription(effect: WalletWarningEvent) {
        showInfoSheetCompose(effect.title, effect.description)
    }

    private fun handleIdle() {
        binding.progressBar.showWithAnimation()
    }

    /**
     * Each view's tap is routed to a view model call. For example, a QR image tap passes the
     * address field's text to onAssetSelected.
     */
    private fun bindClickListeners() {
        binding.backButton.setOnClickListener(::onBackClick)
        binding.assetEditText.setOnClickListener(::onDismissClick)
        binding.errorView.actionButton.setOnClickListener(::onCopyAddressClick)
        binding.qrCodeImage.setOnClickListener(::onMemoConfirmClick)
        binding.addressEditText.setOnClickListener(::onTagConfirmClick)
        binding.memoEditText.setOnClickListener(::onAmountConfirmClick)
        binding.contractAddressText.setOnClickListener(::onShareClick)
    }

    private fun onBackClick(view: View) = finish()

    private fun onDismissClick(view: View) = handleDismissClick()

    /**
     * Sends the network field's text, not the address, to loadNetwork.
     */
    private fun onCopyAddressClick(view: View) =
        viewModel.loadNetwork(binding.networkEditText.text.toString())

    private fun onMemoConfirmClick(view: View) =
        viewModel.onAssetSelected(binding.addressEditText.text.toString())

    /**
     * Sends the current address text as a query.
     */
    private fun onTagConfirmClick(view: View) =
        viewModel.emitQuery(binding.addressEditText.text.toString())

    /**
     * Passes the memo field's text, which showTagMode filled with the address tag.
     */
    private fun onAmountConfirmClick(view: View) = viewModel.onAddressSelected(
        binding.memoEditText.text.toString(),
    )

    /**
     * Passes the contract address text together with a label built from the same
     * contractAddressFormat string that showMemoText uses.
     */
    private fun onShareClick(view: View) = viewModel.onAssetSelected(
        binding.contractAddressText.text.toString(),
        getString(WalletInStrings.contractAddressFormat, StringTable.decodeString(51577)),
    )

    /**
     * A blank value leaves the screen untouched. Otherwise the asset field shows the value and the
     * view model starts observing that asset.
     */
    private fun prefillFromIntent() {
        val incomingAsset = readIntentAddress()
        if (incomingAsset.isBlank()) {
            return
        }

        binding.assetEditText.setText(incomingAsset)
        viewModel.observeAsset(incomingAsset)
    }

    /**
     * Returns a fixed fallback when the extra is absent, so the result is never null. createIntent
     * adds no extras, so intents built there always take this fallback.
     */
    private fun readIntentAddress(): String {
        return intent.getStringExtra(StringTable.decodeString(51549))
            ?: StringTable.decodeString(51550)
    }

    /**
     * Nothing is launched when the navigator returns no intent. The boolean extra is always set to
     * true before launch.
     */
    private fun openSearchScreen() {
        navigator.createActivityIntent(
            this@WalletInActivity,
            SearchBarActivityFactory::class,
        )?.let {
            it.putExtra(StringTable.decodeString(51547), true)
            searchLauncher.launch(it)
        }
    }

    /**
     * Passing this activity as LifecycleOwner means results are delivered only while it is at
     * least STARTED, and the listener is removed when it is destroyed.
     */
    private fun registerResultListener() {
        supportFragmentManager.setFragmentResultListener(
            StringTable.decodeString(51561),
            this,
            resultListener,
        )
    }

    /**
     * The sheet's outcome comes back through the fragment result listener, not through a return
     * value.
     */
    private fun showBottomSheetFor(asset: String, blockChainKey: String, memo: String) {
        val bottomSheetFragment = WalletInBottomSheetFragment.newInstance(
            asset = asset,
            blockChainKey = blockChainKey,
            memo = memo,
        )
        navigator.showBottomSheet(supportFragmentManager, bottomSheetFragment)
    }

    /**
     * Observed with this activity as owner, so updates stop after destroy. Loading clears the
     * screen and shows progress; failure swaps progress for the error view.
     */
    private fun observeState() = viewModel.walletLiveData.observe(this) { state ->
        when (state) {
            WalletAddressLoading -> {
                resetViews()
                binding.progressBar.showWithAnimation()
                binding.errorView.root.hideWithAnimation()
            }

            is WalletAddressFailure -> {
                binding.progressBar.hideWithAnimation()
                binding.errorView.root.showWithAnimation()
            }

            is WalletAddressRequest -> {
                binding.progressBar.hideWithAnimation()
                binding.errorView.root.hideWithAnimation()

                // Only the first address is shown. An empty address list shows the error view.
                val wallet = state.addressData.addresses.firstOrNull() ?: run {
                    binding.errorView.root.showWithAnimation()
                    return@observe
                }

                // With a non-empty list, the contract address, address, QR image and memo views
                // are filled from the first entry. For a list of three addresses, only
                // addresses[0] is rendered.
                showMemoText(state.addressData.config.contractAddress)
                showAddressDetails(wallet)
                showQrImage(wallet.qrCode.base64)
                showTagMode(
                    type = state.kind,
                    tag = wallet.extra.addressTag ?: StringTable.decodeString(15235),
                    address = state.address,
                )
            }
        }
    }

    /**
     * Composition is disposed when the view tree's lifecycle is destroyed. The dialog's dismiss
     * hides the same compose view that this method shows.
     */
    private fun showInfoSheetCompose(title: String, description: String) {
        binding.infoComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val isNightModeEnabled = BiometricHelper.isNightMode(context)
                val theme = ThemeProvider.theme(isNightModeEnabled)

                AppTheme(theme) {
                    AlertDialog(
                        alertTitle = title,
                        alertText = description,
                        appearance = ThemeColors6,
                        onDismissRequest = { this@WalletInActivity.binding.infoComposeView.hideWithAnimation() },
                        alertType = SheetPosition.INSIDE,
                    )
                }
            }
        }.showWithAnimation()
    }

    /**
     * A null contract address hides the line. Otherwise the line is filled through the format
     * string and shown.
     */
    private fun showMemoText(address: String?) {
        if (address == null) {
            binding.contractAddressText.hideWithAnimation()
            return
        }

        binding.contractAddressText.apply {
            setText(getString(WalletInStrings.contractAddressFormat, address))
            showWithAnimation()
        }
    }

    /**
     * A decoding exception clears the image and hides it, so only a successfully decoded image
     * stays visible.
     */
    private fun showQrImage(base64: String) {
        // The image view is shown before decoding and hidden again when decoding fails.
        binding.qrCodeImage.showWithAnimation()

        try {
            val imageBytes = Base64.decode(base64, Base64.DEFAULT)
            val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            binding.qrCodeImage.setImageBitmap(decodedImage)
        } catch (e: Exception) {
            // Invalid QR data clears and hides the image
            binding.qrCodeImage.setImageDrawable(null)
            binding.qrCodeImage.hideWithAnimation()
        }
    }

    /**
     * Visibility is set unconditionally first and then adjusted per type. The hint and description
     * are written after the when, so every branch's text is applied.
     */
    private fun showTagMode(type: MemoType, tag: String, address: String) {
        binding.memoInputLayout.showWithAnimation()
        binding.memoEditText.setText(tag)

        binding.memoDescriptionText.showWithAnimation()
        binding.memoIcon.showWithAnimation()

        // The memo views were just made visible above. NONE turns them invisible again and
        // yields no wallet state.
        val (labelText, descriptionText, nextWalletState) = when (type) {
            MemoType.NONE -> {
                binding.memoInputLayout.invisibleWithAnimation()
                binding.memoInputLayout.invisibleWithAnimation()
                binding.memoDescriptionText.invisibleWithAnimation()
                binding.memoIcon.invisibleWithAnimation()
                Triple(StringTable.decodeString(51589), StringTable.decodeString(51589), null)
            }

            MemoType.MEMO -> Triple(
                getString(WalletInStrings.memoLabel),
                getString(WalletInStrings.memoDescription, address),
                MemoType.MEMO,
            )

            MemoType.TAG -> Triple(
                getString(WalletInStrings.tagLabel),
                getString(WalletInStrings.tagDescription, address),
                MemoType.TAG,
            )
        }

        // Only MEMO and TAG reach the view model. NONE leaves its wallet state unchanged.
        nextWalletState?.let { viewModel.walletState = it }
        // setHtmlText renders the description as HTML, so markup in the string resource takes
        // effect.
        binding.memoDescriptionText.setHtmlText(descriptionText)
        binding.memoInputLayout.hint = labelText
    }

    /**
     * emptyAddressText is made invisible rather than hidden, which differs from the hide calls
     * used for the other views.
     */
    private fun showAddressDetails(walletAddresses: WalletInAddresses) {
        binding.addressTitle.showWithAnimation()
        binding.addressInputLayout.showWithAnimation()
        binding.addressEditText.setText(walletAddresses.hash)

        binding.emptyAddressText.invisibleWithAnimation()
        binding.addressDivider.showWithAnimation()
    }

    /**
     * Leaves addressTitle and emptyAddressText visible and the address, memo, QR and contract
     * views hidden or invisible. This is the layout shown while no address is loaded.
     */
    private fun resetViews() {
        binding.run {
            qrCodeImage.hideWithAnimation()
            addressInputLayout.hideWithAnimation()
            memoInputLayout.hideWithAnimation()
            addressDivider.hideWithAnimation()
            addressTitle.showWithAnimation()
            emptyAddressText.showWithAnimation()
            contractAddressText.hideWithAnimation()
            memoDescriptionText.invisibleWithAnimation()
            memoIcon.invisibleWithAnimation()
            qrCodeImage.invisibleWithAnimation()
        }
    }

    /**
     * Only the position is used; the sheet type is ignored because only the network list reports
     * here.
     */
    override fun onOptionSelected(position: Int, type: SimpleListBottomSheetType) {
        viewModel.selectNetworkAt(position)
    }

    /**
     * A canceled result or a missing asset extra returns without touching the view model.
     */
    private fun handleSearchResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }

        val selectedAsset = result.data
            ?.getSerializableExtra(StringTable.decodeString(51542)) as AssetData?
            ?: return

        viewModel.selectAsset(selectedAsset)
    }

    /**
     * BlockchainArgs is forwarded only when it has a non-null symbol and isSuccessful is true.
     * Anything else, including a missing or differently typed parcelable, resets the view model.
     */
    private fun handleBlockchainResult(requestKey: String, bundle: Bundle) {
        val parcelable: Parcelable? = bundle.getParcelable(StringTable.decodeString(51546))
        val args = parcelable as? BlockchainArgs
        if (args?.symbol != null && args.isSuccessful) {
            viewModel.onBlockchainArgs(args)
        } else {
            viewModel.reset()
        }
    }

    /**
     * Builds a plain intent with no extras, so the screen starts without a prefilled asset unless
     * the fallback in readIntentAddress is non-blank.
     */
    companion object {
        @DraviRoMethod
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, WalletInActivity::class.java)
    }
}
