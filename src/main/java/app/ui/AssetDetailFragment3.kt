/*
 * Shows one asset's detail screen. It binds the layout, wires the input and button listeners,
 * loads the coin for the current base id, and adds an assets tab child fragment. Each `uiState`
 * emission then either opens another activity, switches between the error layout and the content
 * group, or updates the amount and conversion fields. A search result coming back through
 * `launcher` goes to `updateAssetData`. `baseId`, `quoteId` and `amount` are shared by the
 * listeners, the observer and `bindAsset`.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.core.views.navigator.factory.LoginActivityFactory
import br.com.evlavan.core.views.navigator.factory.SearchBarActivityFactory
import br.com.evlavan.core.views.navigator.factory.SignupUserActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.welcome.view.AssetsWithTabFragment
import app.ui.TickerMath.hideKeyboardFromView
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssetDetailFragment3 : BaseScreenFragment() {

    companion object {
        fun newInstance() = AssetDetailFragment3()
    }

    /**
     * Assigned in `onCreateView`, so the listeners and the observer can only use it after that
     * point.
     */
    internal lateinit var binding: AssetDetailBinding
    internal val viewModel: AssetViewModel by viewModel()

    /**
     * Holds the last `PriceValue` and is turned into text with `toString()` for each conversion
     * request, so 5.0 is sent as "5.0".
     */
    internal var amount: Double? = 0.0
    /**
     * `baseId` and `quoteId` start from fixed table entries until `bindAsset` replaces them; every
     * `loadCoin` call uses `baseId`, and the confirm button sends both.
     */
    private var baseId: String = StringTable.decodeString(52026)
    private var quoteId: String = StringTable.decodeString(52027)

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is started. Only a `RESULT_OK` result is read, and a missing or null extra leaves
     * the asset unchanged.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            (result?.data?.getSerializableExtra(HiddenStrings.decodeString(36373)) as AssetData?)?.let { viewModel.updateAssetData(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AssetDetailBinding.inflate(inflater, container, false)

        setupListeners()
        // Runs on every view creation, so a recreated view reloads whichever base id was bound
        // last.
        viewModel.loadCoin(baseId)

        // After recreation the child fragment manager restores the tab fragment itself, so
        // replacing it again here would discard that restored instance.
        if (savedInstanceState == null) {
            showAssetsTab()
        }
        return binding.root
    }

    private fun showAssetsTab() {
        childFragmentManager.beginTransaction()
            .replace(Rid.ASSETS_CONTAINER, AssetsWithTabFragment())
            .commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with `viewLifecycleOwner` detaches the observer when the view is destroyed, so
        // it never touches a stale binding.
        observeState()
    }

    override fun getAnalyticsParams(): Map<String, String> {
        return mapOf(
            Pair(StringTable.decodeString(52051), StringTable.decodeString(52052)),
            Pair(StringTable.decodeString(52053), StringTable.decodeString(52054))
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the search, login or signup activities.
        viewModel.resetOrderFilter()
    }

    private fun observeState() {
        // The `when` has no `else`, so any state not listed here is ignored.
        viewModel.uiState.observe(viewLifecycleOwner, FunctionObserver20 { state ->
            when (state) {
                is Loading8 -> navigator.startActivityForClass(
                    activity = requireActivity(),
                    kc = LoginActivityFactory::class
                )

                is WalletRedirectEvent -> {
                    navigator.startActivityForClass(
                        activity = requireActivity(),
                        kc = WalletRedirectActivityFactory::class
                    ) {
                        // Passes the redirect URL, its title and a `true` flag to the wallet
                        // redirect activity.
                        putExtra(StringTable.decodeString(33204), state.redirectUrl)
                        putExtra(StringTable.decodeString(33205), state.redirectTitle)
                        putExtra(StringTable.decodeString(33206), true)
                    }
                }

                is SignupRequiredEvent -> {
                    navigator.startActivityForClass(
                        activity = requireActivity(),
                        kc = SignupUserActivityFactory::class
                    )
                }

                is AssetAmountError -> {
                    // The error layout's primary button retries `loadCoin(baseId)`.
                    binding.errorLayout.root.visible()
                    binding.group.gone()
                }

                is ConvertedAmount -> {
                    binding.errorLayout.root.gone()
                    binding.group.visible()
                    // `toPlainString()` avoids exponent notation, for example printing 1E-8 as
                    // 0.00000001, before one character sequence is replaced. A null `decimalValue`
                    // passes null to `setText`, which leaves the field empty.
                    binding.decimalInput.setText(
                        state.decimalValue?.toPlainString()?.replace(
                            StringTable.decodeString(42104),
                            StringTable.decodeString(42105)
                        )
                    )
                }

                is PriceValue -> {
                    binding.errorLayout.root.gone()
                    binding.group.visible()

                    // Recomputes with the current input text, so amount "100" and price 5.0 are
                    // sent as "100" and "5.0".
                    amount = state.value
                    viewModel.calculateConversion(binding.amountInput.text.toString(), amount.toString())
                }

                is AssetDataUpdated -> {
                    analytics.trackEvent(Action.VIEW_CONTENT, Category.UNLOGGED, state.assetValue.name)
                    bindAsset(state.assetValue)
                }
            }
        })
    }

    private fun openSearch() {
        // If no intent is created, nothing is launched. Launching through `launcher` routes the
        // result back to the field callback.
        navigator.createActivityIntent(requireContext(), SearchBarActivityFactory::class)?.apply {
            putExtra(HiddenStrings.decodeString(21488), true)
            launcher.launch(this)
        }
    }

    private fun bindAsset(data: AssetData) {
        // Only the first pair is used. When `pairs` is null or empty, both ids fall back to the
        // same table entry.
        baseId = data.pairs?.firstOrNull()?.baseId ?: StringTable.decodeString(52032)
        quoteId = data.pairs?.firstOrNull()?.quoteId ?: StringTable.decodeString(52032)
        viewModel.loadCoin(baseId)

        binding.symbolText.text = data.symbol
        analytics.trackEvent(Action.CLICK, Category.UNLOGGED, StringTable.decodeString(52034) + data.symbol)
        session.load(data.id, binding.assetIcon)
    }

    private fun updateFocusBackground(isFocused: Boolean) {
        // Without a context (fragment detached), the background is set to null.
        binding.searchContainer.background = if (isFocused) {
            context?.let { ContextCompat.getDrawable(it, DrawableIds.FOCUSED_BACKGROUND) }
        } else {
            context?.let { ContextCompat.getDrawable(it, DrawableIds.DEFAULT_BACKGROUND) }
        }
    }

    private fun setupListeners() {
        binding.amountInput.setOnFocusChangeListener { _, hasFocus ->
            updateFocusBackground(hasFocus)
        }

        binding.errorLayout.primaryButton.setOnClickListener {
            viewModel.loadCoin(baseId)
        }

        binding.confirmButton.setOnClickListener {
            viewModel.postLoginPrompt(baseId, quoteId)
            analytics.trackEvent(Action.CLICK, Category.UNLOGGED, StringTable.decodeString(52045) + binding.symbolText.text)
        }

        binding.refreshButton.setOnClickListener {
            // The coroutine is cancelled if the view is destroyed before it runs.
            viewLifecycleOwner.lifecycleScope.launch {
                analytics.trackEvent(Action.CLICK, Category.PLATFORM, StringTable.decodeString(45545))
                openSearch()
            }
        }

        // Text watchers are called in the order they are added, so the currency formatting watcher
        // runs before `InputTextWatcher3` on each change.
        binding.amountInput.addTextChangedListener(
            CurrencyTextWatcher(
                binding.amountInput,
                NumberFormatPrecision.NUMBER_FORMAT_WITH_TWO_FRACTIONS
            )
        )

        // Receives the fragment itself, which gives it access to the internal `binding`,
        // `viewModel` and `amount`.
        binding.amountInput.addTextChangedListener(InputTextWatcher3(this))

        binding.clearButton.setOnClickListener {
            clearFocusAndHideKeyboard()
        }
    }

    private fun clearFocusAndHideKeyboard() {
        // Acts only while the input is focused. `clearFocus` fires the focus listener, which
        // restores the default background.
        if (binding.amountInput.hasFocus()) {
            binding.amountInput.clearFocus()
            context?.let {
                hideKeyboardFromView(it, binding.amountInput)
            }
        }
    }

}
