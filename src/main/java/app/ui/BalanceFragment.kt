/*
 * Displays and submits a form for one entry named by three fragment arguments, backed by a view
 * model that pushes state through four LiveData streams. Arguments are read once in onViewCreated,
 * shown in the header and passed to the view model, and the numeric input gets a watcher that
 * limits its precision. Quote states toggle the loading views and enable the controls, a
 * percentage stream styles a chip, and navigation events move the screen or flag input errors. A
 * successful submit forwards the same three arguments to a confirmation destination, and polling
 * runs only between onResume and onPause.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import java.math.BigDecimal
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Applied to the whole class because several observers pass concatenated strings straight to
 * setText.
 */
@SuppressLint("SetTextI18n")
class BalanceFragment : BaseScreenFragment() {

    private val viewModel: PriceAlertFormViewModel by viewModel()
    /**
     * Assigned in onCreateView. Every observer and click listener reads it, so none may run before
     * the view exists.
     */
    private lateinit var binding: DetailLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DetailLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Supplies two key/value pairs, all taken from the string lookup that the companion init
     * prepares.
     */
    override fun getAnalyticsParams(): Map<String, String> = mapOf(
        HiddenStrings.decodeString(54629) to HiddenStrings.decodeString(54630),
        HiddenStrings.decodeString(54631) to HiddenStrings.decodeString(54632)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If a string argument is missing, its fallback comes from the lookup. A missing int comes
        // back as 0 from Bundle.getInt, which equals NO_ARG.
        val primary = requireArguments().readPrimaryArg()
        val secondary = requireArguments().readSecondaryArg()
        val decimals = requireArguments().readIntArg()

        // Listeners and the input watcher are wired before the observers start, so a quote
        // delivered right away already finds the input in place.
        setupContent(primary, secondary, decimals)
        observeNavigationEvents()
        observeQuotes(decimals)
        observeBalance()
        observeLoadState()
    }

    private fun setupContent(primary: String, secondary: String, decimals: Int) {
        binding.apply {
            icon.setOnClickListener { viewModel.navigateBack() }
            chart.setOnClickListener { viewModel.submitAlert() }

            // A mutable holder handed to the watcher, which shares this single reference across
            // its text-change callbacks.
            val currentText = Ref.ObjectRef<String>()
            currentText.element = HiddenStrings.decodeString(54623)
            // The precision limit for the watcher: when decimals is NO_ARG (0, for example a
            // missing argument), it falls back to the current length of the input text.
            badge.addTextChangedListener(
                DecimalInputWatcher(
                    this,
                    if (decimals == NO_ARG) badge.text.toString().length else decimals,
                    badge,
                    currentText,
                    this@BalanceFragment
                )
            )
            detail.text = primary
        }

        session.load(primary, binding.image)
        // The arguments go in the reverse order of how they were read: secondary first, then
        // primary.
        viewModel.updateAccount(secondary, primary)
    }

    override fun onResume() {
        super.onResume()
        // Paired with stopPolling in onPause, so quotes refresh only while the screen is in the
        // foreground.
        viewModel.startPolling()
    }

