/*
 * Hosts a buy/sell trading screen for one asset, read from the host activity's intent and also
 * passed to the Koin view model as its constructor parameter. User clicks and the bottom-sheet
 * choices are forwarded to the view model. Three LiveData streams then drive the UI: navigation
 * events open other activities or reopen the sheet, quote states toggle the favourite icon and
 * progress bar, and ticker states open the liquidation screen. The tab layout and the pager are
 * linked, so the selected tab's position is what gets sent to the view model.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayoutMediator
import br.com.evlavan.core.views.navigator.factory.CoverLetterActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletLiquidationActivityFactory
import br.com.evlavan.model.asset.AssetData
import java.math.BigDecimal
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AssetDetailFragment4 : BaseScreenFragment() {

    companion object {
        private const val ZERO = 0
    }

    /**
     * Created lazily on first access, so the activity intent must already hold the asset then;
     * Koin passes the parsed AssetData as the view model's parameter.
     */
    internal val viewModel: TradingPanelViewModel by viewModel {
        parametersOf(parseAsset(requireActivity().intent))
    }

    /**
     * Assigned in onCreateView before any other method touches it, so everything reached from
     * there or from onViewCreated can use it safely.
     */
    internal lateinit var binding: ChartActivityBinding

    /**
     * Stays null until the compose content first composes, so a CloseAction that arrives earlier
     * is silently dropped by the safe call.
     */
    private var onClosed: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated first because setupComposeSheet and bindAssetHeader both read binding.
        binding = ChartActivityBinding.inflate(inflater, container, false)
        setupComposeSheet()
        bindAssetHeader()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers use viewLifecycleOwner, so their callbacks stop when the fragment's
        // view is destroyed, even if the fragment lives on.
        observeNavigation()
        observeState()
        observeLiquidation()
    }

    private fun setupComposeSheet() {
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                AppTheme.ProvideAppTheme(ThemeProvider.themeFor(BiometricHelper.isNightMode(context))) {
                    val state = BottomSheets.rememberSheetStateConfirmed()
                    val scope = BottomSheets.rememberSheetScope()
                    // Reassigned on every recomposition, so it always captures the current sheet
                    // state and scope; invoking it shows the sheet.
                    onClosed = { CoroutineLauncher.launch(scope) { state.show() } }
                    BottomSheets.ModalSheetWithBackground(
                        state = state,
                        backgroundColor = AppTheme.currentColors().background,
                        sheetContent = {
                            WalletSelector(
                                wallet = AbstractHolder.DEFAULT,
                                onChange = { selectedTab ->
                                    viewModel.onChangeExperience(binding.tabLayout.selectedTabPosition)
                                    CoroutineLauncher.launch(scope) { state.hide() }
                                },
                                onCancel = {
                                    CoroutineLauncher.launch(scope) { state.hide() }
                                    viewModel.onSellChangeExperience(binding.tabLayout.selectedTabPosition)
                                },
                            )
                        },
                    )
                }
            }
        }
    }

    private fun bindAssetHeader() {
        val intent = requireActivity().intent
        val asset = parseAsset(intent)
        setupPager(asset)
        setupTabListener()
        binding.apply {
            subtitleText.text = asset.name
            // Each view forwards its click straight to one view model action; the View argument is
            // unused.
            backgroundImage.setOnClickListener(::onBackClicked)
            footerText.setOnClickListener(::onSubmitClicked)
            titleText.setOnClickListener(::onCancelClicked)
        }
        TrackingDefaults.logTransactionDetails(
            analyticsTracker = analytics,
            transactionId = asset.id,
            productId = asset.name,
            items = arrayOf(asset.categoryId.toString()),
        )
    }

    private fun onBackClicked(view: View) {
        viewModel.onRetry()
    }

    private fun onSubmitClicked(view: View) {
        viewModel.onTradeClicked(tabIndex = binding.tabLayout.selectedTabPosition)
    }

    private fun onCancelClicked(view: View) {
        viewModel.onOpenTrade()
    }

    private fun observeNavigation() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is NoneHolder -> {
                    // Delegates to the activity's back handling, which may finish it.
                    requireActivity().onBackPressed()
                }
                is CloseAction -> {
                    // The keyboard is hidden before the sheet is reshown so it does not cover the
                    // sheet.
                    binding.root.closeKeyBoard()
                    onClosed?.invoke()
                }
                is AssetContent2 -> {
                    with(navigator) {
                        startActivityForClass(requireActivity(), WalletActivityFactory::class) {
                            // Uses the same key that parseAsset reads, so the wallet screen
                            // receives the asset under the key this screen expects; the flag,
                            // source and tab index are forwarded from this activity's own intent.
                            putExtra(StringTable.decodeString(49484), it.asset)
                            putExtra(StringTable.decodeString(49485), hasFlagExtra())
                            putExtra(StringTable.decodeString(49486), getSource())
                            putExtra(StringTable.decodeString(49487), getTabIndex())
                        }
                        // Finishing after the launch drops this screen from the back stack.
                        requireActivity().finish()
                    }
                }
                is CoverLetterAction -> {
                    with(navigator) {
                        startActivityForClass(requireActivity(), CoverLetterActivityFactory::class) {
                            putExtra("product_id", it.letterId)
                            putExtra("product_name", it.letterType)
                            putExtra("origin", CoverLetterActivityFactory.CoverLetterOrigin.WALLET.value)
                        }
                    }
                }
                null -> Unit
            }
        }
    }

    /**
     * Falls back to a fixed decoded string when the intent has no source extra.
     */
    private fun getSource(): String = requireActivity().intent.getStringExtra(
        StringTable.decodeString(49486),
    ) ?: StringTable.decodeString(33927)

    /**
     * Returns 0, the first tab, when the extra is absent.
     */
    private fun getTabIndex() = requireActivity().intent.getIntExtra(StringTable.decodeString(49487), 0)

    private fun observeState() {
        viewModel.quoteLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DismissAction -> {
                    binding.closeImage.invisibleWithAnimation()
                    binding.progressBar.showWithAnimation()
                }
                is FavoriteToggleFailed -> {
                    // After a failure the click retries with isFavorite = false, whatever the
                    // previous state was.
                    binding.closeImage.setOnClickListener { viewModel.onPanelToggled(isFavorite = false) }
                    binding.closeImage.showWithAnimation()
                    binding.progressBar.invisibleWithAnimation()
                }
                is FavoriteFlag -> {
                    // The listener is rebound on each state, so a click sends the latest favourite
                    // flag; the icon is filled when favourite is true, outlined otherwise.
                    binding.closeImage.setOnClickListener { viewModel.onPanelToggled(isFavorite = state.favorite) }
                    binding.progressBar.invisibleWithAnimation()
                    binding.closeImage.showWithAnimation()
                    binding.closeImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            if (state.favorite) DrawableRes.ic_favorite_filled else DrawableRes.ic_favorite_outline,
                        ),
                    )
                }
            }
        }
    }

    private fun observeLiquidation() {
        // Parsed once when the observer is registered; every later liquidation event reuses this
        // asset.
        val asset = parseAsset(requireActivity().intent)
        viewModel.tickerLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is LoadingAddressState -> {
                }
                is EmptyAddressState -> {
                }
                is LiquidationWrapper -> {
                    with(navigator) {
                        startActivityForClass(requireActivity(), WalletLiquidationActivityFactory::class) {
                            putExtra(StringTable.decodeString(38139), asset.name)
                            // compareTo ignores scale, so a volume of 0.00 gives false and 0.5
                            // gives true.
                            putExtra(StringTable.decodeString(38140), it.data.volume.compareTo(BigDecimal.ZERO) > 0)
                            putExtra(StringTable.decodeString(38141), it.data.tradeActive)
                        }
                    }
                    // The launch always happens; this screen is finished only when portion equals
                    // that specific decoded string.
                    if (it.data.portion == StringTable.decodeString(44582)) {
                        requireActivity().finish()
                    }
                }
                null -> Unit
            }
        }
    }

    private fun setupPager(asset: AssetData) {
        val activity = requireActivity()
        val adapter = SimplifiedBuySellPagerAdapter(activity, asset)
        binding.viewPager.adapter = adapter
        // Swiping is disabled, so the page changes only when a tab is selected through the
        // mediator.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(adapter.tabTitle(position))
        }.attach()
        // Forwards page changes to the adapter, which needs to know the current page.
        binding.viewPager.registerOnPageChangeCallback(PageChangeForwarder(adapter))
    }

    private fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(TradeTabSelectionListener(this))
    }

    /**
     * Internal so that code elsewhere in the module can call it. The first colour is always the
     * line colour; position 0 gives the active text colour, and any other position, such as 1,
     * gives the inactive one.
     */
    internal fun getTabColors(position: Int) = Pair(
        ContextCompat.getColor(requireContext(), ColorRes.TAB_LINE_COLOR),
        ContextCompat.getColor(
            requireContext(),
            if (position == 0) ColorRes.TAB_TEXT_ACTIVE else ColorRes.TAB_TEXT_INACTIVE,
        ),
    )

    /**
     * Same rule as getTabColors: only index 0 (ZERO) gets the active colour. It resolves the
     * colour through the binding's context, so binding must already be inflated.
     */
    internal fun getTabTextColor(index: Int) = ContextCompat.getColor(
        binding.root.context,
        if (index == ZERO) ColorRes.TAB_TEXT_ACTIVE else ColorRes.TAB_TEXT_INACTIVE,
    )

    /**
     * The cast throws if the extra is missing or is not an AssetData, so the host activity must
     * always supply one.
     */
    private fun parseAsset(intent: Intent): AssetData = intent.getSerializableExtra(StringTable.decodeString(49484)) as AssetData

    /**
     * Defaults to false when the extra is absent; the value is forwarded unchanged to the wallet
     * screen.
     */
    private fun hasFlagExtra(): Boolean = requireActivity().intent.getBooleanExtra(
        StringTable.decodeString(49485),
        false,
    )
}
