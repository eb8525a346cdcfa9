/*
 * Collects the e-mail address for sign-up and starts registration. `onCreateView` reads form data
 * and an e-mail argument, wires the input field, terms text, buttons and suggestion list, and then
 * asks the view model to continue. The view model reports back through three streams:
 * `navigationEvents` drives suggestions, field errors and the move to the next step;
 * `registerState` switches between the form and the loader and opens the success screen;
 * `isEmailValid` enables the sign-up button. `formData` is shared state, set from arguments, from
 * a `SignupFormState` or by `ensureFormData`, and passed to later screens.
 */
package app.ui

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.evlavan.core.views.navigator.factory.LoginActivityFactory
import br.com.evlavan.domain.entity.signup.RegisterState
import br.com.evlavan.domain.entity.signup.RegisterStateError
import br.com.evlavan.domain.entity.signup.RegisterStateInput
import br.com.evlavan.domain.entity.signup.RegisterStateLoading
import br.com.evlavan.domain.entity.signup.RegisterStateSuccess
import br.com.evlavan.model.signup.renew.ExtraWaitingEmail
import br.com.evlavan.model.signup.renew.SignupUserFormData
import java.util.Locale
import java.util.UUID

class SignupEmailFragment : RegistrationFragmentBase() {

    override fun getTrackingLabel(): String = decodeString(4469)

    private lateinit var binding: SearchFormBinding
    /**
     * Stays null until arguments, a `SignupFormState` or `ensureFormData` set it, so every reader
     * handles null.
     */
    private var formData: SignupUserFormData? = null
    private var emailArg: String? = null

