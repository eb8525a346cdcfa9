/*
 * Shows a progress layout and passes each state of a WalletAssetViewModel to an ActionCollector
 * bound to this activity. The view model is built from values read from the launching intent.
 * onCreate inflates the binding before setContentView, sets up the state collection and then calls
 * openContent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import br.com.evlavan.core.views.navigator.factory.WalletRedirectActivityFactory
import draviro.annotations.DraviRoDeclaration
import draviro.annotations.DraviRoMethod
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@DraviRoDeclaration(factory = WalletRedirectActivityFactory::class)
class WalletRedirectActivity : BaseActivity() {
    lateinit var binding: ProgressLayoutBinding2

    /**
     * The view model is created lazily on first access, which is the openContent call in onCreate,
     * so intent is already set when its six parameters are read.
     */
    val viewModel by viewModel<WalletAssetViewModel> {
        parametersOf(
            WalletIntentHelper.readOpenOption(intent),
            WalletIntentHelper.readAssetData(intent),
            WalletIntentHelper.readSecondaryString(intent),
            WalletIntentHelper.readStringWithDefault(intent),
            WalletIntentHelper.readBooleanFlag(intent),
            WalletIntentHelper.readStringFallback(intent),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProgressLayoutBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        observeState()
        viewModel.openContent()
    }

    private fun observeState() {
        // launchWhenStarted runs the collection only while the activity is at least STARTED, so it
        // begins after onCreate returns.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect(ActionCollector(this@WalletRedirectActivity))
        }
    }

    // The extras that ActionCollector hands on to the next screen.
    val flag: Boolean get() = readBooleanExtra()
    val position: Int get() = readIntExtra()

    private fun readStringExtra(): String =
        intent.getStringExtra(StringTable.decodeString(16596)) ?: StringTable.decodeString(16597)

    /**
     * A missing extra reads as 0 for position and, below, false for flag.
     */
    private fun readIntExtra(): Int = intent.getIntExtra(StringTable.decodeString(16595), 0)

    private fun readBooleanExtra(): Boolean = intent.getBooleanExtra(StringTable.decodeString(16594), false)

    companion object {
        private const val DEFAULT_FLAGS = 0

        @JvmField
        val intentHelper = WalletIntentHelper

        @DraviRoMethod
        @JvmStatic
        fun intent(context: Context): Intent =
            intentHelper.createIntent(context)
    }
}
