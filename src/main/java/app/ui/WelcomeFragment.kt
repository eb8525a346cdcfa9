/*
 * Runs the welcome screen: it inflates a tab pager layout, wires button and tab listeners, and
 * asks the view model to load welcome assets. The view model's observed streams then drive the
 * screen. Asset and tag lists become custom header tabs and adapter pages, while navigation events
 * open login, signup, PIN or dashboard activities, swap the two buttons, or move the pager. On
 * each resume it reads push extras from the hosting activity's intent, reports them, clears the
 * intent, and then either opens the dashboard or locks the device.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.core.views.navigator.factory.LoginActivityFactory
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.core.views.navigator.factory.SignupUserActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.pin.PinStep
import br.com.evlavan.welcome.view.LogoutBottomSheetFragment
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

internal class WelcomeFragment : BaseScreenFragment(), SheetCallbacks2 {
    /**
     * Assigned in onCreateView; reading it before then throws, so listeners and observers touch it
     * only after inflation.
     */
    internal lateinit var binding: TabPagerBinding
    /**
     * Koin supplies this view model, scoped to the fragment, so it outlives view recreation.
     */
    internal val viewModel: WelcomeViewModel3 by viewModel()
    /**
     * Created on first access in setupViews and kept for the fragment's lifetime, even when its
     * view is rebuilt.
     */
    private val adapter by lazy {
        WelcomeAssetAdapter(this)
    }
    
    companion object {
        fun newInstance() = WelcomeFragment()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = TabPagerBinding.inflate(inflater, container, false)
        // Views, listeners and the asset load request are set up here, before onViewCreated
        // attaches the observers.
        setupViews()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again for a new view.
        observeState()
        observeAssets()
        observeTabs()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before any push extras are checked.
        viewModel.logout()

        // Each extra is null when the activity has no intent or the key is absent.
        val type = requireActivity().intent?.getStringExtra(StringTable.decodeString(34110))
        val title = requireActivity().intent?.getStringExtra(StringTable.decodeString(34111))
        val pushId = requireActivity().intent?.getStringExtra(StringTable.decodeString(34112))

        // Returns only when both type and title are null or empty, whatever pushId holds. For
        // example, type = "", title = null, pushId = "x" returns here, so nothing is tracked and
        // nothing navigates.
        if (type.isNullOrEmpty() && title.isNullOrEmpty()) {
            return
        }
        handlePushIntent(
            type,
            title,
            pushId,
        )

        // Opens the dashboard only for an authenticated user on an unlocked device; every other
        // case locks the device.
        if (viewModel.isUserAuthenticated() && !viewModel.isDeviceLocked()) {
            navigator.startActivityForClass(requireActivity(), DashboardActivityFactory::class)
        } else {
            viewModel.lockDevice()
        }
    }

    private fun handlePushIntent(
        type: String?,
        title: String?,
        pushId: String?,
    ) {
        // Any non-null pushId is tracked, including an empty one.
        pushId?.let {
            analytics.trackEvent(
                action = Action.CLICK,
                category = Category.PLATFORM_PUSH,
                label = it,
            )
        }
        viewModel.trackEvent(type, title)
        // Clearing the intent makes later resumes read null extras and return early, so a push is
        // handled only once.
        requireActivity().intent = null
    }

    private fun setupViews() {
        // The outcome of this check comes back through navigationEvents.
        binding.contentBinding.setOnClickListener {
            viewModel.checkAuthAndNavigate()
        }
        binding.primaryButton.setOnClickListener {
            viewModel.notifyDismissed()
        }
        binding.secondaryButton.setOnClickListener {
            viewModel.notifyRetry()
        }
        // Both listeners receive this fragment so they can call selectTab and deselectTab.
        binding.tabLayout.addOnTabSelectedListener(
            TabSelectionListener(this),
        )
        binding.secondaryTabLayout.addOnTabSelectedListener(TabListener(this))
        binding.viewPager.adapter = adapter
        binding.viewPager.offscreenPageLimit = 2
        // Swiping is off, so the page changes only through CoinPosition events.
        binding.viewPager.isUserInputEnabled = false
        viewModel.loadWelcomeAssets()
    }

    private fun observeState() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is LoginRequested -> {
                    navigator.startActivityForClass(
                        requireActivity(),
                        LoginActivityFactory::class,
                    )
                }
                is ConfirmState -> {
                    // The view model receives whether biometrics are unsupported and decides the
                    // next event.
                    viewModel.onAuthRequested(BiometricHelper.isBiometricUnsupported(requireActivity()))
                }
                is SignupRequested -> {
                    navigator.startActivityForClass(
                        requireActivity(),
                        SignupUserActivityFactory::class,
                    )
                }
                is IntervalPosition -> {
                    adapter.setPosition(it.position, it.newInterval)
                }
                is CoinPosition -> {
                    // The second argument makes the pager scroll smoothly instead of jumping.
                    binding.viewPager.setCurrentItem(it.coinPosition, true)
                }
                is ButtonsVisibleState -> {
                    // ButtonsVisibleState and ActionButtonsShown show the primary button and hide
                    // the secondary one. EmptyState24 and EmptyState15 do the reverse.
                    binding.primaryButton.visible()
                    binding.secondaryButton.gone()
                }
                is EmptyState24 -> {
                    binding.primaryButton.gone()
                    binding.secondaryButton.visible()
                }
                is LogoutSheetRequested -> {
                    navigator.showBottomSheet(
                        childFragmentManager,
                        LogoutBottomSheetFragment(),
                    )
                }
                is ActionButtonsShown -> {
                    binding.primaryButton.visible()
                    binding.secondaryButton.gone()
                }
                is EmptyState15 -> {
                    binding.primaryButton.gone()
                    binding.secondaryButton.visible()
                }
                is Unloaded -> {
                    // Unloaded opens PIN entry with the biometric option, and Idle8 opens it
                    // without.
                    launchPin(true)
                }
                is Idle8 -> {
                    launchPin(false)
                }
                is EmptyState58 -> {
                    navigateToDashboard()
                }
            }
        }
    }

    private fun observeAssets() {
        // Each emission adds one header tab per asset to the tabs already present.
        viewModel.welcomeAssets.observe(
            viewLifecycleOwner,
        ) { assets ->
            assets.forEach { asset ->
                binding.tabLayout.newTab().apply {
                    customView = ItemHeaderBinding.inflate(layoutInflater).apply {
                        label.text = asset.assetSymbol
                    }.root
                }.let { tab ->
                    binding.tabLayout.addTab(tab)
                }
            }
            // The adapter gets the same list in the same order, so tab i and page i refer to the
            // same asset.
            adapter.setAssets(assets)
        }
    }

    private fun observeTabs() {
        // Tags only add header tabs to the secondary layout; no pager pages are created for them.
        viewModel.tags.observe(viewLifecycleOwner) { tags ->
            tags.forEach { tag ->
                binding.secondaryTabLayout.newTab().apply {
                    customView = ItemHeaderBinding.inflate(layoutInflater).apply {
                        label.text = tag
                    }.root
                }.let { tab ->
                    binding.secondaryTabLayout.addTab(tab)
                }
            }
        }
    }

    /**
     * Undoes selectTab. A null tab, or a custom view without the indicator or label, is skipped
     * without error.
     */
    internal fun deselectTab(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<View>(ResourceIds10.indicator)?.gone()
        tab?.customView?.findViewById<TextView>(ResourceIds10.label)?.apply {
            typeface = Typeface.DEFAULT
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorIds.UNSELECTED,
                ),
            )
        }
    }

    /**
     * Shows the indicator and draws the label in bold with the selected color.
     */
    internal fun selectTab(tab: TabLayout.Tab) {
        tab.customView?.findViewById<View>(ResourceIds10.indicator)?.visible()
        tab.customView?.findViewById<TextView>(ResourceIds10.label)?.apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorIds.SELECTED,
                ),
            )
        }
    }

    override fun onShow() {
        // Empties the child fragment back stack.
        navigator.clearBackStack(childFragmentManager)
    }

    override fun onDismiss() {
        // Ends the session, then resets the analytics user.
        viewModel.clearSession()
        analytics.reset()
    }

    private fun launchPin(shouldShowBiometric: Boolean) {
        navigator.startActivityForClass(
            requireActivity(),
            PinActivityFactory::class,
            false,
        ) {
            // The cast picks the Serializable overload of putExtra. cameFromWelcome is always true
            // from this screen.
            putExtra(
                StringTable.decodeString(8550),
                PinStep.Access(
                    showBiometric = shouldShowBiometric,
                    cameFromWelcome = true,
                ) as Serializable,
            )
        }
    }

    private fun navigateToDashboard() {
        // Used only for EmptyState58. Here the third argument is true, whereas launchPin passes
        // false, and onResume uses the two-argument call.
        navigator.startActivityForClass(
            requireActivity(),
            DashboardActivityFactory::class,
            true,
        )
    }
}
