/*
 * Hosts the yield flow in a single fragment container. onCreate reloads YieldModule, inflates the
 * layout and then starts observing DepositOptionsViewModel state, and each state switches the
 * container fragment, shows a sheet, opens a web page or closes the screen. The view model
 * receives the asset ids read from the intent. createIntent supplies a fixed id list, and
 * onDestroy unloads the module that onCreate loaded.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.core.views.navigator.factory.YieldActivityFactory
import br.com.evlavan.yield.presentation.YieldReportBottomSheetFragment
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@DraviRoDeclaration(
    factory = YieldActivityFactory::class
)
internal class YieldHostActivity : AuthGateActivity() {

    /**
     * Assigned in onCreate before observeEvents, whose handlers read binding.fragmentContainer.id.
     */
    private lateinit var binding: FragmentContainerBinding

    /**
     * Lazy, so the intent is read on first access in observeEvents. A missing extra yields an
     * empty list.
     */
    private val viewModel: DepositOptionsViewModel by viewModel<DepositOptionsViewModel> {
        parametersOf(intent.assetIds.toList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Unloading first means loading starts fresh even if an earlier instance left the module
        // loaded.
        unloadModule(YieldModule.module)
        loadModule(YieldModule.module)

        binding = FragmentContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must follow setContentView, because the handlers place fragments into the inflated
        // container.
        observeEvents()
    }

    private fun observeEvents() {
        // Most states replace the fragment in the container; Year opens a bottom sheet, OpenWebUrl
        // starts the web view activity and NoOpEvent closes this screen.
        viewModel.state.observe(this) { event ->
            when (event) {
                is DepositOptionsRetry -> navigator.showFragmentWithTag(supportFragmentManager, IdleFragment(), binding.fragmentContainer.id, StringTable.decodeString(34976))
                is Loading -> navigator.showFragmentWithTag(supportFragmentManager, FeedbackFragment(), binding.fragmentContainer.id, StringTable.decodeString(34977))
                is PeriodList -> navigator.showFragment(supportFragmentManager, TermsFragment.newInstance(event.periods), binding.fragmentContainer.id)
                is EmailRequest -> navigator.showFragmentWithTag(supportFragmentManager, RenewPromptFragment.newInstance(event.email), binding.fragmentContainer.id, StringTable.decodeString(34975))
                is Year -> navigator.showBottomSheet(supportFragmentManager, YieldReportBottomSheetFragment.newInstance(event.year))
                is OpenWebUrl -> navigator.startActivityForClass(this, WebViewActivityFactory::class) {
                    // Extras for the web view activity: a fixed value under one key and the event
                    // URL under another.
                    putExtra(StringTable.decodeString(28928), StringTable.decodeString(28929))
                    putExtra(StringTable.decodeString(28930), event.url)
                }
                is NoOpEvent -> {
                    // Reports success to the caller before the screen closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        // Pairs with the load in onCreate, and runs before super so the module is removed while
        // the activity is still being torn down.
        unloadModule(YieldModule.module)
        super.onDestroy()
    }

    companion object {
        /**
         * Builds the launch intent with a fixed list of asset ids passed to TargetIntentFactory.
         */
        @JvmStatic
        @DraviRoMethod
        fun createIntent(context: Context): Intent = TargetIntentFactory.create(
            context = context,
            assetIds = listOf(1, 4, 7, 17, 97, 21, 5),
        )

        /**
         * Returns an empty array when the intent has no such extra, so the view model still gets a
         * list.
         */
        private val Intent.assetIds: LongArray
            get() = getLongArrayExtra(INTENT_EXTRA_ASSETS) ?: longArrayOf()
    }
}
