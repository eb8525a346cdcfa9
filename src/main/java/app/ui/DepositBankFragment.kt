package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import br.com.evlavan.deposit.data.model.BankInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows one bank's deposit details from the view model's bank-list state, lets each field be
 * copied to the clipboard with temporary visual feedback, and sends a picked bank back into the
 * view model.
 */
class DepositBankFragment : BaseScreenFragment() {

    private val viewModel: BankSelectViewModel by viewModel()
    /**
     * Assigned in onCreateView before any listener or observer is set, so every later access finds
     * it initialised.
     */
    private lateinit var binding: PlayerScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlayerScreenBinding.inflate(inflater, container, false)
        setupClickListeners()
        observeEvents()
        observeResult()
        // Loading starts only after the state and result observers are attached, so the first
        // state the view model publishes reaches a handler.
        viewModel.loadBanks()
        return binding.root
    }

    override fun getAnalyticsParams() = 
        mapOf(HiddenStrings.decodeString(15730) to HiddenStrings.decodeString(15731), HiddenStrings.decodeString(15732) to HiddenStrings.decodeString(15733))

    private fun setupClickListeners() {
        binding.headerIcon.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Each row pairs a container with the text to copy and the icon to tint, so tapping the
        // row copies that text.
        binding.actionsContainer.setOnClickListener {
            copyWithFeedback(binding.subtitleText, binding.prevIcon, it as ViewGroup)
        }
        binding.headerContainer.setOnClickListener {
            copyWithFeedback(binding.headerText, binding.playIcon, it as ViewGroup)
        }
        binding.controlsContainer.setOnClickListener {
            copyWithFeedback(binding.elapsedText, binding.repeatIcon, it as ViewGroup)
        }
        binding.progressContainer.setOnClickListener {
            copyWithFeedback(binding.durationText, binding.shuffleIcon, it as ViewGroup)
        }
        binding.subtitleContainer.setOnClickListener {
            copyWithFeedback(binding.titleText, binding.nextIcon, it as ViewGroup)
        }
        binding.listContainer.setOnClickListener {
            copyWithFeedback(binding.timeText, binding.likeIcon, it as ViewGroup)
        }
        binding.bottomContainer.setOnClickListener {
            copyWithFeedback(binding.countText, binding.dislikeIcon, it as ViewGroup)
        }
        binding.footerContainer.setOnClickListener {
            copyWithFeedback(binding.infoText, binding.moreIcon, it as ViewGroup)
        }
        // The button on the empty-state view asks the view model to load the banks again.
        binding.miniPlayer.setOnButtonClick { viewModel.loadBanks() }
        setupComposeView()
    }

    // Copies the field's text and shows a confirmation until the view model restores the original state
    private fun copyWithFeedback(textView: TextView, icon: ImageView, container: ViewGroup) {
        val copiedText = getString(R.string.album_metadata)
        // While the confirmation text is showing, a second tap does nothing. Otherwise it would
        // copy the confirmation and save it as the text to restore, and the field would never
        // return to its value.
        if (textView.text == copiedText) return
        copyToClipboard(textView.text.toString())
        // Saved after copying but before the text is overwritten, so the restore block below puts
        // back the real value.
        val originalText = textView.text
        textView.text = copiedText
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.surface_secondary))
        icon.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.white90),
            PorterDuff.Mode.SRC_IN
        )
        container.background = ContextCompat.getDrawable(requireContext(), R.drawable.fragment_preview_bg_pressed)
        // The block passed here resets text colour, icon tint and background to fixed resources,
        // not to saved values. Any other starting style is therefore replaced by these after the
        // first copy.
        viewModel.runAfterDelay {
            textView.text = originalText
            textView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.clip_info_text)
            )
            icon.setColorFilter(
                ContextCompat.getColor(requireContext(), R.color.surface_secondary),
                PorterDuff.Mode.SRC_IN
            )
            container.background = ContextCompat.getDrawable(requireContext(), R.color.bg_main)
        }
    }

    private fun copyToClipboard(text: String) {
        val clipboard = requireActivity().getSystemService(HiddenStrings.decodeString(15669)) as ClipboardManager
        // The clip label is this fragment's toString() joined with a fixed suffix; the copied
        // content is only the text.
        clipboard.setPrimaryClip(ClipData.newPlainText("$this${HiddenStrings.decodeString(15671)}", text))
    }

    /**
     * Every bank-list state has its own branch: loading, empty, loaded banks, or a request to open
     * the bank picker with the current list and selected id.
     */
    private fun observeEvents() {
        viewModel.getBankListState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is DepositBankListLoading -> showLoading()
                is EmptyDescriptor -> showEmptyState()
                is BankInfoEvent -> {
                    showContent()
                    bindBankInfoList(state.banks)
                }
                is BankSelectionData -> {
                    findNavController().safeNavigate(
                        R.id.depositBanksPackageFragment,
                        bundleOf(HiddenStrings.decodeString(2630) to state.bankList, HiddenStrings.decodeString(2631) to state.selectedBankId)
                    )
                }
            }
        }
    }

    private fun setupComposeView() {
        binding.composeHost.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the card is
            // rebuilt with each new fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(
                    palette = ThemeProvider.themeFor(BiometricHelper.isNightMode(context)),
                ) {
                    // Tapping the card goes to the deposit processing screen.
                    ActionCard(
                        iconLeftOptions = ComposableSingletons24.iconLambda,
                        cardBorderStroke = BorderStroke(
                            width = AppTheme.dimensions.borderWidth,
                            color = AppTheme.colors.backgroundAlt
                        ),
                        cardBackgroundColor = AppTheme.colors.cardBackground,
                        textTitleOptions = ComposableSingletons24.headingLambda,
                        textBodyOptions = ComposableSingletons24.textLambda,
                        textBottomOptions = ComposableSingletons24.spacedTextLambda,
                        onActionCard = { navigateToNext() }
                    )
                }
            }
        }
    }

    /**
     * The three screen states each leave one of loading bar, empty view or scroll content visible
     * and hide the other two.
     */
    private fun showLoading() {
        binding.miniPlayer.gone()
        binding.scrollContainer.gone()
        binding.loadingBar.visible()
    }

    private fun showEmptyState() {
        binding.loadingBar.hideWithAnimation()
        binding.scrollContainer.gone()
        binding.miniPlayer.showWithAnimation()
    }

    private fun showContent() {
        binding.loadingBar.hideWithAnimation()
        binding.scrollContainer.showWithAnimation()
        binding.miniPlayer.gone()
    }

    private fun bindBankInfoList(banks: List<BankInfo>) {
        // Only the first bank is shown at the start; first() throws if the list is empty.
        bindBankInfo(banks.first())
        // With two or more banks the search field becomes visible and opens the picker through
        // retry(). With a single bank its visibility is left unchanged.
        if (banks.size > 1) {
            binding.searchInputLayout.visible()
            binding.searchInput.setOnClickListener { retry() }
        }
    }

    /**
     * Also called with a bank picked on the other screen, so every field is overwritten each time.
     */
    private fun bindBankInfo(bank: BankInfo) {
        binding.searchInput.setText(bank.name)
        binding.subtitleText.setText(bank.branch)
        binding.timeText.setText(bank.bankNumber)
        binding.headerText.setText(bank.accountNumber)
        binding.elapsedText.setText(bank.ownership)
        binding.durationText.setText(bank.corporateName)
        binding.titleText.setText(bank.registrationNumber)

        // Copied into a local val so the null check smart-casts. Both Pix rows are shown or hidden
        // together, and the else branch hides rows left visible by an earlier bank.
        val pix = bank.pix
        if (pix != null) {
            binding.footerContainer.visible()
            binding.infoText.setText(pix.hash)
            binding.bottomContainer.visible()
            binding.countText.setText(pix.key)
        } else {
            binding.footerContainer.gone()
            binding.bottomContainer.gone()
        }
    }

    /**
     * Republishes the view model's state; the selection branch in observeEvents is what opens the
     * picker.
     */
    private fun retry() = viewModel.publishState()

    private fun navigateToNext() {
        findNavController().navigate(R.id.depositProcessingFragment)
    }

    // Receives the bank chosen on the picker screen
    private fun observeResult() {
        // Listens on this entry's saved state under a fixed key, so a value set there by the
        // picker screen is delivered once this fragment's view is active again.
        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<BankInfo>(HiddenStrings.decodeString(15717))
            ?.observe(viewLifecycleOwner) { bank ->
                viewModel.selectBank(bank!!)
                bindBankInfo(bank)
            }
    }
}
