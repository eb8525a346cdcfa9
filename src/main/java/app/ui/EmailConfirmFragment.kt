/*
 * Drives a screen where the user types a code to confirm the email held in the form data passed in
 * its arguments. Each code the input emits goes to the view model for validation. Two flows from
 * the view model, UI states and events, are collected in the view's lifecycle scope to update the
 * screen. A validated code clears the input, records a tracking event and moves on with the same
 * form data. A timed state starts a per-second countdown that keeps the resend button disabled
 * until it reaches zero.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import br.com.evlavan.model.signup.renew.SignupUserFormData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailConfirmFragment : RegistrationFragmentBase() {

    private val viewModel: EmailConfirmViewModel by viewModel()
    private lateinit var binding: EmailConfirmBinding
    private var formData: SignupUserFormData? = null
    /**
     * Holds the running countdown, so a new timed state can cancel it before starting another.
     */
    private var countDownJob: Job? = null
    private val trackingLabel = HiddenStrings.decodeString(41579)

    override fun getTrackingLabel() = trackingLabel

    companion object {
        const val ZERO_LONG = 0L
        const val ZERO_INT = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmailConfirmBinding.inflate(inflater, container, false)
        // When arguments exist, they must hold the form data under this key, because a missing
        // value makes the cast to the non-null type throw. Without arguments, formData stays null.
        arguments?.let { formData = it.getSerializable(decodeString(4470)) as SignupUserFormData }
        return binding.root
    }

    /**
     * This is read on each use, so it is null before onCreateView or when no arguments were given.
     * In that case callers pass a fixed fallback string instead.
     */
    private val email get() = formData?.email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        // Initial data is requested only after both collectors have been launched.
        viewModel.loadInitialData()
    }

    private fun setupViews() {
        binding.helpSection.helpText.text = getString(StringRes.email_confirm_help, HiddenStrings.decodeString(41585))
        // Applies the highlight colour to the range given by the pair 6 to 8 in the help text that
        // was just set.
        highlightSpans(
            binding.helpSection.helpText,
            requireContext(),
            listOf(6 to 8),
            ColorRes.highlight,
            true,
        )

        binding.helpSection.helpLink.setOnClickListener {
            ConfirmSheetFragment().let {
                it.show(requireActivity().supportFragmentManager, HiddenStrings.decodeString(41588))
            }
        }
        binding.emailText.text = email

        binding.resendButton.setOnClickListener {
            resendEmail()
        }

        // Every code the input emits is sent for validation. The collection runs in the view's
        // lifecycleScope until the view is destroyed.
        binding.codeInput.codeFlow.onEach { code ->
            viewModel.validateCode(email ?: HiddenStrings.decodeString(52221), code)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun observeViewModel() {
        viewModel.uiState().onEach { state ->
            when (state) {
                EmailCodeResent -> showResentSnackbar()
                DisabledState -> disableResend()
                is TimedDelay -> startCountdown(state.timeInSeconds)
                CodeValidated -> {
                    // The input is cleared before tracking and navigation, so the cells are empty
                    // if the user comes back to this screen.
                    binding.codeInput.clearAll()
                    trackEvent(
                        HiddenStrings.decodeString(45873),
                        HiddenStrings.decodeString(45874),
                        HiddenStrings.decodeString(45875),
                        formData?.uuid ?: HiddenStrings.decodeString(45876),
                    )
                    // The same form data is forwarded under a fixed key, so the next screen gets
                    // the signup data this one received.
                    findNavController().navigateSafely(
                        R.id.confirmCodeOldFlowFragment,
                        bundleOf(HiddenStrings.decodeString(45877) to formData),
                    )
                }
                InvalidCode -> binding.codeInput.showError(getString(StringRes.invalid_code))
                is LoadedState -> showDialog(state.dialogId)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.eventFlow().onEach {
            when (it) {
                LoadingEvent -> showLoading()
                // The event ends the loading state and returns focus to the code input.
                EmailSentEvent -> {
                    hideLoading()
                    cancelCountdown()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun resendEmail() {
        // Uses a fixed string when no email is available.
        viewModel.sendCode(email ?: HiddenStrings.decodeString(41583))
    }

    private fun disableResend() {
        binding.resendButton.isEnabled = false
    }

    private fun startCountdown(timeInSeconds: Int) {
        // Cancelling first stops two loops from writing the button text at the same time.
        countDownJob?.cancel()

        countDownJob =
            lifecycleScope.launch {
                // The value is held as a Double for the floor division and the modulo, then cast
                // back to Int for display.
                var timer = timeInSeconds.toDouble()

                binding.resendButton.isEnabled = false
                // With 125 seconds, the first pass shows 2 minutes and 5 seconds through the
                // shared format pattern. The loop then ticks once a second, and after 125 passes
                // the button is re-enabled with its normal text. Zero or a negative value skips
                // the loop and enables the button at once.
                while (timer > ZERO_INT) {
                    val mins = String.format(
                        HiddenStrings.decodeString(22141),
                        Math.floor(timer / 60).toInt()
                    )
                    val secs = String.format(
                        HiddenStrings.decodeString(22141),
                        (timer % 60).toInt()
                    )

                    binding.resendButton.text = getString(
                        StringRes.resend_countdown,
                        mins + HiddenStrings.decodeString(22143) + secs
                    )
                    delay(ZERO_LONG + 1000)
                    timer--
                }

                binding.resendButton.isEnabled = true
                binding.resendButton.text = getString(
                    StringRes.resend_code
                )
            }
    }

    private fun cancelCountdown() {
        // Moves focus to the first empty cell of the code input.
        binding.codeInput.focusFirstEmpty()
    }

    private fun showResentSnackbar() {
        SnackbarFactory.create(
            binding.root,
            getString(StringRes.email_resent_title),
            getString(StringRes.email_resent_message, email),
            duration = 0,
            gravity = 48,
        )?.show()
    }

    private fun showLoading() {
        binding.loadingContainer.visible()
        binding.loadingView.show()
    }

    private fun hideLoading() {
        binding.loadingContainer.gone()
        binding.loadingView.hide()
    }

    private fun showDialog(timeInSeconds: Int) {
        // The state's dialogId is passed as the dialog's time. Because it isn't cancelable, back
        // presses and outside touches don't dismiss it.
        CountdownDialog.newInstance(timeInSeconds).apply {
            isCancelable = false
        }.show(childFragmentManager, CountdownDialog::class.simpleName)
    }
}
