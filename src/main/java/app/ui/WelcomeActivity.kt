/*
 * Activity that logs the session out as soon as it is created and, when the view model emits a
 * navigate event, starts the activity built by WelcomeActivityFactory. The continue button and
 * back press only notify the view model, so any navigation comes through the observed session
 * state.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class WelcomeActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initView, which needs it for the button listener.
     */
    private lateinit var binding: WelcomeBinding

    private val viewModel: SessionViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        observeNavigation()
    }

    private fun observeNavigation() {
        // The observer is bound to this activity's lifecycle, and any state other than
        // NavigateEvent is ignored.
        viewModel.getSessionState().observe(this) { state ->
            when (state) {
                is WelcomeEvent.NavigateEvent -> navigator.startActivityForClass(this, WelcomeActivityFactory::class, true)
            }
        }
    }

    private fun initView() {
        viewModel.logout()
        binding.continueButton.setOnClickListener {
            onContinueClick(it)
        }
    }

    /**
     * Does not navigate directly, so any screen change follows from the state the view model
     * emits.
     */
    private fun onContinueClick(view: View) {
        viewModel.markIdle()
    }

    /**
     * Because super is not called, back press does not finish the activity and only tells the view
     * model.
     */
    override fun onBackPressed() {
        viewModel.markDone()
    }

    companion object {
        /** Opens this session-expired screen, which logs out and then goes to the welcome screen. */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, WelcomeActivity::class.java)
    }
}
