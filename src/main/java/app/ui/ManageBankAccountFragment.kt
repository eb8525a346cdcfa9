/*
 * Drives a cash-out amount screen for one bank account. The fragment reads the account and a flag
 * from its arguments, hands them to CashOutViewModel, and then draws whatever states the view
 * model emits. Typed text goes from the amount field's text watcher into viewModel.amount. The
 * amount property and validateAmount read it back as a net value. Two LiveData streams drive the
 * UI: resultLiveData switches panels, fees, errors and navigation, while closeLiveData toggles the
 * info and summary panels. A token step runs through an activity result launcher, whose result
 * code decides between reloading, resubmitting with the token or showing a failure snackbar.
 */
package app.ui

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import br.com.evlavan.cashout.model.BankAccountModel
import br.com.evlavan.cashout.view.create.LimitCashOutBottomSheetFragment
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.kyc.KYCTier
import br.com.evlavan.model.trade.TradeApiException
import java.math.BigDecimal
import kotlin.math.hypot
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Cash-out amount screen for a bank account: amount input with limit
 * validation, fee summary and the token confirmation flow.
 */
class ManageBankAccountFragment : BaseScreenFragment(), BottomSheetActionListener {

    /**
     * Assigned in onCreateView before any listener or observer is set up, so every later access
     * depends on onCreateView having run first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DetailScreenBinding
    /**
     * Koin resolves this lazily, on first access, which happens in onCreateView.
     */
    private val viewModel by viewModel<CashOutViewModel>()

    private val minimumAmount: BigDecimal get() = viewModel.minimumAmount
    /**
     * Recomputed on every read: the raw text is parsed and then reduced to a net amount, so each
     * caller sees the latest typed value rather than a cached one.
     */
    private val amount: BigDecimal get() = viewModel.calculateNetAmount(viewModel.parseAmount(viewModel.amount))

