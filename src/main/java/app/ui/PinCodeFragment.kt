/*
 * Runs the PIN entry screen: it inflates the binding, wires the input field, observes view-model
 * events, and then attaches click handlers, in that order, since each step reads the lateinit
 * binding. The submit button starts disabled, and events toggle it: it is disabled while login
 * runs and re-enabled on the default or message states. Submitting sends the email and password
 * from the fragment arguments (or a fallback text) plus the typed PIN to the view model.
 */
package app.ui

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.model.pin.PinStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.R as SR

class PinCodeFragment : BaseScreenFragment() {
    internal lateinit var binding: PinFragmentBinding
    private val viewModel: LoginViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PinFragmentBinding.inflate(inflater, container, false)
        setupInputField()
        observeViewModel()
        setupClickListeners()
        return binding.root
    }

    private fun setupInputField() {
        val pinInput = binding.pinInput
        // Two watchers are attached, and the prefix watcher is added first, so it sees each edit
        // before CodeInputWatcher does.
        pinInput.addTextChangedListener(
            TextWatchers.createPrefixWatcher(StringPool.get(31710), pinInput)
        )
        pinInput.addTextChangedListener(createTextWatcher())

        // Validation runs only when focus leaves a field with non-blank text, so leaving an empty
        // field shows no error.
        pinInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && !pinInput.text.isNullOrBlank()) {
                validatePlate(pinInput)
            }
        }

        // Highlights the last ten characters of the info text
        val hintLength = binding.infoText.text.length
        // For a 40-character info text the highlighted range is indices 30 to 40.
        highlightSpans(
            binding.infoText,
            requireActivity(),
            listOf((hintLength - 10) to hintLength),
            SR.color.text_highlight,
            true
        )

        binding.pinError.requestFocus()
        binding.submitButton.isEnabled = false
    }

    private fun observeViewModel() {
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                is NavigateToRegister -> {
                    navigateTo(
                        requireActivity(),
                        PinActivityFactory::class,
                        bundleOf(Pair(StringTable.decodeString(8550), PinStep.Register))
                    )
                }
                is LoginInProgress -> {
                    binding.submitButton.isEnabled = false
                }
                is DefaultTickerState -> {
                    binding.submitButton.isEnabled = true
                }
                is MessageState -> {
                    binding.submitButton.isEnabled = true
                    // The returned snackbar may be null, so it is shown only through a safe call.
                    val snack = ThemedSnackbar.show(
                        binding.root,
                        message = getString(SR.string.tag_pin_generic_api_problem)
                    )
                    snack?.show()
                }
                else -> {
                    // Any event not matched above falls here and is shown as a wrong-PIN error on
                    // the field.
                    binding.pinError.error = getString(SR.string.tag_pin_wrong_pin)
                }
            }
        }
    }

    private fun createTextWatcher(): TextWatcher = CodeInputWatcher(this)

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener {
            // A missing bundle or key gives DEFAULT_TEXT for the email or password, while the PIN
            // is passed exactly as typed.
            viewModel.loginWithToken(
                arguments?.getString(getString(SR.string.form_email_key)) ?: DEFAULT_TEXT,
                arguments?.getString(getString(SR.string.form_password_key)) ?: DEFAULT_TEXT,
                binding.pinInput.text.toString()
            )
        }

        binding.helpButton.setOnClickListener {
            BrowserLauncher.openUrl(requireContext(), getString(SR.string.google_pin_help_web_link))
        }

        binding.closeButton.setOnClickListener {
            requireActivity().finish()
        }
    }

    companion object {
        private const val DEFAULT_CODE = 0
        private const val DEFAULT_FLAGS = 0
        /**
         * The getter looks the text up in the string pool on every access rather than storing it
         * once.
         */
        private val DEFAULT_TEXT: String
            get() = StringPool.get(31717)
    }
}