    private fun observeBalance() {
        viewModel.percentageLiveData.observe(viewLifecycleOwner, Observer {
            // Appends a lookup suffix to the formatted percentage, then picks colour, chip and
            // icon from the sign.
            binding.subtitle.setText(getString(R.string.core_12_arg, it) + HiddenStrings.decodeString(53669))
            when {
                it > BigDecimal.ZERO -> {
                    binding.subtitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.core_positive_text
                        )
                    )
                    binding.subtitle.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.core_positive_chip)
                    binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.core_positive_drawable),
                        null,
                        null,
                        null
                    )
                }
                // compareTo is used rather than equals because BigDecimal equality depends on
                // scale. With equals, 0.00 would not match ZERO and no branch would style it.
                it.compareTo(BigDecimal.ZERO) == 0 -> {
                    binding.subtitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.core_neutral_text
                        )
                    )
                    binding.subtitle.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.core_neutral_chip)

                    // At zero the leading icon is cleared, so one left over from an earlier
                    // positive or negative value does not stay.
                    binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
                it < BigDecimal.ZERO -> {
                    binding.subtitle.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.core_negative_text
                        )
                    )
                    binding.subtitle.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.core_negative_chip)
                    binding.subtitle.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(requireContext(), R.drawable.core_negative_drawable),
                        null,
                        null,
                        null
                    )
                }
            }
        })
    }

    private fun observeQuotes(quoteDecimalValue: Int) {
        // These flags are captured by the observer and reset each time the view is created. The
        // first BalanceLoading shows the loading views, and the first ConfigState fills the input.
        var showLoading = true
        var updateValue = true

        viewModel.itemLiveData.observe(viewLifecycleOwner, Observer { state ->
            if (state is BalanceLoading) {
                if (showLoading) {
                    binding.note.invisible()
                    binding.value.invisible()
                    binding.secondaryAction.visible()
                    binding.primaryAction.visible()
                    binding.chart.isEnabled = false
                    binding.badge.isEnabled = false
                    showLoading = false
                }
            } else if (state is ConfigState) {
                val ticker = state.config
                // Here zero counts as positive, unlike the subtitle chip, which gives zero its own
                // neutral style.
                val color: Int = ContextCompat.getColor(
                    binding.root.context, if (ticker.changePercent >= 0) R.color.core_quote_positive_text else R.color.core_quote_negative_text
                )
                // When quoteDecimalValue is 0, the string length of ticker.last is passed instead.
                // For example, "0.001234" passes 8.
                val formatted = formatCurrencyBigDecimal(ticker.last, 2, if (quoteDecimalValue == 0) ticker.last.length else quoteDecimalValue)

                if (updateValue) {
                    updateValue = false
                    binding.badge.apply {
                        // Runs only for the first ConfigState, so later polled quotes never
                        // overwrite what the user has typed. The formatted text first goes through
                        // a lookup-driven regex replacement.
                        this.setText(formatted.replace(Regex(HiddenStrings.decodeString(30484)), HiddenStrings.decodeString(30485)))
                        // Puts the cursor at the end of the prefilled text.
                        setSelection(binding.badge.length())
                    }
                }
                // Runs on every ConfigState: it refreshes the price and change texts, hides the
                // loading views and re-enables the submit control and the input.
                binding.apply {
                    value.text = formatted
                    note.setTextColor(color)
                    note.text = root.resources.getString(
                        if (ticker.changePercent >= 0) R.string.com_daa_core_previous_day_positive else R.string.core_12_arg,
                        ticker.changePercent
                    ) + HiddenStrings.decodeString(30486)
                    value.visible()
                    note.visible()
                    primaryAction.gone()
                    secondaryAction.gone()
                    chart.isEnabled = true
                    badge.isEnabled = true
                }
            } else if (state is IdleState27) {
                binding.chart.isEnabled = false
                binding.badge.isEnabled = false
            }
        })
    }

    private fun observeLoadState() {
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                // Hides the progress container and navigates on, forwarding the original three
                // arguments, read again from the bundle, under lookup keys.
                Resource.Status.SUCCESS -> {
                    binding.container.gone()
                    requireArguments().let { arg ->
                        findNavController().navigate(
                            ViewIds2.confirmationDestination, bundleOf(
                                HiddenStrings.decodeString(22483) to arg.readPrimaryArg(),
                                HiddenStrings.decodeString(22484) to arg.readSecondaryArg(),
                                HiddenStrings.decodeString(22485) to arg.readIntArg()
                            )
                        )
                    }
                }
                Resource.Status.ERROR, Resource.Status.NETWORK_ERROR -> {
                    binding.container.gone()
                    ThemedSnackbar.show(
                        view = binding.root,
                        title = getString(R.string.core_13),
                        message = it.error?.message ?: getString(R.string.core_11)
                    )?.show()
                }
                // LOADING is the only status that shows the container. SUCCESS, both error
                // statuses and the two validation events all hide it.
                Resource.Status.LOADING -> binding.container.visible()
            }
        })
    }

    private fun observeNavigationEvents() {
        viewModel.navigation.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                is UrlAction -> {
                    // Opens a web view activity with two extras; the second carries the event's
                    // URL.
                    navigator.startActivityForClass(requireActivity(), WebViewActivityFactory::class) {
                        putExtra(HiddenStrings.decodeString(24365), HiddenStrings.decodeString(24366))
                        putExtra(HiddenStrings.decodeString(24367), event.url)
                    }
                }
                PriceAlertBack -> findNavController().popBackStack()
                EmptyValueHolder -> {
                    binding.container.gone()
                    // The validation error is shown on the input itself, and the progress
                    // container is hidden because no request goes out.
                    binding.badge.error = getString(R.string.core_19)
                }
                NonPositiveTargetPrice -> {
                    binding.container.gone()
                    binding.badge.error = getString(R.string.core_18)
                }
            }
        })
    }


    override fun onPause() {
        // Stops polling before super.onPause, the reverse of the order used in onResume.
        viewModel.stopPolling()
        super.onPause()
    }

    private fun Bundle.readPrimaryArg() = getString(HiddenStrings.decodeString(31467)) ?: HiddenStrings.decodeString(54618)
    private fun Bundle.readSecondaryArg() = getString(HiddenStrings.decodeString(31468)) ?: HiddenStrings.decodeString(54620)
    private fun Bundle.readIntArg() = getInt(HiddenStrings.decodeString(31469))

    companion object {
        const val NO_ARG = 0

        // Gives outside callers the fragment's view model. Reading it resolves the lazy Koin
        // delegate if it has not been accessed yet.
        fun viewModelOf(fragment: BalanceFragment) = fragment.viewModel

        // Runs once when the class is initialized, ahead of any decodeString call made by an
        // instance.
        init {
            // Sets up the string lookup used by this class
            HiddenStrings.decodeString(BalanceFragment::class.java, 1353)
        }
    }
}