    /**
     * Registered as a property initializer, so it runs during construction, which meets the rule
     * that launchers are registered before the fragment is created; results always arrive in
     * handleActivityResult.
     */
    private val tokenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult -> handleActivityResult(activityResult) }

    companion object {
        init {
            HiddenStrings.decodeString(ManageBankAccountFragment::class.java, 1054)
        }

        @JvmStatic
        fun newInstance(bankAccountModel: BankAccountModel?, isToggleChecked: Boolean): Fragment =
            ManageBankAccountFragment().apply {
                arguments = bundleOf(
                    HiddenStrings.decodeString(36437) to bankAccountModel,
                    HiddenStrings.decodeString(36438) to isToggleChecked,
                )
            }
    }

    override fun getAnalyticsParams(): Map<String, String> = mapOf(
        HiddenStrings.decodeString(36430) to HiddenStrings.decodeString(36431),
        HiddenStrings.decodeString(36432) to HiddenStrings.decodeString(36433),
    )

    /**
     * The action type is ignored: every confirmation from a bottom sheet opens support.
     */
    override fun onBottomSheetConfirmed(action: SimpleBottomSheetType) {
        viewModel.openSupport()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // itself.
        binding = DetailScreenBinding.inflate(inflater, container, false)
        val bankAccountModel = arguments?.getParcelable<BankAccountModel>(HiddenStrings.decodeString(36437))
        // Falls back to false both when there are no arguments at all and when the key is absent.
        val isToggleChecked = arguments?.getBoolean(HiddenStrings.decodeString(36438)) ?: false
        // The account reaches the view model before the observers below are attached.
        viewModel.setBankAccountAndConfirmed(bankAccountModel, isToggleChecked)
        bindClickListeners()
        registerResultListener()
        observeState()
        observeScreenState()
        analytics.logScreen(HiddenStrings.decodeString(36439))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the return from the token activity or a pushed
        // fragment, using the savings-account flag.
        viewModel.updateLoading(isToggleChecked())
    }

    private fun bindClickListeners() {
        binding.newsCard.apply {
            // The mask watcher is added before the watcher that copies the text into the view
            // model.
            addTextWatcher(TextWatchers.createMaskWatcher(getEditText()))
            addTextWatcher(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // The typed amount reaches the view model, which reads it to validate and submit.
                    viewModel.amount = s.toString()
                    // Runs after every edit, so the helper text always reflects the value just
                    // stored.
                    validateAmount()
                }
            })
            setText(HiddenStrings.decodeString(36408))
        }

        binding.apply {
            feedbackIcon.setOnClickListener { onEvent() }
            actionButton.setOnClickListener { viewModel.submitCashOut() }
            buttonSecondary.setOnClickListener { onEvent() }
            // The amount field and dimmingBar both open the same limit sheet.
            newsCard.setOnClickListener { showLimitSheet() }
            buttonPrimary.setOnClickListener { viewModel.updateAmountHint() }
            dimmingBar.setOnClickListener { showLimitSheet() }
            mapsContainer.chartTitle.setOnClickListener {
                viewModel.updateLoading(isToggleChecked())
            }
            layoutContainer.setOnClickListener {
                onEvent()
                onEvent()
            }
            messageButton.setOnClickListener {
                navigator.showFragmentWithTag(
                    parentFragmentManager,
                    CashOutHistoryFragment(),
                    AppIds.fragmentContainer,
                    HiddenStrings.decodeString(36412),
                    true,
                )
            }
        }

        bindComposeView()
    }

    private fun bindComposeView() {
        binding.chromeBar.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose
            // content does not outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The colour scheme follows the night-mode setting at the moment of composition.
                AppTheme(appColors(context.isNightMode())) {
                    CashOutMethodSwitchSection()
                }
            }
        }
    }

    private fun registerResultListener() {
        // The boolean flag in the result bundle picks the target: true opens the KYC prompt, while
        // false or a missing flag opens a web view loaded with the terms URL.
        setFragmentResultListener(HiddenStrings.decodeString(36422)) { _, bundle ->
            if (bundle.getBoolean(HiddenStrings.decodeString(23155), false)) {
                openAlternateFragment()
            } else {
                navigator.startActivityForClass(
                    requireActivity(),
                    WebViewActivityFactory::class,
                ) {
                    putExtra(HiddenStrings.decodeString(27549), HiddenStrings.decodeString(27550))
                    putExtra(HiddenStrings.decodeString(27551), viewModel.getTermsUrl())
                }
            }
        }
    }

    private fun observeScreenState() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view does not stack observers; states not listed leave the views unchanged.
        viewModel.closeLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ShowInfoState -> binding.offlineBar.visible()
                is HideInfoState -> {
                    binding.offlineBar.gone()
                    binding.scrollView.visible()
                }
                is ShowSummaryState -> {
                    binding.offlineBar.visible()
                    binding.subtitleText.visible()
                }
                else -> {}
            }
        }
    }

    private fun observeState() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BalanceAmount -> {
                    binding.infoText.text = formatCurrencyDouble(result.available.toString())
                    binding.infoText.visible()
                }
                is CashOutLimitState -> {
                    // The NORMAL tier gets one header and every other tier gets the other; both
                    // are formatted with the view model's net amount.
                    val resId = if (result.tier == KYCTier.NORMAL) {
                        R.string.cash_out_kyc_header_c
                    } else {
                        R.string.kyc_banner_t2
                    }
                    binding.descriptionText.setHtmlText(
                        getString(resId, formatCurrencyDouble(viewModel.netAmount.toString()))
                    )
                    binding.newsCard.setHelperText(result.limit.limitOverallAvailable)
                    binding.offlineBar.gone()
                    binding.headerLayout.gone()
                    binding.scrollView.visible()
                    // Runs after the scroll view is shown, so the progress animation plays on a
                    // visible field.
                    animateProgress()
                }
                is OffLimitState -> {
                    binding.offlineBar.gone()
                    binding.scrollView.gone()
                    binding.headerLayout.visible()
                }
                is FeeAmounts -> updateFees()
                is DefaultObject -> {
                    binding.feedbackIcon.gone()
                    binding.offlineBar.gone()
                    binding.scrollView.gone()
                    binding.headerLayout.gone()

                    // The radius is the root's diagonal; for a 1080×1920 root, hypot gives about
                    // 2202.9 px, enough to cover every point of the footer from a centre inside
                    // it.
                    val finalRadius = hypot(
                        binding.root.width.toDouble(),
                        binding.root.height.toDouble(),
                    ).toFloat()
                    val anim = ViewAnimationUtils.createCircularReveal(
                        binding.footerLayout,
                        binding.contentLayout.right,
                        binding.contentLayout.bottom,
                        0f,
                        finalRadius,
                    )
                    // The footer is made visible before the reveal starts so the expanding circle
                    // is drawn.
                    binding.footerLayout.visible()
                    anim.start()
                    // The timed event records the current net amount as a string.
                    analytics.trackTimedEvent(
                        HiddenStrings.decodeString(46876),
                        mapOf(HiddenStrings.decodeString(46875) to amount.toString()),
                    )
                    analytics.logEvent(Action.CASH_OUT.value)
                }
                is CashOutErrorState -> {
                    ThemedSnackbar.show(
                        binding.root,
                        getString(
                            when (result.errorCode) {
                                // Insufficient balance has its own message; for code 213 the
                                // message depends on whether the net amount is below the minimum;
                                // any other code gets a general message. If ThemedSnackbar.show
                                // returns null, nothing is shown.
                                TradeApiException.TradeApiStatusCode.INSUFFICIENT_RS_BALANCE.intValue ->
                                    R.string.erro_conta_corrente
                                213 -> if (amount < minimumAmount) {
                                    R.string.call_to_action_activate
                                } else {
                                    R.string.cash_out_kyc_header_d
                                }
                                else -> R.string.rs_expired_title
                            },
                        ),
                    )?.show()
                }
                is CurrentLimit -> {
                    binding.newsCard.setText(result.currentLimit)
                }
                is CloseScreenState -> {
                    // Same effect as onEvent: the back stack is cleared.
                    navigator.clearBackStack(parentFragmentManager)
                }
                is ShowKycPromptState -> {
                    openAlternateFragment()
                }
                is ShowProofState -> {
                    openNextFragment()
                }
                is CashOutTokenRequired -> {
                    launchTokenActivity()
                }
                else -> {}
            }
        }
    }

    private fun showLimitSheet() {
        LimitCashOutBottomSheetFragment.newInstance(
            viewModel.getKycTierAndStatus(),
            viewModel.feeAmount,
            viewModel.netAmount,
            viewModel.savingsMaxAmount,
            viewModel.kycEnabled,
            viewModel.getHelpUrl(),
        ).show(requireActivity().supportFragmentManager, HiddenStrings.decodeString(36429))
    }

    /**
     * The style is reset first so an old error does not stick; a zero or negative amount gets no
     * message. Checks run in order and the first match wins: with a minimum of 10, a daily limit
     * of 5000 and a transferAmount of 300, an amount of 400 passes the first two and shows the
     * insufficient-balance text.
     */
    private fun validateAmount() {
        binding.newsCard.apply {
            applyStyleWithVisibility()

            val amountDecimal = amount
            if (amountDecimal > BigDecimal.ZERO) {
                when {
                    amountDecimal < minimumAmount ->
                        showHelperText(
                            FieldState.ERROR,
                            getString(
                                R.string.privacy_policy_withdrawal_value_minimum1,
                                formatCurrencyDouble(minimumAmount.toString()),
                            ),
                        )
                    amountDecimal > viewModel.dailyLimit ->
                        showHelperText(
                            FieldState.ERROR,
                            getString(R.string.deposit_transfer_my_balance_asterisk),
                        )
                    amountDecimal > viewModel.transferAmount ->
                        showHelperText(
                            FieldState.ERROR,
                            getString(R.string.balance_balance_insuficient),
                        )
                    else -> applyStyleWithVisibility()
                }
            }
        }
    }

    /**
     * Reads the savings-account flag from the view model, not from any view.
     */
    private fun isToggleChecked() = viewModel.isSavingsAccount()

    /**
     * Shared by several buttons; each call clears the back stack in parentFragmentManager.
     */
    override fun onEvent() {
        navigator.clearBackStack(parentFragmentManager)
    }

    private fun openAlternateFragment() {
        navigator.showFragmentWithTag(
            parentFragmentManager,
            KycPromptFragment(),
            AppIds.fragmentContainer,
            HiddenStrings.decodeString(36403),
            true,
        )
    }

    private fun launchTokenActivity() {
        // createActivityIntent may return null, and then nothing is launched; the extra marks this
        // screen as the origin.
        navigator.createActivityIntent(requireActivity(), TokenActivityFactory::class)?.apply {
            putExtra(StringTable.decodeString(41368), CameFrom.MANAGE_BANK_ACCOUNT)
            // Launching through tokenLauncher routes the result to handleActivityResult.
            tokenLauncher.launch(this)
        }
    }

    private fun updateFees() {
        // The fees are destructured into two parts; with no account or no fees, neither text is
        // updated.
        viewModel.bankAccount?.fees?.let { (orderFee, timeOfOrder) ->
            binding.captionText.text = getString(R.string.withdraw_fee_warning, orderFee, timeOfOrder)
            // The total fee is computed for the current net amount.
            binding.titleText.text = formatCurrencyDouble(viewModel.calculateTotalFee(amount).toString())
        }
    }

    private fun animateProgress() {
        binding.newsCard.apply {
            // The maximum is the available amount with any fraction dropped, so 1234.99 gives
            // 1234.
            getProgressBar().max = viewModel.availableAmount.toInt()
            getProgressBar().progressTintList = ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.geneticist)
            )
            // Animates over 1000 ms from the bar's current progress to the fee amount, also
            // truncated to the bar's scale.
            ProgressBarAnimation(
                getProgressBar(),
                getProgressBar().progress.toFloat(),
                viewModel.feeAmount.toFloat(),
            ).apply {
                duration = 1000L
                startAnimation(this as Animation)
            }
        }
    }

    private fun openNextFragment() {
        navigator.showFragmentWithTag(
            parentFragmentManager,
            ProofFragment(),
            AppIds.fragmentContainer,
            HiddenStrings.decodeString(36400),
            true,
        )
    }

    @Suppress("NestedBlockDepth")
    private fun handleActivityResult(activityResult: ActivityResult) {
        // RESULT_OK reloads; code 200 submits with the token string extra, which is null when the
        // result carries no data; code 500 shows a verification-failed snackbar; any other code,
        // such as RESULT_CANCELED, does nothing.
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> viewModel.updateLoading(isToggleChecked())
            200 ->
                viewModel.submitWithToken(
                    activityResult.data?.getStringExtra(HiddenStrings.decodeString(36428)),
                )
            500 -> {
                ThemedSnackbar.show(
                    binding.root,
                    message = resources.getString(R.string.verified_failed),
                )?.show()
            }
        }
    }
}
