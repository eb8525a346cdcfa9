/*
 * Shows a referral screen that loads an invite link through ReferralViewModel, turns its LiveData
 * states into visibility and text changes on the bound views, and offers two ways to share the
 * link: the system chooser or an in-app Compose bottom sheet listing apps that accept a send
 * intent. onViewCreated wires the click listeners and builds the sheet, starts observing, and only
 * then requests the referral. The share button goes through resolveNavigation, and the navigation
 * event it produces picks between the chooser and the sheet. Both sharing paths start activities
 * through one result launcher, and a success result shows a snackbar.
 */
package app.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.graphics.drawable.toBitmap
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareAppsFragment : BaseScreenFragment() {
    private lateinit var binding: ShareAppsBinding
    /**
     * Resolved lazily through Koin's viewModel delegate, so the instance is scoped to this
     * fragment and outlives view recreation.
     */
    private val viewModel: ReferralViewModel by viewModel()

    /**
     * Registered in a property initializer because the Activity Result API needs registration
     * before the fragment is created; the chooser in shareApp and the targeted intent in launchApp
     * both report back through handleResult.
     */
    private val shareLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleResult(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here; the fragment manager adds it to the container itself.
        binding = ShareAppsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        observeViewModel()
        // The same request runs again from onInviteClick, so the invite button reloads the
        // screen's data.
        viewModel.loadReferral(
            getString(TextResources.referralTitle),
            getString(TextResources.referralMessage),
        )
    }

    /**
     * The app list is queried once per view, when setupClickListeners calls this, so apps
     * installed later appear only after the view is recreated.
     */
    private fun setupComposeView() {
        val appsList = queryShareApps()

        binding.shareSheetView.apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // a recreated view gets a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val context = this.context
                val isDarkTheme = BiometricHelper.isNightMode(context)
                val appTheme = ThemeProvider.themeFor(isDarkTheme)

                AppTheme.ProvideAppTheme(colors = appTheme) {
                    // The sheet opens expanded, and any change to HalfExpanded is vetoed,
                    // so it only moves between Expanded and Hidden.
                    val shareSheetState = rememberModalBottomSheetState(
                        initialValue = ModalBottomSheetValue.Expanded,
                        confirmValueChange = {
                            it != ModalBottomSheetValue.HalfExpanded
                        },
                        skipHalfExpanded = true,
                    )
                    // The scope belongs to this composition; show and hide launch the sheet's
                    // suspend animations in it.
                    val scope = rememberCoroutineScope()

                    val show: () -> Unit = {
                        scope.launch { shareSheetState.show() }
                    }

                    val hide: () -> Unit = {
                        scope.launch { shareSheetState.hide() }
                    }

                    // A swipe or a scrim tap hides the sheet; the view then goes invisible, as
                    // after the close icon, and the sheet expands again for the next share tap.
                    LaunchedEffect(shareSheetState.isVisible) {
                        // Re-expanding right after the sheet hides keeps its state Expanded while
                        // the host view is invisible, so a later NullValue event that makes the
                        // view visible shows it already open.
                        if (!shareSheetState.isVisible) {
                            binding.shareSheetView.invisible()
                            show()
                        }
                    }

                    // Every callback hides the host view after acting. The copy action reuses the
                    // copy button's listener, so clipboard, snackbar and analytics logic live only
                    // in onCopyClick.
                    ShareBottomSheet(
                        sheetState = shareSheetState,
                        items = appsList,
                        appOnClick = {
                            launchApp(it)
                            binding.shareSheetView.invisible()
                        },
                        copyOnClick = {
                            binding.copyButton.performClick()
                            binding.shareSheetView.invisible()
                        },
                        closeOnClick = {
                            binding.shareSheetView.invisible()
                        },
                    )
                }
            }
        }
    }

    private fun shareApp() {
        // The share button is unclickable for 1500 ms, so a quick second tap cannot open a second
        // chooser; enableButton restores it from the posted runnable.
        with(binding.shareButton) {
            isClickable = false
            postDelayed({
                enableButton(this)
            }, 1500L)
        }
        val intent = Intent().apply {
            action = HiddenStrings.decodeString(85)
            putExtra(
                HiddenStrings.decodeString(87),
                getString(
                    TextResources.shareLinkText,
                    viewModel.buildReferralLink(HiddenStrings.decodeString(86))
                )
            )
            type = HiddenStrings.decodeString(88)
        }

        // The chooser has no title; whichever app the user picks, its result returns through
        // shareLauncher to handleResult.
        Intent.createChooser(intent, null)?.let {
            shareLauncher.launch(it)
        }
        // Tracked after launching, whether or not the user finishes sharing.
        analytics.trackEvent(Action.CLICK, Category.PLATFORM_MGM, HiddenStrings.decodeString(89))
    }

    private fun enableButton(button: MaterialButton) {
        button.isClickable = true
    }

    private fun queryShareApps(): List<AppInfo> {
        // context is null when the fragment is detached; packageManager is then null,
        // resolveInfoList is null, forEach is skipped and an empty list is returned.
        val packageManager = context?.packageManager
        val sendIntent =
            Intent(HiddenStrings.decodeString(60), null).apply { addCategory(HiddenStrings.decodeString(61)) }

        // The ResolveInfoFlags overload exists from API 33; older releases take the int flags
        // overload. Both pass no flags.
        val resolveInfoList: List<ResolveInfo>? = if (Build.VERSION.SDK_INT >= 33) {
            packageManager?.queryIntentActivities(
                sendIntent,
                PackageManager.ResolveInfoFlags.of(0)
            )
        } else {
            packageManager?.queryIntentActivities(sendIntent, 0)
        }

        val apps = ArrayList<AppInfo>()
        resolveInfoList?.forEach { resolveInfo ->
            val res =
                packageManager?.getResourcesForApplication(resolveInfo.activityInfo.applicationInfo)
            // Prefers the activity's own label resource, read from the target app's Resources;
            // when labelRes is 0 it falls back to the application's label.
            var label: CharSequence? = if (resolveInfo.activityInfo.labelRes != 0) {
                res?.getString(resolveInfo.activityInfo.labelRes)
            } else {
                packageManager?.let {
                    resolveInfo.activityInfo.applicationInfo.loadLabel(it)
                        .toString()
                }
            }
            val packageName = resolveInfo.activityInfo.packageName
            // Icons are turned into bitmaps so the Compose sheet can draw them.
            val icon = resolveInfo.activityInfo.loadIcon(packageManager).toBitmap()
            apps.add(AppInfo(label.toString(), icon, packageName))
        }
        return apps
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
     * and re-added for a new view; states not named in a when are ignored.
     */
    private fun observeViewModel() = with(viewModel) {
        referralLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NoInviteLink -> showSharePanel()
                is ResourceUrl -> showMessage(state.url)

                else -> Unit
            }
        }

        promoLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NotInvitedState -> hideLinkView()
                is NamedValue3 -> showEmptyMessage(state.name)

                else -> Unit
            }
        }

        statsLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CustomerListState -> setupAppList(state.customerList)
                is NoCustomerListState -> showComposeOptions()

                else -> Unit
            }
        }

        // Every value replaces the title and summary text with the referral's title and
        // description.
        errorLiveData.observe(viewLifecycleOwner) { referral ->
            binding.titleText.text = referral.title
            binding.summaryText.text = referral.description
        }
        navigationLiveData.observe(viewLifecycleOwner) { event ->
            when (event) {
                // OfflineValue opens the system chooser; NullValue reveals the in-app sheet
                // instead.
                OfflineValue -> shareApp()
                NullValue -> visible(binding.shareSheetView)
            }
        }
    }

    /**
     * The link is shown as the copy button's label in place of the other controls.
     */
    private fun showMessage(message: String) {
        binding.copyButton.text = message
        gone(binding.controls)
        visible(binding.copyButton)
    }

    private fun showEmptyMessage(errorMessage: String) {
        gone(binding.linkControls)
        visible(binding.emptyMessageText)
        binding.emptyMessageText.text = getString(TextResources.referralStatusMessage, errorMessage)
    }

    /**
     * Replaces the RecyclerView with Compose share options; the list is hidden, not cleared.
     */
    private fun showComposeOptions() {
        gone(binding.appList)
        binding.composeOptions.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val context = this.context
                val isDarkTheme = BiometricHelper.isNightMode(context)
                val appTheme = ThemeProvider.themeFor(isDarkTheme)

                AppTheme.ProvideAppTheme(colors = appTheme) {
                    ShareOptionsContent()
                }
            }
        }
    }

    /**
     * Replaces the empty ItemAdapter set in setupClickListeners. A snackbar appears only when
     * trackShareClick returns true for the tapped event.
     */
    private fun setupAppList(points: List<ShareEvent>) {
        binding.appList.adapter = AppListAdapter(items = points) { event ->
            if (viewModel.trackShareClick(event)) {
                showSnackbar(event.buildStatusMessage())
            }
        }
    }

    private fun setupClickListeners() {
        binding.apply {

            copyButton.setOnClickListener {
                onCopyClick(it)
            }

            shareButton.setOnClickListener {
                onRefreshClick(it)
            }

            closeButton.setOnClickListener {
                onCloseClick(it)
            }

            inviteSection.inviteButton.setOnClickListener {
                onInviteClick(it)
            }

            // Empty placeholder adapter until statsLiveData delivers a customer list.
            appList.adapter = ItemAdapter()

        }
        // Runs after the listeners are set, so the sheet's copy action finds copyButton's listener
        // in place.
        setupComposeView()
    }

    private fun onCopyClick(view: View) {
        val context = requireContext()
        // The link is read from the view model at click time, so it reflects the latest loaded
        // referral.
        copyToClipboard(context, viewModel.getReferralLink())
        showSnackbar(getString(TextResources.linkCopiedMessage))
        analytics.trackEvent(Action.CLICK, Category.PLATFORM_MGM, HiddenStrings.decodeString(79))
    }

    private fun onRefreshClick(view: View) {
        viewModel.resolveNavigation()
    }

    private fun onCloseClick(view: View) {
        // Closes the whole host activity, not just this fragment.
        finishActivity()
    }

    private fun onInviteClick(view: View) {
        viewModel.loadReferral(
            getString(TextResources.referralTitle),
            getString(TextResources.referralMessage),
        )
    }

    private fun hideLinkView() {
        gone(binding.linkControls)
    }

    private fun showSharePanel() {
        visible(binding.linkCard)
        gone(binding.controls)
        gone(binding.linkLayout)
    }

    /**
     * Builds a send intent aimed at one package through setPackage. The link is tagged with the
     * lowercased app label, for example "Telegram" becomes "telegram" before buildReferralLink.
     */
    private fun launchApp(appInfo: AppInfo) {
        val intent = Intent().apply {
            action = HiddenStrings.decodeString(80)
            putExtra(
                HiddenStrings.decodeString(82),
                getString(
                    TextResources.shareLinkText,
                    viewModel.buildReferralLink(appInfo.name.lowercase())
                )
            )
            type = HiddenStrings.decodeString(83)
            setPackage(appInfo.packageName)
        }
        // Any exception from launching, such as the package no longer resolving the intent, is
        // printed and the sheet stays hidden.
        try {
            shareLauncher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleResult(activityResult: ActivityResult) {
        // Only RESULT_OK shows the success snackbar; cancelled or other codes do nothing.
        when (activityResult.resultCode) {
            RESULT_OK -> showSnackbar(getString(TextResources.shareSuccessMessage))
        }
    }

    private fun showSnackbar(message: String) {
        val view = binding.root
        val actionSnackbar = ActionSnackbar.create(
            anchorView = view,
            message = message,
            gravity = 48,
        )
        actionSnackbar?.show()
    }


    /**
     * Maps the event's referral stage to a message that includes its label; stages not listed fall
     * back to a fixed hidden string.
     */
    private fun ShareEvent.buildStatusMessage(): String {
        return when (target) {
            ReferralStage.REGISTRATION_STARTED -> {
                getString(TextResources.registrationStartedMessage, label)
            }

            ReferralStage.REGISTRATION_CONCLUDED -> {
                getString(TextResources.registrationConcludedMessage, label)
            }

            ReferralStage.DEPOSIT_MADE -> {
                getString(TextResources.depositMadeMessage, label)
            }

            else -> HiddenStrings.decodeString(62)
        }
    }

    companion object {
        /**
         * Same value as Activity.RESULT_OK, compared against the launcher's result code.
         */
        private const val RESULT_OK = -1
    }
}
