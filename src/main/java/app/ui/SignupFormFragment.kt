/*
 * Collects a CPF and a birthday for signup, starting from a SignupUserFormData taken from the
 * arguments, and shows the view model's validation results as field errors. onCreateView inflates
 * the binding first because every later step reads it. The events LiveData drives the flow: error
 * actions set errors on the CPF or birthday layouts, one action opens verification, and
 * IdleState67 calls submitForm. submitForm copies the edited fields back into the same data object
 * and navigates on with it. The validity LiveData enables or disables the next button.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import br.com.evlavan.model.signup.renew.SignupUserFormData
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupFormFragment : RegistrationFragmentBase() {

    private lateinit var binding: SignupFormBinding

    private val viewModel: SignupViewModel6 by viewModel()

    override fun getTrackingLabel(): String = EncodedStrings.decode(17472)

    private var userFormData: SignupUserFormData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SignupFormBinding.inflate(inflater, container, false)
        // This one object is held for the fragment's lifetime. saveFormInput mutates it in place,
        // so navigateToSuccess passes the edited values forward.
        userFormData = arguments?.getSerializable(HiddenStrings.decodeString(45877)) as SignupUserFormData
        setupClickListeners()
        observeViewModel()
        // The incoming data goes to the view model before the fields are filled. With no form
        // data, nothing is submitted.
        bindUserData(userFormData)
        // This runs before any watchers are attached, so its setText calls are not seen by them.
        // setupFieldWatchers sets the same values again afterwards.
        prefillFields()
        bindFormFields()
        setupFieldWatchers()
        return binding.root
    }

    private fun bindFormFields() {
        binding.hintSection.cpfHintText.apply {
            text = getString(R.string.signup_form_cpf_hint_format, EncodedStrings.decode(17488))
            highlightSpans(
                this, requireContext(),
                listOf(6 to 8),
                R.color.mb_signup_text_accent_color,
                true
            )
        }
        binding.hintSection.birthdayHintText.text = getString(R.string.signup_form_birthday_hint)
    }

    private fun setupFieldWatchers() {
        val cpfEditText = binding.cpfInput
        // Each field gets two watchers, one from the view model and one prefix watcher. Both run
        // on every edit, in the order they were added.
        cpfEditText.addTextChangedListener(viewModel.createStateMachine())
        cpfEditText.addTextChangedListener(
            TextWatchers.createPrefixWatcher(EncodedStrings.decode(17490), cpfEditText)
        )
        // Both gaining and losing focus call the view model, because hasFocus is never checked.
        cpfEditText.setOnFocusChangeListener { view, hasFocus ->
            onCpfFocusChanged(view, hasFocus)
        }
        // Setting the text after the watchers are attached sends the stored CPF through the same
        // watchers as typed input. A null value leaves the field empty.
        cpfEditText.setText(userFormData?.cpf)

        val birthdayEditText = binding.birthdayInput
        birthdayEditText.addTextChangedListener(viewModel.createNavigation())
        birthdayEditText.addTextChangedListener(
            TextWatchers.createPrefixWatcher(EncodedStrings.decode(17491), birthdayEditText)
        )
        birthdayEditText.setOnFocusChangeListener { view, hasFocus ->
            onBirthdayFocusChanged(view, hasFocus)
        }
        // As with the CPF, the stored birthday is set after its watchers so they process it.
        birthdayEditText.setText(userFormData?.birthday)
    }

    private fun onCpfFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.onContinueClicked()
    }

    private fun onBirthdayFocusChanged(view: View, hasFocus: Boolean) {
        viewModel.onSubmitClicked()
    }

    private fun setupClickListeners() {
        binding.buttonBar.nextButton.setOnClickListener { onNextClick(it) }
        binding.hintSection.helpButton.setOnClickListener { onHelpClick(it) }
        binding.buttonBar.backButton.setOnClickListener { onBackNavClick(it) }
    }

    private fun onNextClick(view: View) {
        viewModel.onBackPressed()
    }

    private fun onHelpClick(view: View) {
        ConfirmSheetFragment()
            .show(requireActivity().supportFragmentManager, EncodedStrings.decode(17484))
    }

    private fun onBackNavClick(view: View) {
        // Returns to the previous destination in the navigation graph without submitting anything.
        findNavController().popBackStack()
    }

    /**
     * Reached only through the IdleState67 event, so the view model decides when the form is
     * submitted.
     */
    private fun submitForm() {
        saveFormInput()
        // When the form data or its uuid is null, a fixed fallback string is tracked in its place.
        trackEvent(
            EncodedStrings.decode(17475),
            EncodedStrings.decode(17476),
            EncodedStrings.decode(17477),
            userFormData?.uuid ?: EncodedStrings.decode(17478)
        )
        navigateToSuccess()
    }

    private fun navigateToSuccess() {
        NavigationUtils.navigate(
            findNavController(),
            R.id.signup_form_next,
            bundleOf(EncodedStrings.decode(17474) to userFormData)
        )
    }

    private fun bindUserData(data: SignupUserFormData?) {
        // let skips the call entirely when data is null.
        data?.let { viewModel.submitSignup(it) }
    }

    private fun prefillFields() {
        userFormData?.let { data ->
            binding.cpfInput.setText(data.cpf)
            binding.birthdayInput.setText(data.birthday)
        }
    }

    private fun saveFormInput() {
        // The safe calls mean nothing is stored if no form data was passed.
        userFormData?.cpf = binding.cpfInput.text.toString()
        userFormData?.birthday = binding.birthdayInput.text.toString()
    }

    private fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again when onCreateView runs. Actions that do not match any branch fall
        // to else and are ignored.
        viewModel.events.observe(viewLifecycleOwner, LambdaObserver { action ->
            when (action) {
                is Hidden -> binding.cpfLayout.setError(
                    getString(R.string.signup_form_cpf_already_registered)
                )
                is AgeLimit -> binding.cpfLayout.setError(
                    getString(R.string.signup_form_age_limit, action.minAge.toString())
                )
                is InvalidDocument -> binding.cpfLayout.setError(EncodedStrings.decode(18504))
                is BirthdayAgeRestricted -> binding.birthdayLayout.setError(
                    getString(R.string.signup_form_age_restricted_error)
                )
                is EmptyAction -> binding.birthdayLayout.setError(EncodedStrings.decode(18504))
                is OpenVerificationEvent -> navigateToVerification()
                is IdleState67 -> submitForm()
                else -> Unit
            }
        })
        // Until validity first emits, the next button keeps whatever enabled state the layout
        // gives it.
        viewModel.validity.observe(viewLifecycleOwner,
            LambdaObserver2<Boolean> { isValid -> binding.buttonBar.nextButton.isEnabled = isValid })
    }

    private fun navigateToVerification() {
        NavigationUtils.navigate(
            findNavController(),
            R.id.signup_verification,
            bundleOf(
                EncodedStrings.decode(17479) to 234,
                EncodedStrings.decode(17480) to true
            )
        )
    }
}
