/*
 * Runs one login screen: it inflates the form, watches the view model's event and step streams,
 * and turns each emission into a UI change, a snackbar, a screen launch or a navigation. The
 * binding is assigned in onCreateView before either observer is registered, because every observer
 * callback reads it. User input goes from the text fields through the click handlers into
 * viewModel.login or openForgotPassword. The view model's answers come back through events and
 * step. Results from the launched token screen return through resultLauncher into handleErrorCode,
 * which can emit again and close the loop.
 */
package app.ui

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.core.views.navigator.factory.SignupUserActivityFactory
import br.com.evlavan.core.views.navigator.factory.TokenActivityFactory
import br.com.evlavan.model.pin.PinStep
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.HiddenStrings

class SignupFragment : BaseScreenFragment() {
    /**
     * Resolved lazily through Koin on first access, so the fragment and its observers share one
     * view model instance for as long as the fragment lives.
     */
    private val viewModel by viewModel<LoginViewModel>()
    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: InputFormBinding3

    /**
     * Usado para receber o retorno da navigator.
     */
    private val resultLauncher =
        registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result -> onActivityResult(result) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment hands the root back to the framework, which
        // attaches it itself.
        binding = InputFormBinding3.inflate(inflater, container, false)
        // Both observers use viewLifecycleOwner, so callbacks stop when the view is destroyed and
        // never reach a stale binding.
        observeState()
        observeStep()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // simpleName is null for anonymous classes, and then navigateWithPermission is never
        // called.
        this::class.simpleName?.let { name ->
            navigateWithPermission(name, false) {
                viewModel.isValidLogin(it)
            }
        }
    }

    private fun observeState() {
        // Disabling and enabling are paired: LoginInProgress turns both buttons off, and only
        // DefaultTickerState or MessageState turns them back on.
        viewModel.events.observe(viewLifecycleOwner, CallbackObserver6 { state ->
            when (state) {
                is LoginState -> navigator.launchActivityForResult(
                    requireActivity(),
                    resultLauncher,
                    TokenActivityFactory::class,
                    false
                ) {
                    // The safe calls mean that if the builder gets a null intent, the token screen
                    // starts with no extras.
                    it?.putExtra(HiddenStrings.decodeString(35845), true)
                    it?.putExtra(
                        StringTable.decodeString(41368),
                        CameFrom.LOGIN
                    )
                    // Forwards the login carried by the LoginState, so the token screen continues
                    // with the same account.
                    it?.putExtra(
                        HiddenStrings.decodeString(35847),
                        state.login
                    )
                }

                is LoginInProgress -> {
                    // Blocks both click handlers so a second login or forgot-password request
                    // cannot start while one is in flight.
                    binding.loadingView.isEnabled = false
                    binding.submitButton.isEnabled = false
                }

                is LoginAccountError -> {
                    showPinMessage()
                }

                is Failure -> navigateToSignupUser()

                is NavigateToRegister -> {
                    navigateToPinRegister()
                }
                is ResetRequested -> onResetRequested()

                is DefaultTickerState -> {
                    binding.loadingView.isEnabled = true
                    binding.submitButton.isEnabled = true
                }

                is MessageState -> {
                    binding.loadingView.isEnabled = true
                    binding.submitButton.isEnabled = true
                    showErrorMessage()
                }

                is NoticeState -> ThemedSnackbar.show(
                    view = binding.root,
                    message = resources.getString(br.com.evlavan.core.base.R.string.notice_message),
                    useSafeArea = true
                )?.show()

                else -> showErrorMessage()
            }
        })
    }

    private fun observeStep() {
        // Any step other than CODE or LOGIN_PASSWORD sends the user back to the email destination.
        viewModel.step.observe(viewLifecycleOwner, CallbackObserver6 {
            when (it) {
                LoginStep.CODE -> navigateNext()
                // Listeners are added, not replaced, so every LOGIN_PASSWORD emission attaches another set
                // of watchers.
                LoginStep.LOGIN_PASSWORD -> setupInputs()
                else -> navigateBack()
            }
        })
    }

    /**
     * Wires every listener on the form, and is reached only from the LOGIN_PASSWORD step.
     */
    private fun setupInputs() {
        binding.passwordInput.addTextChangedListener(createTextWatcher())

        binding.emailInput.addTextChangedListener(
            TextWatchers.createPairWatcher(
                HiddenStrings.decodeString(40755),
                HiddenStrings.decodeString(40756),
                binding.emailInput
            )
        )
        binding.emailInput.addTextChangedListener(createTextWatcher())
        binding.emailInput.setOnFocusChangeListener { _, hasFocus ->
            onFocusChanged(
                binding.emailInput,
                hasFocus
            )
        }
        // PasswordWatcher gets both the whole binding and this fragment, so it can act on views
        // other than the field it watches.
        binding.emailInput.addTextChangedListener(PasswordWatcher(binding, binding.emailInput, this))
        binding.emailLayout.requestFocus()
        binding.logoImage.setOnClickListener { onCancelClick(it) }
        binding.titleText.setOnClickListener { onHelpClick(it) }
        // With the flag off, the title keeps whatever visibility the layout gives it and stays
        // clickable only if already shown.
        if (viewModel.isForgotPasswordEnabled()) {
            binding.titleText.visible()
        }
        // The function references fit View.OnClickListener because each handler takes a single
        // View.
        binding.submitButton.setOnClickListener(::onRetryClick)
        binding.loadingView.setOnClickListener(::onSubmitClick)
    }

    private fun onFocusChanged(ti: TextInputEditText, hasFocus: Boolean) {
        // A null Editable yields null, which is not true, so validation is skipped; text "   " is
        // blank and is skipped as well, while "a" is validated when focus leaves.
        if (!hasFocus && ti.text?.isNotBlank() == true) {
            validateDocument(ti)
        }
    }

    private fun onCancelClick(view: View) {
        requireActivity().finish()
    }

    private fun onHelpClick(view: View) {
        findNavController().safeNavigate(R.id.go_forgot_password_fragment)
    }

    private fun onRetryClick(view: View) {
        viewModel.openForgotPassword()
    }

    private fun onSubmitClick(view: View) {
        viewModel.login(
            binding.emailInput.text.toString(),
            binding.passwordInput.text.toString()
        )
    }

    /**
     * Any event routed here closes the hosting activity, the same outcome as tapping the logo.
     */
    override fun onEvent() {
        requireActivity().finish()
    }

    /** Clears the password so the form can be filled in again. */
    private fun onResetRequested() {
        binding.passwordInput.text?.clear()
    }

    private fun navigateToSignupUser() {
        navigator.startActivityForClass(
            requireActivity(),
            SignupUserActivityFactory::class,
            true
        )
    }

    private fun createTextWatcher(): TextWatcher {
        // Returns a new watcher on each call, so the password and email fields never share watcher
        // state.
        return SubmitButtonWatcher(this)
    }

    private fun navigateNext() {
        findNavController().safeNavigate(R.id.go_signup_user, buildArguments())
    }

    private fun navigateBack() {
        findNavController().safeNavigate(R.id.go_signup_email, buildArguments())
    }

    /**
     * Keys come from string resources, so the go_signup_user and go_signup_email destinations must
     * read them with the same resource names. A null Editable reaches the bundle as the text
     * "null" through Kotlin's nullable toString.
     */
    private fun buildArguments(): Bundle {
        return bundleOf(
            getString(R.string.form_email_key) to binding.emailInput.text.toString(),
            getString(R.string.form_password_key) to binding.passwordInput.text.toString()
        )
    }

    /**
     * resultLauncher is registered while the fragment is constructed, as the Activity Result API
     * requires, and this method only passes the result code on.
     */
    private fun onActivityResult(result: ActivityResult) {
        viewModel.handleErrorCode(result.resultCode)
    }

    /**
     * ThemedSnackbar.show may return null, and then nothing is displayed.
     */
    private fun showErrorMessage() =
        ThemedSnackbar.show(
            view = binding.root,
            message = getString(br.com.evlavan.core.base.R.string.error_message),
            useSafeArea = true
        )?.show()

    private fun showPinMessage() =
        ThemedSnackbar.show(
            view = binding.root,
            message = getString(br.com.evlavan.core.base.R.string.invalid_pin),
            useSafeArea = true
        )?.show()

    /**
     * Opens the PIN screen in its Register step, passed under a bundle key taken from StringTable.
     */
    private fun navigateToPinRegister() = navigateTo(
        requireActivity(),
        PinActivityFactory::class,
        bundleOf(Pair(StringTable.decodeString(8550), PinStep.Register))
    )

    companion object
}
