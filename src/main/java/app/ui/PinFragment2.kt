/*
 * A PIN entry screen that reads its access options from the host activity's intent and hands PIN
 * and biometric input to a view model. It then redraws itself from the view model's events and
 * state. onCreateView assigns the binding first, because every observer and listener writes
 * through it. It then registers both observers and sends the view model the fingerprint flag.
 * Success sets RESULT_OK and finishes the activity. Closing finishes it without setting a result.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.navigation.fragment.findNavController
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory
import br.com.evlavan.model.pin.PinStep
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinFragment2 : BaseScreenFragment(), BottomSheetActionListener {

    companion object {
        private const val DEFAULT_FLAG = 0

        init {
            // Runs once when the class is first loaded, before any instance exists.
            StringTable.decodeString(PinFragment2::class.java, 1407)
        }
    }

    private lateinit var binding: PinBinding
    internal val viewModel: PinEntryViewModel by viewModel()

    /**
     * Lazy, so the intent is only read on first use, after the fragment is attached;
     * requireActivity would throw before that.
     */
    private val access: PinStep.Access by lazy {
        readAccess(requireActivity().intent)
    }

    /**
     * Created on first use. A recognised biometric goes to the view model through retryAfterError,
     * which unlocks as a correct pin does.
     */
    private val biometricPrompt: BiometricPrompt by lazy {
        BiometricHelper.createPrompt(
            fragment = this,
            onSuccess = { viewModel.retryAfterError() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PinBinding.inflate(inflater, container, false)

        observeViewModel()
        bindViewState()

        return binding.root
    }

    private fun bindViewState() {
        val showFingerprint =
            BiometricHelper.isBiometricUnsupported(requireActivity()) &&
                    access.showBiometric

        // The view model receives the computed flag together with the access step's
        // cameFromWelcome, and listeners are wired only afterwards.
        viewModel.onFingerprintResult(showFingerprint, access.cameFromWelcome)

        setupListeners()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed, even if
        // the fragment lives on.
        viewModel.events.observe(viewLifecycleOwner) { event ->

            when (event) {

                is Minutes -> {
                    // A lockout hides the input and disables the primary button; minutes of 5
                    // becomes 5, which both picks the plural form and fills the count.
                    binding.pinLayout.gone()
                    binding.primaryButton.isEnabled = false

                    binding.pinLayout.error = resources.getQuantityString(
                        PluralIds.pinBlockedMinutes,
                        event.minutes.toInt(),
                        event.minutes.toInt()
                    )
                }

                is AttemptsLeft -> {
                    // The count is formatted as text, e.g. 3 becomes "3".
                    binding.pinLayout.error = getString(AppStrings.pinAttemptsLeft, event.numberOfAttemptsLeft.toString())
                }

                is LoadingState -> {
                    // Shows the spinner over hidden content and clears whatever PIN was typed.
                    binding.progressBar.visible()
                    binding.content.gone()
                    viewModel.resetPinInput()
                }

                is EmptyState43 -> {
                    navigateToDashboard()
                }

                is InvalidPin -> {

                    // Makes the input visible again, undoing the lockout branch's gone().
                    binding.pinLayout.visible()
                    binding.pinLayout.error =
                        StringTable.decodeString(31818)
                }

                is NoAlertState -> {
                    // The result must be set before onEvent finishes the activity, or the caller
                    // would not receive RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)

                    onEvent()
                }

                is EmptyState9 -> {
                    biometricPrompt.authenticate(BiometricHelper.createPromptInfo(resources))
                }

                else -> Unit
            }
        }

        // The else branch reverts the loading layout for any other state, without the snackbar.
        viewModel.state.observe(viewLifecycleOwner) { state ->

            when (state) {

                is EmptyStateHolder -> {
                    binding.progressBar.gone()
                    binding.content.visible()
                    showMessage()
                }

                is Unauthorized -> {
                    NavigationUtils.navigate(
                        findNavController(),
                        IdRes.actionUnauthorized
                    )
                }

                else -> {
                    binding.progressBar.gone()
                    binding.content.visible()
                }
            }
        }
    }

    private fun setupListeners() {

        val pinMask = getString(AppStrings.pinMask)

        // Both watchers stay attached and fire in the order added, prefix watcher first.
        binding.pinEditText.addTextChangedListener(
            TextWatchers.createPrefixWatcher(pinMask, binding.pinEditText)
        )

        binding.pinEditText.addTextChangedListener(
            PinInputWatcher(binding, this)
        )

        binding.closeButton.setOnClickListener {
            onCloseClick(it)
        }

        binding.primaryButton.setOnClickListener {
            onRetryClick(it)
        }

        binding.helpButton.setOnClickListener {
            onHelpClick(it)
        }

        // Each text from the access step replaces the layout's default only when it is non-null.
        access.titleText?.let {
            binding.titleView.text = it
        }

        access.subTitleText?.let {
            binding.subtitleView.text = it
        }

        access.buttonText?.let {
            binding.primaryButton.text = it
        }
    }

    /**
     * Finishes without setting a result, unlike the NoAlertState path.
     */
    private fun onCloseClick(view: View) {
        onEvent()
    }

    private fun onRetryClick(view: View) {
        viewModel.submitPin()
    }

    private fun onHelpClick(view: View) {
        NavigationUtils.navigate(
            findNavController(),
            IdRes.actionHelp
        )
    }

    private fun showMessage() {
        // The returned snackbar may be null, in which case nothing is shown.
        ThemedSnackbar.show(
            view = binding.root,
            message = getString(AppStrings.pinSnackbarMessage),
            withClose = true
        )?.show()
    }

    /**
     * Shared by the close button and the success event.
     */
    override fun onEvent() {
        requireActivity().finish()
    }

    /**
     * The sheet type is ignored; every confirmation resets analytics and leaves for the welcome
     * screen.
     */
    override fun onBottomSheetConfirmed(type: SimpleBottomSheetType) {
        viewModel.goBack()
        analytics.reset()
        navigateToWelcome()
    }

    private fun navigateToWelcome() {
        // Same helper call as navigateToDashboard, differing only in the factory class.
        navigateTo(
            requireActivity(),
            WelcomeActivityFactory::class,
            null,
            true
        )
    }

    private fun navigateToDashboard() {
        navigateTo(
            requireActivity(),
            DashboardActivityFactory::class,
            null,
            true
        )
    }

    override fun onDestroy() {
        // Reading biometricPrompt here creates it if it was never used, then cancels any pending
        // authentication before the fragment is torn down.
        biometricPrompt.cancelAuthentication()
        super.onDestroy()
    }

    // Falls back to a default access step when the intent carries none.
    private fun readAccess(intent: Intent): PinStep.Access =
        intent.getSerializableExtra(StringTable.decodeString(8550)) as? PinStep.Access
            ?: PinStep.Access(true, true)
}
