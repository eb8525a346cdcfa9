/*
 * Runs a PIN entry screen. The options view becomes enabled once the input has text, and tapping
 * it asks LoginViewModel to log in with a token and email from the arguments plus the typed value.
 * View model events toggle the buttons, show a snackbar, set a field error or open the register
 * step. binding is lateinit, so the input, observer and button setup must all run after inflation
 * in onCreateView.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.model.pin.PinStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.HiddenStrings

class PinFragment : BaseScreenFragment() {

    private val viewModel: LoginViewModel by viewModel()
    /**
     * Assigned in onCreateView; any access before inflation throws.
     */
    lateinit var binding: InputFormBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InputFormBinding2.inflate(inflater, container, false)

        // Setup input field, state observer and buttons
        setupInputs()
        observeState()
        setupButtons()
        return binding.root
    }

    private fun setupInputs() {
        binding.inputField.apply {
            // Two watchers are attached: a prefix watcher built for this field, and the watcher
            // that enables the options view.
            addTextChangedListener(TextWatchers.createPrefixWatcher(HiddenStrings.decodeString(12786), this))
            addTextChangedListener(createTextWatcher())
            // Validation runs only when focus leaves a field that holds non-blank text.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && this.text.isNullOrBlank().not()) {
                    validatePlate(this)
                }
            }
        }
        
        // Apply spans to title text
        with(binding.titleText) {
            val text = this.text
            // Only the last 19 characters of the title are highlighted. For a 50-character title,
            // the span runs from 31 to 50.
            val spanStart = text.length - 19
            val spanEnd = text.length
            val spans = listOf(spanStart to spanEnd)
            highlightSpans(this, requireActivity(), spans, R.color.text_highlight, true)
        }

        with(binding) {
            inputLayout.requestFocus()
        }
        // Starts disabled; afterTextChanged enables it once the field has at least one character.
        binding.optionsView.isEnabled = false
    }

    private fun setupButtons() {
        with(binding) {
            optionsView.setOnClickListener {
                // The argument keys are string resources, resolved with getString. A missing
                // argument falls back to a decoded default string.
                viewModel.loginWithToken(
                    arguments?.getString(getString(KEY_TOKEN)) ?: HiddenStrings.decodeString(12793),
                    arguments?.getString(getString(KEY_EMAIL)) ?: HiddenStrings.decodeString(12793),
                    inputField.text.toString()
                )
            }
            leadingIcon.setOnClickListener { BrowserLauncher.openUrl(requireContext(), getString(HELP_URL)) }
            trailingIcon.setOnClickListener { requireActivity().finish() }
            submitButton.setOnClickListener { BrowserLauncher.openUrl(requireContext(), getString(CONTACT_URL)) }
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Any event
        // not matched below sets the wrong-PIN error on the input layout.
        viewModel.events.observe(viewLifecycleOwner) { state ->
            when (state) {
                is NavigateToRegister -> navigateTo(
                    requireActivity(),
                    PinActivityFactory::class,
                    bundleOf(Pair(StringTable.decodeString(8550), PinStep.Register))
                )
                is LoginInProgress -> {
                    // Both buttons stay disabled while login runs. DefaultTickerState and
                    // MessageState turn them back on.
                    binding.optionsView.isEnabled = false
                    binding.submitButton.isEnabled = false
                }
                is DefaultTickerState -> {
                    binding.optionsView.isEnabled = true
                    binding.submitButton.isEnabled = true
                }
                is MessageState -> {
                    binding.optionsView.isEnabled = true
                    binding.submitButton.isEnabled = true
                    // ThemedSnackbar.show returns a nullable value, so the trailing show() is
                    // skipped when it returns null.
                    ThemedSnackbar.show(
                        view = binding.root,
                        message = getString(SNACKBAR_MESSAGE)
                    )?.show()
                }
                else -> binding.inputLayout.error = getString(ERROR_MESSAGE)
            }
        }
    }

    private fun createTextWatcher() = object : android.text.TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No changes needed before
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // No changes before text is modified
        }

        override fun afterTextChanged(editable: android.text.Editable?) {
            val length = editable?.length ?: 0
            // A null or empty editable gives length 0, which disables the view. One or more
            // characters enables it.
            binding.optionsView.isEnabled = length > UNSET_INT
        }
    }

    companion object {
        private const val UNSET_INT = 0
        private val UNSET_STRING: String? = null
        /**
         * These are resource IDs, not literal keys; they are turned into strings with getString at
         * use time.
         */
        private val KEY_TOKEN = R.string.form_email_key
        private val KEY_EMAIL = R.string.form_password_key
        private val HELP_URL = R.string.google_pin_help_web_link
        private val CONTACT_URL = R.string.contact_url
        private val SNACKBAR_MESSAGE = R.string.tag_pin_generic_api_problem
        private val ERROR_MESSAGE = R.string.tag_pin_wrong_pin
    }
}