    private val viewModel: SignupEmailViewModel by lazyViewModel(this)
    /**
     * Lazy, so `binding` is already inflated when a suggestion is tapped. The tap replaces the
     * field text with `validateEmail`'s result.
     */
    private val suggestionAdapterHolder: StringListAdapter by lazy {
        StringListAdapter { s ->
            binding.inputEditText.setText(viewModel.validateEmail(s))
            // Puts the cursor after the inserted text so typing continues at the end.
            binding.inputEditText.setSelection(binding.inputEditText.length())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated first because every setup method below reads `binding`.
        binding = SearchFormBinding.inflate(inflater, container, false)
        arguments?.let { args ->
            formData = args.getSerializable(decodeString(4496)) as SignupUserFormData
            // A uuid that arrives in the arguments is logged and set as the analytics user id, the
            // same as a uuid newly made in `ensureFormData`.
            formData?.uuid?.let { uuid -> saveEmail(uuid) }
            // Null when the key is absent; `continueSignup` receives it as is.
            emailArg = args.getString(decodeString(27632), null)
        }
        setupEmailField()
        setupClickListeners()
        observeViewModel()
        setupSuggestionList()
        // Runs last, once the field, listeners and observers are in place.
        viewModel.continueSignup(emailArg)
        return binding.root
    }

    private fun setupEmailField() {
        val hiddenText = binding.includeInfo.hiddenText
        hiddenText.gone()
        binding.includeInfo.title.setText(getString(StringRes.signupEmailTitle))
        // Every edit, including the `setText` calls below, goes through the watcher the view model
        // supplies.
        binding.inputEditText.addTextChangedListener(viewModel.getFactory())
        binding.inputEditText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.inputEditText.text?.isNotBlank() == true) {
                viewModel.submitEmail()
            }
        }
        formData?.let { binding.inputEditText.setText(it.email) }
        setupTermsText()
    }

    private fun setupTermsText() {
        // Needed for spans in this text to react to taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        val spannable = getString(
            StringRes.termsAgreement,
            getString(StringRes.externalLinkLabel),
            getString(StringRes.termsLinkLabel),
            getString(StringRes.personalDataLinkLabel)
        )
        binding.textView.text = spannable
        // The offsets come from the text set just above, so this must follow that assignment.
        highlightSpans(binding.textView, requireContext(), getTermsSpans(), ColorRes.linkColor)
        val editable = SpannableString.valueOf(binding.textView.text)
        // Spans follow the list order of `getTermsSpans`: index 0 is the external link, index 1
        // the terms and index 2 personal data.
        editable.setSpan(
            ExternalLinkSpan(this),
            getTermsSpans()[0].first,
            getTermsSpans()[0].second,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        editable.setSpan(
            TermsLinkSpan(this),
            getTermsSpans()[1].first,
            getTermsSpans()[1].second,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        editable.setSpan(
            PersonalDataLinkSpan(this),
            getTermsSpans()[2].first,
            getTermsSpans()[2].second,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    // Start and end offsets of the three link labels inside the terms text.
    private fun getTermsSpans(): List<Pair<Int, Int>> {
        // Each pair is the first index of the label and that index plus the label length. For
        // example, the label "Terms" in "Read Terms" gives 5 to 10. A missing label gives -1 as
        // its start.
        return listOf(
            binding.textView.text.indexOf(getString(StringRes.externalLinkLabel))
                    to binding.textView.text.indexOf(getString(StringRes.externalLinkLabel)) + getString(StringRes.externalLinkLabel).length,
            binding.textView.text.indexOf(getString(StringRes.termsLinkLabel))
                    to binding.textView.text.indexOf(getString(StringRes.termsLinkLabel)) + getString(StringRes.termsLinkLabel).length,
            binding.textView.text.indexOf(getString(StringRes.personalDataLinkLabel))
                    to binding.textView.text.indexOf(getString(StringRes.personalDataLinkLabel)) + getString(StringRes.personalDataLinkLabel).length
        )
    }

    private fun setupSuggestionList() {
        // Horizontal and not reversed, so suggestions read left to right.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = suggestionAdapterHolder
    }

    private fun setupClickListeners() {
        binding.styledButton.setOnClickListener {
            // Must run before `signup()` so that `formData` holds the current address or a new
            // uuid.
            ensureFormData()
            viewModel.signup()
        }
        binding.button.setOnClickListener {
            navigateTo(requireActivity(), LoginActivityFactory::class)
        }
        binding.includeInfo.helpButton.setOnClickListener {
            // Shows the help sheet with a fixed fragment tag.
            ConfirmSheetFragment().show(requireActivity().supportFragmentManager, decodeString(4480))
        }
    }

    // Updates the e-mail of existing form data, or creates new form data with a fresh uuid.
    private fun ensureFormData() {
        // Existing data takes the raw field text, while new data takes the view model's formatted
        // e-mail.
        formData?.let { it.email = binding.inputEditText.text.toString() } ?: run {
            // `Locale.ROOT` keeps the casing independent of the device language.
            val uuid = UUID.randomUUID().toString().uppercase(Locale.ROOT)
            saveEmail(uuid)
            formData = SignupUserFormData(email = viewModel.getFormattedEmail(), uuid = uuid)
        }
    }

    private fun saveEmail(value: String) {
        // Both call sites pass a uuid, which becomes the logged value and the analytics user id.
        analytics.logStringEvent(value)
        analytics.setUserId(value)
    }

    private fun observeViewModel() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { state ->
            val defaultText = decodeString(23820)
            when (state) {
                is HideEmailSuggestions -> binding.recyclerView.gone()
                is PixKeyListState -> {
                    binding.recyclerView.visible()
                    suggestionAdapterHolder.replaceItems(state.filtered)
                }
                is EmptyFeeState -> binding.inputLayout.error = getString(StringRes.emailErrorMessage)
                is SignupFormState -> {
                    // Replaced before `navigateTo`, which bundles `formData` for the next step.
                    formData = state.formData
                    binding.inputEditText.setText(formData?.email ?: defaultText)
                    navigateTo(GridViewIds.actionNextStep)
                }
                is ErrorState -> binding.inputLayout.error = defaultText
            }
        }

        viewModel.registerState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RegisterStateInput -> {
                    // Hides the loader and shows the form again.
                    binding.lifecycleLayout.hide()
                    binding.container.visible()
                }
                is RegisterStateSuccess -> {
                    binding.lifecycleLayout.hide()
                    // Used in place of the uuid when there is no form data.
                    val uuid = formData?.uuid ?: decodeString(23800)
                    trackEvent(
                        decodeString(23797),
                        decodeString(23798),
                        decodeString(23799),
                        uuid
                    )
                    // The waiting screen shows the address the e-mail went to; a new sign-up is national
                    // until its country step.
                    val waiting = formData?.let { ExtraWaitingEmail(it.email, true, it.countryId.toString()) }
                    // `waiting` is null when `formData` is null, and it is bundled either way.
                    findNavController().navigateSafely(GridViewIds.actionRegisterSuccess, bundleOf(decodeString(2740) to waiting))
                }
                is RegisterStateLoading -> {
                    // Hides the form while the loader is visible.
                    binding.container.gone()
                    binding.lifecycleLayout.visible()
                    binding.lifecycleLayout.show()
                }
                is RegisterStateError -> {
                    binding.lifecycleLayout.hide()
                    binding.container.visible()
                    binding.inputLayout.error = getString(StringRes.emailErrorMessage)
                    // Stays disabled until `isEmailValid` emits again and the observer below
                    // re-enables the button.
                    binding.styledButton.isEnabled = false
                }
            }
        }

        viewModel.isEmailValid.observe(viewLifecycleOwner) { valid ->
            binding.styledButton.isEnabled = valid
        }
    }

    /**
     * Sends `formData` as it stands under a fixed key; the two-argument `navigateTo` used for
     * login is a different function.
     */
    private fun navigateTo(id: Int) {
        findNavController().navigateSafely(id, bundleOf(decodeString(4470) to formData))
    }
}
