/*
 * Shows a bottom sheet that cannot be cancelled and that loads deposit details for one asset, then
 * renders the result. onViewCreated sets up the sheet behavior, wires the buttons and starts the
 * load on the activity-scoped view model, then observes its messageLiveData. Each state it emits
 * swaps which of the progress bar, content group, error layout, unavailable group and warning
 * layout is visible. Every state except EmptyContent also stores a BlockchainArgs under one
 * arguments key to record whether the load succeeded. Back presses and outside taps are disabled,
 * and the action and close buttons both collapse the sheet.
 */
package br.com.evlavan.walletinout.presentation.inn.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.walletinout.domain.blockchainconfig.WalletInNotAvailableForThisAssetException
import br.com.evlavan.walletinout.presentation.inn.args.BlockchainArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import app.ui.CollapsibleBottomSheetDialog
import app.ui.WalletInNetworksEmpty as EmptyContent
import app.ui.WalletInNetworkError as ErrorState
import app.ui.WalletInPreListedAsset as LoadingState
import app.ui.NetworkConfig
import app.ui.StringTable
import app.ui.WalletInBottomSheetBinding
import app.ui.WalletInBottomSheetCallback
import app.ui.WalletInPlurals
import app.ui.WalletInStrings
import shared.WalletInStyles
import app.ui.WalletInViewModel3 as WalletInViewModel
import app.ui.hideWithAnimation
import app.ui.invisibleWithAnimation
import app.ui.setHtmlResource
import app.ui.setHtmlText
import app.ui.showWithAnimation

class WalletInBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Scoped to the host activity, so the same instance and its last emitted state outlive this
     * sheet and are shared with anything else in that activity using this view model.
     */
    private val viewModel: WalletInViewModel by activityViewModels()

    private lateinit var binding: WalletInBottomSheetBinding
    /**
     * Assigned in setUpBottomSheet and read by the click listeners, so it must be set before any
     * button can be tapped.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun getTheme() = WalletInStyles.bottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = CollapsibleBottomSheetDialog(requireContext(), WalletInStyles.dialogTheme)
        bottomSheetDialog.setCancelable(false) // Disables back-pressed.
        bottomSheetDialog.setCanceledOnTouchOutside(false) // Disables dismissing on taps outside this dialog.
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletInBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setUpBottomSheet runs before initViews so that behavior is initialised before listeners that
     * read it are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
        initViews()
        observeDepositsConfig()
        // Starts a timed analytics event whose three attribute values are the asset, the symbol
        // and the memo read from the arguments.
        analytics.trackTimedEvent(
            eventName = StringTable.decodeString(20168),
            mapOf(
                StringTable.decodeString(20165) to readFirstArg(requireArguments()),
                StringTable.decodeString(20166) to readThirdArg(requireArguments()),
                StringTable.decodeString(20167) to readSecondArg(requireArguments()),
            )
        )
    }

    /**
     * Runs on every dismissal, so the screen log and the view model tracking call fire once per
     * time the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analytics.logScreen(StringTable.decodeString(20162))
        viewModel.trackWalletIn()
    }

    private fun initViews() {
        // Passes the asset and the memo, which are the first and third newInstance parameters, and
        // not the blockchain key.
        viewModel.loadDetailsAsync(readFirstArg(requireArguments()), readSecondArg(requireArguments()))

        binding.actionButton.setOnClickListener {
            viewModel.trackWalletInTap()
            // With a peek height of zero, collapsing leaves no part of the sheet visible.
            behavior.state = STATE_COLLAPSED
        }
        // Retries with the same two argument values as the first load; the new result arrives
        // through the same observer.
        binding.errorLayout.retryButton.setOnClickListener {
            viewModel.loadDetailsAsync(readFirstArg(requireArguments()), readSecondArg(requireArguments()))
        }
        binding.warningLayout.closeButton.setOnClickListener { behavior.state = STATE_COLLAPSED }
    }

    private fun observeDepositsConfig() {
        // LiveData delivers its latest value to a new observer straight away, so a state left over
        // from an earlier sheet in the same activity may render before the fresh load reports.
        viewModel.messageLiveData.observe(viewLifecycleOwner) { state ->
            when {
                state is NetworkConfig -> {
                    // The blockchain key passed to newInstance; it is used as the first format
                    // argument of both info strings.
                    val symbol = readThirdArg(requireArguments())
                    hideWithAnimation(binding.progressBar)
                    hideWithAnimation(binding.errorLayout.root)
                    showWithAnimation(binding.contentGroup)
                    hideWithAnimation(binding.warningLayout.root)
                    binding.titleText.setText(WalletInStrings.depositTitle)
                    binding.depositInfoText.setHtmlText(
                        getString(WalletInStrings.minimumDepositInfo, symbol, state.symbol, state.minAmount)
                    )
                    binding.networkInfoText.setHtmlText(
                        getString(WalletInStrings.networkInfo, symbol, state.symbol, state.networkName)
                    )
                    // The integer form of confirmations picks the plural variant, for example 1
                    // picks the one form and 12 the other form in English, and the raw value is
                    // also passed as a format argument.
                    binding.confirmationsText.setHtmlText(
                        resources.getQuantityString(
                            WalletInPlurals.requiredConfirmations,
                            state.confirmations.toInt(),
                            state.symbol,
                            state.confirmations
                        )
                    )
                    // Records a successful result in this fragment's own arguments, replacing
                    // whatever BlockchainArgs an earlier state stored under the same key.
                    arguments?.putParcelable(
                        StringTable.decodeString(24685),
                        BlockchainArgs(state.network, state.networkName, state.symbol, true)
                    )
                }

                state is ErrorState -> {
                    hideWithAnimation(binding.progressBar)
                    hideWithAnimation(binding.warningLayout.root)
                    hideWithAnimation(binding.contentGroup)
                    // An unavailable asset gets its own title, message, button text and group,
                    // while any other exception shows the error layout whose button retries.
                    when (state.exception) {
                        is WalletInNotAvailableForThisAssetException -> {
                            binding.titleText.setText(WalletInStrings.unavailableTitle)
                            binding.depositInfoText.setText(WalletInStrings.unavailableMessage)
                            binding.actionButton.setText(WalletInStrings.unavailableAction)
                            showWithAnimation(binding.unavailableGroup)
                        }

                        else -> {
                            binding.titleText.setText(WalletInStrings.depositTitle)
                            showWithAnimation(binding.errorLayout.root)
                        }
                    }
                    // Either kind of failure overwrites the stored result with isSuccessful set to
                    // false.
                    arguments?.putParcelable(
                        StringTable.decodeString(24685),
                        BlockchainArgs(isSuccessful = false)
                    )
                }

                state is EmptyContent -> {
                    binding.titleText.setText(WalletInStrings.depositTitle)
                    // Invisible rather than hidden, so the content group keeps its space while the
                    // progress bar shows and the sheet does not change height.
                    invisibleWithAnimation(binding.contentGroup)
                    showWithAnimation(binding.progressBar)
                    hideWithAnimation(binding.errorLayout.root)
                    hideWithAnimation(binding.warningLayout.root)
                }

                // This branch shows the warning layout with its own title and message; its close
                // button collapses the sheet.
                state is LoadingState -> {
                    hideWithAnimation(binding.contentGroup)
                    hideWithAnimation(binding.progressBar)
                    hideWithAnimation(binding.errorLayout.root)
                    showWithAnimation(binding.warningLayout.root)
                    binding.titleText.setText(WalletInStrings.warningTitle)
                    binding.warningLayout.messageText.setHtmlResource(WalletInStrings.warningMessage)
                    arguments?.putParcelable(
                        StringTable.decodeString(24685),
                        BlockchainArgs(isSuccessful = false)
                    )
                }
            }
        }
    }

    /**
     * These three wrappers let the observer call the view extensions with the view as an argument.
     */
    private fun showWithAnimation(view: View) = view.showWithAnimation()

    private fun hideWithAnimation(view: View) = view.hideWithAnimation()

    private fun invisibleWithAnimation(view: View) = view.invisibleWithAnimation()

    private fun setUpBottomSheet() {
        // The fragment view's parent is the sheet container inside the dialog;
        // BottomSheetBehavior.from throws if that container carries no BottomSheetBehavior.
        val bottomSheet = requireView().parent as View

        behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens fully expanded; together with the zero peek height below, the sheet is either
        // fully shown or collapsed to nothing.
        behavior.state = STATE_EXPANDED
        behavior.peekHeight = 0
        // The callback gets a reference to this fragment so it can react to the sheet's state
        // changes.
        behavior.addBottomSheetCallback(
            WalletInBottomSheetCallback(
                sheet = this,
            )
        )
    }

    companion object {
        @JvmField
        val VALID_ADDRESS_REQUEST_KEY: String? = null

        @JvmField
        val EXTRA_BLOCKCHAIN_ARGS: String? = null

        private val EXTRA_KEY_NETWORK_NAME: String? = null
        private val EXTRA_KEY_SYMBOL: String? = null
        private val EXTRA_KEY_NAME: String? = null

        init {
            // Loads the string constants of this class.
            StringTable.initStrings(WalletInBottomSheetFragment::class.java, 397)
        }

        // The sheet of one asset (its symbol), its blockchain key and the network chosen in the form.
        fun newInstance(asset: String, blockChainKey: String, memo: String) = WalletInBottomSheetFragment().apply {
            // The asset is stored under EXTRA_KEY_NAME, blockChainKey under EXTRA_KEY_SYMBOL and
            // memo under EXTRA_KEY_NETWORK_NAME.
            arguments = Bundle().apply {
                putString(EXTRA_KEY_NAME, asset)
                putString(EXTRA_KEY_SYMBOL, blockChainKey)
                putString(EXTRA_KEY_NETWORK_NAME, memo)
            }
        }

        /**
         * Returns the asset; a missing entry yields an empty string rather than null.
         */
        private fun readFirstArg(bundle: Bundle): String = bundle.getString(EXTRA_KEY_NAME).orEmpty()

        /**
         * Returns the memo, which is the third newInstance parameter.
         */
        private fun readSecondArg(bundle: Bundle): String = bundle.getString(EXTRA_KEY_NETWORK_NAME).orEmpty()

        /**
         * Returns blockChainKey, which is the second newInstance parameter.
         */
        private fun readThirdArg(bundle: Bundle): String = bundle.getString(EXTRA_KEY_SYMBOL).orEmpty()
    }
}
