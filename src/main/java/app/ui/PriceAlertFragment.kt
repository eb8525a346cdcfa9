/*
 * Shows a price-alert screen with a tabbed ViewPager2, and confirm, cancel and reset buttons that
 * forward to PriceAlertResultViewModel. An observer turns the view model's result states into
 * finishing the activity, navigating onward or opening a web page. Symbol, currency and source
 * come from the host activity's intent, with fixed defaults when those extras are absent.
 * onCreateView builds the binding before the listeners and pager use it, and observing starts in
 * onViewCreated so it can be tied to viewLifecycleOwner.
 */
package app.ui

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class PriceAlertFragment : BaseScreenFragment() {
    private val viewModel: PriceAlertResultViewModel by viewModel()
    /**
     * Valid only from onCreateView onward; reading it earlier throws.
     */
    private lateinit var binding: PriceAlertBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PriceAlertBinding.inflate(inflater, container, false)

        bindClickListeners()

        setupViewPager()
        return binding.root
    }

    override fun getAnalyticsParams() = mapOf(StringTable.decodeString(37871) to StringTable.decodeString(37872), StringTable.decodeString(37873) to StringTable.decodeString(37874))


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }


    private fun observeViewModel() {
        // Updates stop when the view is destroyed. Result states other than the three handled here
        // are ignored.
        viewModel.result().observe(viewLifecycleOwner) { state ->
            when (state) {
                is DismissState -> {
                    // When the fragment is detached, activity is null and nothing happens.
                    activity?.finish()
                }
                is PriceAlertSubmitted -> {
                    // The arguments carry the intent's symbol, its currency and its source, which
                    // falls back to 2.
                    findNavController().navigate(
                        HomeViewIds.destinationId,
                        Bundle().apply { putString(StringTable.decodeString(31467), getSymbol(activity?.intent)); putString(StringTable.decodeString(31468), getCurrency(activity?.intent)); putInt(StringTable.decodeString(31469), getSource(activity?.intent)) }
                    )
                }
                is UrlState -> {
                    // The screen-view event is sent from inside the lambda that adds the extras.
                    navigator.startActivityForClass(requireActivity(), WebViewActivityFactory::class) {
                        putExtra(StringTable.decodeString(51477), StringTable.decodeString(51478))
                        putExtra(StringTable.decodeString(51479), state.url)
                        analytics.trackEvent(Action.SCREEN_VIEW, Category.PLATFORM_PRICE_ALERT, StringTable.decodeString(51480))
                    }
                }
            }
        }
    }


    private fun bindClickListeners() {
        binding.confirmButton.setOnClickListener {
            // The intent is read again on each click, not cached.
            viewModel.submitPriceAlert(getSymbol(activity?.intent), getCurrency(activity?.intent))
        }

        binding.cancelButton.setOnClickListener {
            viewModel.dismissAlert()
        }

        binding.resetButton.setOnClickListener {
            viewModel.openAlertInfo()
        }
    }

    private fun setupViewPager() {
        val symbol = getSymbol(activity?.intent)
        val currency = getCurrency(activity?.intent)
        val adapter = SignupPagerAdapter(requireActivity(), symbol, currency)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
                trackScreenView(position, symbol, currency)
            }
        })

        // Creates one tab per adapter page, each with a custom view. The title is the page's
        // string resource, capitalized.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val tabBinding = TabItemBinding.inflate(LayoutInflater.from(requireContext()))
            tabBinding.title.text = getString(adapter.getPageTitle(position)).capitalize()

            tab.customView = tabBinding.root
        }.attach()
    }

    /**
     * Styles every tab by whether it is selected. The selected tab gets the active color, a
     * full-width indicator and a bold title. The others get the inactive color, a 20-pixel
     * indicator and a normal title. For example, with three tabs and position 1, tab 1 is full
     * width and bold, while tabs 0 and 2 are 20 wide and normal.
     */
    fun selectTab(position: Int) {
        for (i in 0 until binding.tabLayout.tabCount) {
            val indicator = binding.tabLayout.getTabAt(i)?.customView?.findViewById<View>(
                HomeViewIds.indicator
            )

            // A tab without the indicator view skips coloring and sizing, but its title is still
            // styled.
            indicator?.run {
                setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (position == i) ColorRes.activeColor else ColorRes.inactiveColor
                    )
                )

                // Both sizes are raw pixels, not dp.
                layoutParams = LinearLayout.LayoutParams(
                    if (position == i) LinearLayout.LayoutParams.MATCH_PARENT else 20,
                    4   // Altura fixa
                )
                visible()
            }

            binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(HomeViewIds.titleText)
                ?.setTypeface(null, if (position == i) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * Position 1 logs a fixed screen name. Any other position logs fixed text, then the symbol,
     * more fixed text and the provider. For example, position 0 gives prefix + symbol + middle
     * text + provider.
     */
    fun trackScreenView(position: Int, symbol: String, provider: String) {
        if (position == 1) {
            analytics.trackEvent(Action.SCREEN_VIEW, Category.PLATFORM_PRICE_ALERT, StringTable.decodeString(37867))
        } else {
            val screen = StringBuilder(StringTable.decodeString(37868))
                .append(symbol)
                .append(StringTable.decodeString(37869))
                .append(provider)
            analytics.trackEvent(Action.SCREEN_VIEW, Category.PLATFORM_PRICE_ALERT, screen.toString())
        }
    }


    /**
     * Uses the default when the intent is null or lacks the extra.
     */
    private fun getSymbol(intent: Intent?) =
        intent?.getStringExtra(StringTable.decodeString(28244)) ?: StringTable.decodeString(37854)

    private fun getCurrency(intent: Intent?) =
        intent?.getStringExtra(StringTable.decodeString(28245)) ?: StringTable.decodeString(37852)

    /**
     * Falls back to 2 both when the extra is missing and when the intent is null.
     */
    private fun getSource(intent: Intent?) =
        intent?.getIntExtra(StringTable.decodeString(37855), 2) ?: 2
}
