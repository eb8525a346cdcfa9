/*
 * Shows the account settings menu as a full-height bottom sheet. onViewCreated expands the sheet,
 * fills the header from the name and email arguments and builds the item list once from the
 * AccountViewModel's feature checks, then starts three LiveData observers. Fee-level data rewrites
 * the top rows, KYC status results switch the KYC row between loading, success and error looks,
 * and kycStatusEvents carries states that either flip switch rows or open other screens through
 * the navigator. Each onResume asks the view model to reload the KYC status, and the token flow
 * reports back through an activity result launcher.
 */
package br.com.evlavan.dashboard.view

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.core.views.navigator.factory.AddressActivityFactory
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.ConfigMenuBottomSheetFragmentFactory
import br.com.evlavan.core.views.navigator.factory.FeeLevelActivityFactory
import br.com.evlavan.core.views.navigator.factory.IncomeTaxActivityFactory
import br.com.evlavan.core.views.navigator.factory.KYCActivityFactory
import br.com.evlavan.core.views.navigator.factory.MgmActivityFactory
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory
import br.com.evlavan.core.views.navigator.factory.YieldActivityFactory
import br.com.evlavan.dashboard.view.adapter.ConfigMenuAdapter
import br.com.evlavan.dashboard.view.adapter.ConfigMenuItemDecoration
import br.com.evlavan.dashboard.view.adapter.DarkModeItem
import br.com.evlavan.dashboard.view.adapter.FeeLevelItem
import br.com.evlavan.dashboard.view.adapter.GroupItem
import br.com.evlavan.dashboard.view.adapter.KYCItem
import br.com.evlavan.dashboard.view.adapter.ListItemConfigMenu
import br.com.evlavan.dashboard.view.adapter.NormalItem
import br.com.evlavan.dashboard.view.adapter.SwitchItem
import br.com.evlavan.dashboard.view.adapter.VerifyAccountItem
import br.com.evlavan.dashboard.view.adapter.VersionItem
import br.com.evlavan.feelevel.model.FeeLevelData
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.kyc.KYCStatusData
import br.com.evlavan.model.pin.PinStep
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale
import app.ui.AccountViewModel
import app.ui.BiometricHelper
import app.ui.ChartPeriods
import app.ui.CheckedState
import app.ui.ConfigMenuBinding
import app.ui.ConfigSheetCallback
import app.ui.EnabledState
import app.ui.ContactOptionState as HelpCenterState
import app.ui.HelpLink
import app.ui.INTENT_EXTRA_ASSETS
import app.ui.NormalKycTierSelected as KycState
import app.ui.NoneState
import app.ui.ResultStatus
import app.ui.ScrollVisibilityListener
import app.ui.R.string as Strings
import app.ui.ThemedSnackbar
import app.ui.ToggleState
import app.ui.WebViewActivity
import app.ui.AccountTermsAccepted as WelcomeState
import app.ui.StringTable
import app.ui.HiddenStrings
import app.ui.startActivityForClass
import app.ui.maskMiddle
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

/**
 * Pairs the fragment with ConfigMenuBottomSheetFragmentFactory through DraviRoDeclaration;
 * newInstance below is the marked entry that takes the Bundle.
 */
