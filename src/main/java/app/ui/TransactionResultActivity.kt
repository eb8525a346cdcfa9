/*
 * Shows an operation result screen chosen by a status passed in the intent, then reacts to view
 * model state. onCreate inflates the layout and picks one of the show functions by status, and
 * each show function passes its icon, texts and button listener to bindViews. Only the
 * invalid-template status makes the button call loadKycUrl. The state that call produces either
 * starts ProofLifeActivity2 or opens a URL in the browser.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.evlavan.model.analytics.Action
import java.io.Serializable
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionResultActivity : AuthGateActivity() {

    /**
     * Koin supplies the view model lazily, so it is first created when observeData or the retry
     * button uses it.
     */
    private val viewModel by viewModel<KycViewModel>()

    /**
     * A single shared listener that finishes the activity, used by the icon and by most status
     * buttons.
     */
    private val closeListener = View.OnClickListener { onCloseClicked(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LegendViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        bindStatus(binding)
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from ProofLifeActivity2 or the browser logs another
        // screen view.
        TrackingDefaults.logEvent(
            analyticsTracker,
            Action.SCREEN_VIEW.value,
            mapOf(
                HiddenStrings.decodeString(5910) to HiddenStrings.decodeString(5911),
                HiddenStrings.decodeString(5912) to HiddenStrings.decodeString(5913),
            ),
        )
    }

    private fun bindStatus(binding: LegendViewBinding) {
        binding.iconView.setOnClickListener(closeListener)
        // A missing extra becomes UNDEFINED, which no branch matches, so it falls through to
        // showDefault.
        val status = readStatusExtra(intent)
        when (status) {
            OperationStatus.SUCCESS -> showSuccess(binding)
            OperationStatus.FAIL -> showFail(binding)
            OperationStatus.INVALID_TEMPLATE -> showInvalidTemplate(binding)
            OperationStatus.COMPLETED -> showCompleted(binding)
            else -> showDefault(binding)
        }
    }

    private fun showSuccess(binding: LegendViewBinding) {
        bindViews(
            binding,
            ResultIcons.SUCCESS,
            ResourceIds5.SUCCESS_TITLE,
            ResourceIds5.SUCCESS_SUBTITLE,
            closeListener,
            ResourceIds5.SUCCESS_BUTTON,
        )
    }

    private fun showFail(binding: LegendViewBinding) {
        bindViews(
            binding,
            ResultIcons.FAIL,
            ResourceIds5.FAIL_TITLE,
            ResourceIds5.FAIL_SUBTITLE,
            closeListener,
            ResourceIds5.DEFAULT_BUTTON,
        )
    }

    private fun showDefault(binding: LegendViewBinding) {
        bindViews(
            binding,
            ResultIcons.DEFAULT,
            ResourceIds5.DEFAULT_TITLE,
            ResourceIds5.DEFAULT_SUBTITLE,
            closeListener,
            ResourceIds5.DEFAULT_BUTTON,
        )
    }

    private fun showInvalidTemplate(binding: LegendViewBinding) {
        bindViews(
            binding,
            ResultIcons.DEFAULT,
            ResourceIds5.INVALID_TEMPLATE_TITLE,
            ResourceIds5.INVALID_TEMPLATE_SUBTITLE,
            { onRetryClicked(it) },
            ResourceIds5.INVALID_TEMPLATE_BUTTON,
        )
    }

    private fun showCompleted(binding: LegendViewBinding) {
        // Hides the button view, so on this status only the icon or the back press can close the
        // screen.
        binding.progressView.gone()
        bindViews(
            binding,
            ResultIcons.COMPLETED,
            ResourceIds5.COMPLETED_TITLE,
            ResourceIds5.COMPLETED_SUBTITLE,
            closeListener,
            ResourceIds5.DEFAULT_BUTTON,
        )
    }

    /**
     * Sets the icon, the texts and the button; the button view is progressView, which takes both
     * the listener and the label.
     */
    private fun bindViews(
        binding: LegendViewBinding,
        icon: Int,
        titleRes: Int,
        subtitleRes: Int,
        listener: View.OnClickListener,
        buttonRes: Int,
    ) {
        binding.arrowView.setImageResource(icon)
        binding.subtitleView.text = getString(titleRes)
        binding.titleView.text = getString(subtitleRes)
        binding.progressView.setOnClickListener(listener)
        binding.progressView.text = getString(buttonRes)
    }

    private fun readStatusExtra(intent: Intent): Serializable =
        intent.getSerializableExtra(HiddenStrings.decodeString(5906)) ?: OperationStatus.UNDEFINED

    private fun observeData() {
        // The observer is bound to this activity's lifecycle, and the when ignores any other state
        // type.
        viewModel.getState().observe(this) { destination ->
            when (destination) {
                is EmptyStateObject -> startActivity(Intent(this, ProofLifeActivity2::class.java))
                is WebUrl -> BrowserLauncher.openUrl(this, destination.url)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun onCloseClicked(view: View) {
        finish()
    }

    private fun onRetryClicked(view: View) {
        // Reached only from the invalid-template button; the result comes back through the
        // observer set in observeData.
        viewModel.loadKycUrl()
    }
}
