/*
 * Shows the result of a liquidation and handles the user's choice afterwards. The title and
 * description come from flags and an amount read from the launching intent. The cancel and confirm
 * buttons forward to the view model. Its uiState then either opens a help web page fragment in the
 * content container or closes the screen. A screen-view analytics event is sent on each resume.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.text.HtmlCompat
import br.com.evlavan.core.views.navigator.factory.WalletLiquidationActivityFactory
import br.com.evlavan.model.analytics.Action
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import org.koin.androidx.viewmodel.ext.android.viewModel

@DraviRoDeclaration(
    factory = WalletLiquidationActivityFactory::class
)
class LiquidationActivity : BaseActivity() {

    private lateinit var binding: ActivityLiquidationBinding
    /**
     * Koin's viewModel delegate creates the view model lazily, on first access, and scopes it to
     * this activity.
     */
    private val viewModel: LiquidationResultViewModel by viewModel()

    companion object {
        @JvmStatic
        @DraviRoMethod
        fun newIntent(context: Context): Intent =
            LiquidationArgs.newIntent(context)

        // These helpers only delegate to LiquidationArgs, the same type that builds the intent in
        // newIntent.
        private fun isSuccess(intent: Intent): Boolean =
            LiquidationArgs.isSuccess(intent)

        private fun isPending(intent: Intent): Boolean =
            LiquidationArgs.isPending(intent)

        private fun getAmount(intent: Intent) =
            LiquidationArgs.getAmount(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before setupViews and observeState, because both read this
        // lateinit property and would throw if it were unset.
        binding = ActivityLiquidationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()

        observeState()
    }

    override fun onResume() {
        super.onResume()

        // The event is tracked in onResume rather than onCreate, so it fires every time the screen
        // returns to the foreground.
        analyticsTracker().trackEventMap(
            Action.SCREEN_VIEW.value,
            mapOf<String, String>(
                HiddenStrings.decodeString(44290) to HiddenStrings.decodeString(44291),
                HiddenStrings.decodeString(44292) to HiddenStrings.decodeString(44293)
            )
        )
    }

    private fun setupViews() {
        binding.cancelButton.setOnClickListener {
            viewModel.cancel()
        }

        binding.confirmButton.setOnClickListener {
            viewModel.confirm()
        }

        // The cases are checked in order: success wins even if pending is also set. For example,
        // success false and pending true gives the pending text, and neither flag set gives the
        // failure text.
        if (isSuccess(intent)) {
            binding.titleText.text = resources.getString(CommonStrings.MARGIN_TRADING_LIQUIDATION_SUCCESS_TITLE)

            // Only this branch formats the amount into the string and then parses the result as
            // legacy HTML, so markup in the resource renders as styling.
            binding.descriptionText.text = HtmlCompat.fromHtml(
                resources.getString(
                    CommonStrings.MARGIN_TRADING_LIQUIDATION_SUCCESS_CONTENT,
                    getAmount(intent)
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            if (isPending(intent)) {
                binding.titleText.text = resources.getString(CommonStrings.positionManagement_liquidationPending_title)
                binding.descriptionText.text =
                    resources.getString(CommonStrings.positionManagement_liquidationPending_content)
            } else {
                binding.titleText.text = resources.getString(CommonStrings.MARGIN_TRADING_LIQUIDATION_FAIL_TITLE)
                binding.descriptionText.text = resources.getString(CommonStrings.MARGIN_TRADING_LIQUIDATION_FAIL_CONTENT)
            }
        }
    }

    private fun observeState() {
        // With the activity as lifecycle owner, updates arrive only while it is started. Any other
        // state type matches no branch and is ignored.
        viewModel.uiState.observe(this) { state ->
            when (state) {
                is ShowFragmentState -> {
                    navigator.showFragmentWithTag(
                        manager = supportFragmentManager,
                        fragment = WebViewFragment.newInstance(HelpLink.ON_SALE),
                        id = binding.contentContainer.id,
                        tag = HiddenStrings.decodeString(21121)
                    )
                    // The container is shown only after the fragment has been placed in it.
                    binding.contentContainer.visible()
                }

                is EmptyCache -> finish()
            }
        }
    }
}
