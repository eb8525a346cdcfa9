/*
 * Turns each UI value emitted by a flow into view or navigation changes on the
 * WalletRedirectActivity it wraps. emit passes every value to handleAction. For the not-found and
 * loading states, handleAction switches between the progress bar and the content. For the
 * navigation events, it starts another screen and then finishes the activity. A retry click
 * reloads the activity's view model inside the activity's lifecycleScope.
 */
package app.ui

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.core.views.navigator.factory.SimplifiedTradingActivityFactory
import br.com.evlavan.core.views.navigator.factory.SoldOutFixedIncomeActivityFactory
import br.com.evlavan.core.views.navigator.factory.WalletActivityFactory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ActionCollector(private val activity: WalletRedirectActivity) : FlowCollector<UiConstants> {

    /**
     * The flow calls this for each value. Handling ends before emit returns, so values are handled
     * one at a time in the order they were emitted.
     */
    override suspend fun emit(value: UiConstants) {
        handleAction(value)
    }

    suspend fun handleAction(action: UiConstants) {
        when (action) {
            AssetNotFoundState -> {
                activity.binding.apply {
                    progressBar.hideWithAnimation()
                    contentBinding.root.visible()
                    // The content's one button is the retry.
                    contentBinding.chartTitle.setOnClickListener(::onRetryClicked)
                }
            }
            // Loading state, the reverse of the not-found case: progress is shown and the content
            // is hidden.
            NoSheetState -> activity.binding.run {
                progressBar.showWithAnimation()
                contentBinding.root.gone()
            }
            is AssetSelectedEvent -> {
                // The extras carry the selected asset plus the activity's flag, referrer and
                // position. The activity then finishes, so it does not stay on the back stack.
                activity.navigator().startActivityForClass(activity, SimplifiedTradingActivityFactory::class) {
                    putExtra(StringTable.decodeString(49359), action.assetData)
                    putExtra(StringTable.decodeString(49360), activity.flag)
                    putExtra(StringTable.decodeString(49361), activity.referrer)
                    putExtra(StringTable.decodeString(49362), activity.position)
                }
                activity.finish()
            }
            is AssetOpenOption -> {
                // Same hand-off as AssetSelectedEvent, with the chosen open option added as an
                // extra.
                activity.navigator().startActivityForClass(activity, WalletActivityFactory::class) {
                    putExtra(StringTable.decodeString(49483), action.openOption)
                    putExtra(StringTable.decodeString(49484), action.assetData)
                    putExtra(StringTable.decodeString(49485), activity.flag)
                    putExtra(StringTable.decodeString(49486), activity.referrer)
                    putExtra(StringTable.decodeString(49487), activity.position)
                }
                activity.finish()
            }
            is FixedIncomeSoldOut -> {
                activity.navigator().startActivityForClass(activity, SoldOutFixedIncomeActivityFactory::class)
                // The result is set before finish so the caller receives RESULT_OK. No extras are
                // passed to the sold-out screen.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> {
                // No action required
            }
        }
    }

    private fun onRetryClicked(view: View) {
        // reload is a suspend call, so it runs in a coroutine tied to the activity's lifecycle and
        // is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.viewModel.reload()
        }
    }
}