@DraviRoDeclaration(factory = ConfigMenuBottomSheetFragmentFactory::class)
class ConfigMenuBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
        /**
         * Used as the sheet's peek height in setUpBottomSheet, so a collapsed sheet leaves none of
         * its height showing.
         */
        private const val PERCENT_SIZE_HEIGHT = 0

        /**
         * Runs once, when the companion is first loaded, before any call to newInstance.
         */
        init {
            HiddenStrings.decodeString(ConfigMenuBottomSheetFragment::class.java, 1598)
        }

        /**
         * Stores the Bundle, possibly null, as the arguments; name and email read it later through
         * requireArguments, which throws when no arguments were set.
         */
        @DraviRoMethod
        @JvmStatic
        fun newInstance(bundle: Bundle?): BottomSheetDialogFragment =
            ConfigMenuBottomSheetFragment().apply { arguments = bundle }
    }

    /**
     * Koin creates the view model on first access and passes email and name, so that first access
     * must come after the arguments are set, which holds from onViewCreated onward.
     */
    private val viewModel: AccountViewModel by viewModel {
        parametersOf(email, name)
    }
    /**
     * Created on first use and kept for the fragment's lifetime, so the item builder and every
     * observer act on the same list.
     */
    private val configMenuAdapter: ConfigMenuAdapter by lazy { ConfigMenuAdapter() }

    /**
     * Set in onCreateView and read by setUpBottomSheet, the observers and the token result
     * handler, so none of them may run before the view exists.
     */
    lateinit var binding: ConfigMenuBinding
    /**
     * Assigned in setUpBottomSheet; the close icon's listener collapses the sheet through it
     * before dismissing.
     */
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfigMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Overrides the base class hook with two fixed key/value pairs.
     */
    override fun getScreenViewArgs() = mapOf(
        HiddenStrings.decodeString(12733) to HiddenStrings.decodeString(12734),
        HiddenStrings.decodeString(12735) to HiddenStrings.decodeString(12736)
    )

    /**
     * setUpBottomSheet must come first because it fills the adapter; the observers that follow
     * change rows of that list, and LiveData hands over any held value as soon as an observer is
     * added.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
        observeActions()
        observeFeeLevel()
        observeKYCStatus()
    }

    private fun observeFeeLevel() {
        viewModel.feeLevelEvents.observe(
            viewLifecycleOwner
        ) { feeLevelData ->
                configMenuAdapter.updateItems(0, GroupItem(getString(Strings.feeLevelGroup)))

                 // The title resource is formatted with the level, and a click opens the fee level
                 // screen with the same data object.
                 configMenuAdapter.updateItems(1, FeeLevelItem(
                     getIcon(feeLevelData),
                     feeLevelData.feeLevelNumber,
                     requireContext().resources.getString(feeLevelData.feeLevelTitle, feeLevelData.level),
                     getString(Strings.feeLevelAction)
                 ) { openFeeLevel(feeLevelData) })
        }
    }

    private fun observeKYCStatus() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.kycStatusStore.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResultStatus.LOADING -> {
                    loadingFetchTierKycItem()
                }

                ResultStatus.SUCCESS -> {
                    // A SUCCESS result must carry data; the non-null assertion throws when it does
                    // not.
                    successFetchTierKycItem(result.data!!)
                }

                // Both error kinds get the same look; any other status is ignored.
                ResultStatus.ERROR, ResultStatus.NETWORK_ERROR -> {
                    errorFetchTierKycItem()
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the KYC row after the user comes back from a screen
        // opened from this menu.
        viewModel.loadKycStatus()
    }

    private fun setUpBottomSheet() {
        // The same separator is used both to split the name and to follow each kept part.
        val space = HiddenStrings.decodeString(12722)
        // The root's parent is the container that holds the sheet behavior;
        // BottomSheetBehavior.from throws if that view carries none.
        val bottomSheet = requireView().parent as View
        behavior = BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = PERCENT_SIZE_HEIGHT
            addBottomSheetCallback(ConfigSheetCallback(this@ConfigMenuBottomSheetFragment))
        }

        binding.apply {
            titleText.text = email.maskMiddle()

            try { // Falls back to the raw name when it cannot be formatted
                footerText.text = StringBuilder().apply {
                    // The name is lowercased and split; only the first and last parts are
                    // title-cased and kept, each followed by the separator, so a three-part name
                    // loses its middle part.
                    name.lowercase(Locale.ROOT).split(space).let { strings ->
                        append("${strings.first().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }}$space")
                        // Guards a one-part name, whose first and last parts are the same, from
                        // being written twice.
                        if(strings.size > 1)
                            append("${strings.last().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }}$space")
                    }
                }.toString()
            } catch (e: Exception) {
                footerText.text = name
            }

            itemList.apply {
                adapter = configMenuAdapter
                addItemDecoration(ConfigMenuItemDecoration())
                addOnScrollListener(
                    ScrollVisibilityListener(this@ConfigMenuBottomSheetFragment)
                )
            }

            // The list is built once per view; flags read by configItemsMenu are not re-read until
            // the view is created again.
            configMenuAdapter.setItems(configItemsMenu())

            // The content area is sized from the screen metrics so the sheet fills the screen.
            val (width, height) = getScreenMetrics()
            contentLayout.layoutParams = FrameLayout.LayoutParams(
                width,
                height * 1
            )

            subtitleText.setOnClickListener {
                viewModel.onAcceptTerms()
            }

            iconImage.setOnClickListener {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // dismissAllowingStateLoss does not throw when the state has already been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The order of adds is the display order: an optional referral section, the account section,
     * the security section and the info section ending with the version row.
     */
    private fun configItemsMenu(): List<ListItemConfigMenu> {
        val listItemMenu = arrayListOf<ListItemConfigMenu>()

        if(viewModel.isAccountVerified()){
            listItemMenu.apply {
                add(GroupItem(getString(Strings.referralGroup)))
                add(NormalItem(getString(Strings.referralItem), action = { openMGM() }))
            }
        }

        listItemMenu.add(GroupItem(getString(Strings.accountGroup)))

        if(viewModel.isIn1888Enabled2()) {
            listItemMenu.add(NormalItem(getString(Strings.in1888Item), action = { openIn1888() }))
        }

        // Blocked accounts get a verification row that starts the token flow; others get the KYC
        // row that observeKYCStatus later fills with the loading, success or error look.
        if(viewModel.isBlocked()){
            listItemMenu.add(
                VerifyAccountItem(
                    text = getString(Strings.verifyAccountItem),
                    action =  { onTokenFlowClick(CameFrom.VERIFY_ACCOUNT) }
                )
            )
        } else {
            listItemMenu.add(
                KYCItem(
                    text = getString(Strings.kycLevel),
                    secondaryText = getString(Strings.kycUpgrade),
                    onDocumentPendingClick = { kycTier -> viewModel.onKycTierSelected(kycTier) }
                )
            )
        }

        if(viewModel.isMgmEnabled3()){
            listItemMenu.add(NormalItem(getString(Strings.incomeTaxItem), action = { openIncomeTax() }))
        }
        // The click only asks the view model to load the profile; the help center opens when a
        // HelpCenterState arrives in observeActions.
        if(viewModel.isHelpCenterEnabled()) {
            listItemMenu.add(
                NormalItem(
                    getString(Strings.helpCenterItem),
                    action = { viewModel.loadUserProfile() }
                )
            )
        }
        if(viewModel.isCancelAccountEnabled2()) {
            listItemMenu.add(
                NormalItem(
                    getString(Strings.cancelAccountItem),
                    action = { onCancelAccountClick() }
                )
            )
        }
        listItemMenu.add(
            DarkModeItem(
                text = getString(Strings.darkModeItem),
                isChecked = viewModel.isLocalAuthAvailable()
            ) {
                // The switch value goes to setPrivacy; the row's shown state is set again when a
                // ToggleState arrives.
                viewModel.setPrivacy(it)
            }
        )

        listItemMenu.apply {
            add(GroupItem(getString(Strings.securityGroup)))
            if(BiometricHelper.isBiometricUnsupported(requireActivity())) {
                // The shown state of this switch is set again by CheckedState events in
                // observeActions.
                add(SwitchItem(getString(Strings.biometricItem)) { viewModel.updateToggle(it) })
            }
            add(NormalItem(getString(Strings.pinItem), action = { onPinClick() }))
            if(viewModel.hasRequiredDocuments()) {
                add(NormalItem(getString(Strings.twoFactorItem), action = { onTokenFlowClick(CameFrom.VERIFY_2FA) }))
            }

            add(GroupItem(getString(Strings.infoGroup)))
            add(NormalItem(getString(Strings.privacyPolicyItem), action = { onPolicyClick() }))
            add(NormalItem(getString(Strings.termsItem), action = { onTermsClick() }))
            // The version row formats a fixed string into the versionFormat resource.
            add(VersionItem(getString(Strings.versionFormat, HiddenStrings.decodeString(12696))))
        }

        return listItemMenu
    }

    private fun observeActions() {
        // Besides KYC data this stream carries switch states and navigation requests; a state with
        // no branch below is ignored.
        viewModel.kycStatusEvents.observe(viewLifecycleOwner) { result ->
            when (result) {
                is CheckedState -> {
                    // Posting to the list defers the adapter change to a later turn of the message
                    // loop, so it does not run while the RecyclerView is laying out or handling
                    // the switch's own touch.
                    binding.itemList.post {
                        configMenuAdapter.changeStateSwitchItem(result.isChecked)
                    }
                }
                is KycState -> { openKYC() }
                is NoneState -> { openVipWebView() }
                is ToggleState -> {
                    binding.itemList.post { configMenuAdapter.changeStateDarkModeItem(result.isChecked) }
                }
                is EnabledState -> {
                    toggleKycVisibility(result.isEnabled)
                }
                is WelcomeState -> {
                    navigator.startActivityForClass(requireActivity(), WelcomeActivityFactory::class, true)
                }

                is ChartPeriods -> {
                    navigator.startActivityForClass(requireActivity(), YieldActivityFactory::class) {
                        // The periods are sent as a LongArray under INTENT_EXTRA_ASSETS.
                        putExtra(INTENT_EXTRA_ASSETS, result.periods.toLongArray())
                    }
                }
                is HelpCenterState -> {
                    // The article settings are built first and handed to show, so articles opened
                    // from the help center use the same contact button visibility.
                    val articleConfiguration =
                        ViewArticleActivity
                            .builder()
                            .withContactUsButtonVisible(result.isEnabled)
                            .config()

                    HelpCenterActivity.builder()
                        .withShowConversationsMenuButton(result.isEnabled)
                        .withContactUsButtonVisible(result.isEnabled)
                        .show(
                            requireActivity(),
                            articleConfiguration
                        )
                }
            }
        }
    }

    /**
     * These three wrappers let the KYC status observer drive the adapter's KYC row states.
     */
    private fun loadingFetchTierKycItem() {
        configMenuAdapter.loadingFetchTierKycItem()
    }

    private fun successFetchTierKycItem(kycStatusData: KYCStatusData) {
        configMenuAdapter.successFetchTierKycItem(kycStatusData)
    }

    private fun errorFetchTierKycItem() {
        configMenuAdapter.errorFetchTierKycItem()
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started; each token result goes to setupResultTokenActivity.
     */
    private val activityTokenResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            setupResultTokenActivity(result.resultCode)
        }

    /**
     * Public, so code outside this class can also show or hide the KYC row.
     */
    fun toggleKycVisibility(isEnabled: Boolean) {
        configMenuAdapter.toggleVisibilityKycItem(isEnabled)
    }

    private fun getIcon(feeLevelData: FeeLevelData): Drawable? {
        // Returns null when the drawable resource cannot be loaded; otherwise the drawable is
        // tinted with the fee level's color.
        return ContextCompat.getDrawable(requireContext(), feeLevelData.icon)?.apply {
            DrawableCompat.setTint(
                DrawableCompat.wrap(this),
                ContextCompat.getColor(requireContext(), feeLevelData.iconColor)
            )
        }
    }

    /**
     * Opens the PIN screen in its Change step.
     */
    private fun onPinClick() = navigator.startActivityForClass(requireActivity(), PinActivityFactory::class) {
        putExtra(StringTable.decodeString(8550), PinStep.Change)
    }

    /**
     * The three web view openers differ only in the HelpLink enum name passed as the kind extra.
     */
    private fun onPolicyClick() =
        navigator.startActivityForClass(requireActivity(), WebViewActivityFactory::class) {
            putExtra(WebViewActivity.EXTRA_KIND, HelpLink.PRIVACY_POLICY.name)
        }

    private fun onTermsClick() =
        navigator.startActivityForClass(requireActivity(), WebViewActivityFactory::class) {
            putExtra(WebViewActivity.EXTRA_KIND, HelpLink.TERMS.name)
        }

    private fun openVipWebView() =
        navigator.startActivityForClass(requireActivity(), WebViewActivityFactory::class) {
            putExtra(WebViewActivity.EXTRA_KIND, HelpLink.GOLD_TIER.name)
        }

    private fun openIncomeTax() =
        navigator.startActivityForClass(requireActivity(), IncomeTaxActivityFactory::class)

    /**
     * The In1888 item opens the address screen.
     */
    private fun openIn1888() =
        navigator.startActivityForClass(requireActivity(), AddressActivityFactory::class)

    private fun openKYC() =
        navigator.startActivityForClass(requireActivity(), KYCActivityFactory::class)

    fun openFeeLevel(feeLevelData: FeeLevelData) {
        navigator.startActivityForClass(requireActivity(), FeeLevelActivityFactory::class) {
            putExtra(HiddenStrings.decodeString(45125), feeLevelData)
        }
    }

    /**
     * Two analytics events are sent before the referral screen opens.
     */
    private fun openMGM() {
        analytics.trackEvent(Action.CLICK, Category.LOGGED, HiddenStrings.decodeString(12718))
        analytics.trackEvent(
            Action.SCREEN_VIEW,
            Category.PLATFORM_MGM,
            HiddenStrings.decodeString(12719)
        )
        navigator.startActivityForClass(requireActivity(), MgmActivityFactory::class)
    }

    /**
     * Logs the close-account action and a menu click, then opens the cancel-account page in the
     * web view.
     */
    private fun onCancelAccountClick() {
        analytics.logEvent(Action.CLOSE_ACCOUNT.value)
        analytics.trackEvent(Action.CLICK, Category.MENU, HiddenStrings.decodeString(12704))
        navigator.startActivityForClass(requireActivity(), WebViewActivityFactory::class) {
            putExtra(WebViewActivity.EXTRA_KIND, HelpLink.CANCEL_ACCOUNT.name)
        }
    }

    /**
     * cameFrom records which row started the flow, verification or two-factor; the result comes
     * back through activityTokenResultLauncher.
     */
    private fun onTokenFlowClick(cameFrom: CameFrom) {
        analytics.logEvent(
            Action.SCREEN_VIEW.value,
            mapOf(
                HiddenStrings.decodeString(12709) to HiddenStrings.decodeString(12710),
                HiddenStrings.decodeString(12711) to HiddenStrings.decodeString(12712)
            )
        )
        navigator.launchActivityForResult(
            requireActivity(),
            activityTokenResultLauncher,
            TokenActivityFactory::class,
            false
        ) {
            // The intent may be null here, in which case no extra is added.
            it?.putExtra(StringTable.decodeString(41368), cameFrom)
        }
    }

    private fun setupResultTokenActivity(resultCode: Int) {
        // Only result code 500 shows a message; any other code returns silently. The snackbar is
        // anchored to the dialog's decor view so it appears above the sheet, falling back to the
        // binding root when there is no window.
        if(resultCode == 500) {
            ThemedSnackbar.show(
                dialog?.window?.decorView ?: binding.root,
                message = resources.getString(Strings.tokenResultMessage),
                withClose = true
                )?.show()
        }
    }

    /**
     * Read from the arguments on every access, under the keys HomeFragment writes them with. A
     * missing key yields the fallback string instead of null.
     */
    private val name: String
        get() = requireArguments().getString(StringTable.get(16285)) ?: HiddenStrings.decodeString(12700)

    /**
     * Read the same way as name, and shown in the title through maskMiddle.
     */
    private val email: String
        get() = requireArguments().getString(StringTable.get(16286)) ?: HiddenStrings.decodeString(12698)
}
