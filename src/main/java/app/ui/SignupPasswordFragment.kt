/*
 * Runs the password step of signup: it reads a serialized SignupUserFormData from the arguments,
 * sets up the password field, and hands the form to a summary sheet when the user continues.
 * Dialogs opened from here send their results back through the activity's fragment manager, and
 * each path ends in viewModel.register. The view model's LiveData drives the rest of the screen:
 * the field error, the continue button, the five footer check marks, and the loading, error and
 * success states. On success the screen navigates to the tax-id check.
 */
package app.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

import br.com.evlavan.domain.entity.signup.RegisterState
import br.com.evlavan.domain.entity.signup.RegisterStateError
import br.com.evlavan.domain.entity.signup.RegisterStateInput
import br.com.evlavan.domain.entity.signup.RegisterStateLoading
import br.com.evlavan.domain.entity.signup.RegisterStateSuccess
import br.com.evlavan.model.signup.renew.ExtrasResume
import br.com.evlavan.model.signup.renew.SignupUserFormData
import br.com.evlavan.signup.view.checkTaxId.ExtrasCheckTax

class SignupPasswordFragment : RegistrationFragmentBase() {

    lateinit var binding: LoginFormBinding

    /**
     * Set from the arguments in readArguments. onContinueClicked writes the typed password into
     * it, and the success navigation and the confirm result both read it.
     */
    lateinit var formData: SignupUserFormData

    val viewModel: SignupPasswordViewModel by viewModel()

    override fun getTrackingLabel(): String = screenName

    /**
     * Initialised when the fragment is constructed, so getTrackingLabel can return it before any
     * view exists.
     */
    private val screenName = StringTable.get(28576)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding comes first because every setup call below reads or writes views through it.
        binding = LoginFormBinding.inflate(inflater, container, false)

        // Must run before the other setup calls, since setupPasswordField and saveFormData both
        // dereference the lateinit formData.
        readArguments()
        setupPasswordField()
        setupClickListeners()
        observeFieldErrors()
        saveFormData(formData)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Results are delivered through the activity's fragment manager by the dialogs shown from here
        requireActivity().supportFragmentManager.setFragmentResultListener(
            StringTable.get(28618),
            this
        ) { _, b -> handleConfirmResult(b) }

        // Both listeners are tied to this fragment's lifecycle. Registering again for the same key
        // replaces the earlier listener, so each key has one handler at a time.
        requireActivity().supportFragmentManager
            .setFragmentResultListener(StringTable.get(7534), this) { _, b ->
                handleFormDataResult(b)
            }
    }

    /**
     * A bundle without the flag yields false from getBoolean, so nothing is registered. When the
     * flag is true, this fragment's own formData is registered, not data from the bundle.
     */
    private fun handleConfirmResult(bundle: Bundle) {
        val confirm = bundle.getBoolean(StringTable.get(28585))
        if (confirm) viewModel.register(formData)
    }

    /**
     * Registers the form instance carried in the bundle, which may differ from this.formData. A
     * missing entry makes the non-null cast throw.
     */
    private fun handleFormDataResult(bundle: Bundle) {
        val formData = bundle.getSerializable(StringTable.get(7533)) as SignupUserFormData
        viewModel.register(formData)
    }

    private fun saveFormData(data: SignupUserFormData) {
        viewModel.saveIntention(data)
    }

    private fun observeFieldErrors() {

        // Only the error text and the continue button change here. The footer check marks are
        // driven separately in observeToggles.
        viewModel.navigate.observe(viewLifecycleOwner, {
            when (it) {
                is EmptyState6 -> {
                    // EmptyState6 is the only case that keeps continue enabled while an error is
                    // shown.
                    binding.headerBinding.continueButton.isEnabled = true
                    binding.inputLayout.error = StringTable.get(24857)
                }
                is NoneResult -> {
                    binding.headerBinding.continueButton.isEnabled = false
                    // Unlike the other two cases, this message comes from a string resource rather
                    // than StringTable.
                    binding.inputLayout.error = getString(R.string.error_full_name)
                }
                is ShowEmailError -> {
                    binding.headerBinding.continueButton.isEnabled = false
                    binding.inputLayout.error = StringTable.get(24857)
                }
            }
        })

        // These observers are registered here, so every LiveData subscription is set up from the
        // single observeFieldErrors call in onCreateView.
        observeToggles()
        observeRegisterState()
    }

    private fun observeRegisterState() {

        // Loading hides the form and shows the progress bar. Error and Input both restore the
        // form, and Error also opens a sheet.
        viewModel.registerState.observe(viewLifecycleOwner, {

            when (it) {

                is RegisterStateSuccess -> {
                    // The tax-id screen receives the cpf, the country id converted to a String,
                    // and the uuid, all wrapped in ExtrasCheckTax.
                    findNavController().navigateSafely(
                        R.id.action_signup_password_to_check_tax_id,
                        bundleOf(
                            StringTable.get(14044) to ExtrasCheckTax(
                                formData.cpf,
                                formData.countryId.toString(),
                                formData.uuid
                            )
                        )
                    )
                }

                is RegisterStateLoading -> showLoading()

                is RegisterStateError -> {
                    showContent()
                    SheetDialogFragment().show(
                        requireActivity().supportFragmentManager,
                        StringTable.get(14045)
                    )
                }

                is RegisterStateInput -> {
                    showContent()
                }
            }
        })

    }

    private fun observeToggles() {

        // Each flag maps to one footer row: address to row one, name to two, document to three,
        // phone to four, email to five. True shows the success icon in bold, and false shows the
        // unchecked icon in normal weight.
        viewModel.addressValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.footerBinding.iconOne.setImageResource(R.drawable.ic_success)
                binding.footerBinding.labelOne.setTypeface(null, Typeface.BOLD)
            } else {
                binding.footerBinding.iconOne.setImageResource(R.drawable.ic_unchecked)
                binding.footerBinding.labelOne.setTypeface(null, Typeface.NORMAL)
            }
        })
        viewModel.nameValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.footerBinding.iconTwo.setImageResource(R.drawable.ic_success)
                binding.footerBinding.labelTwo.setTypeface(null, Typeface.BOLD)
            } else {
                binding.footerBinding.iconTwo.setImageResource(R.drawable.ic_unchecked)
                binding.footerBinding.labelTwo.setTypeface(null, Typeface.NORMAL)
            }
        })
        viewModel.documentValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.footerBinding.iconThree.setImageResource(R.drawable.ic_success)
                binding.footerBinding.labelThree.setTypeface(null, Typeface.BOLD)
            } else {
                binding.footerBinding.iconThree.setImageResource(R.drawable.ic_unchecked)
                binding.footerBinding.labelThree.setTypeface(null, Typeface.NORMAL)
            }
        })
        viewModel.phoneValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.footerBinding.iconFour.setImageResource(R.drawable.ic_success)
                binding.footerBinding.labelFour.setTypeface(null, Typeface.BOLD)
            } else {
                binding.footerBinding.iconFour.setImageResource(R.drawable.ic_unchecked)
                binding.footerBinding.labelFour.setTypeface(null, Typeface.NORMAL)
            }
        })
        viewModel.emailValid.observe(viewLifecycleOwner, {
            if (it) {
                binding.footerBinding.iconFive.setImageResource(R.drawable.ic_success)
                binding.footerBinding.labelFive.setTypeface(null, Typeface.BOLD)
            } else {
                binding.footerBinding.iconFive.setImageResource(R.drawable.ic_unchecked)
                binding.footerBinding.labelFive.setTypeface(null, Typeface.NORMAL)
            }
        })
    }

    /**
     * showContent and showLoading always flip both views together, so exactly one of the progress
     * bar and the form is visible.
     */
    private fun showContent() {
        binding.progressBar.gone()
        binding.formLayout.visible()
    }

    private fun showLoading() {
        binding.progressBar.visible()
        binding.formLayout.gone()
    }

    private fun setupClickListeners() {
        with(binding) {
            // The lambda passes the outer binding explicitly, so onContinueClicked reads the field
            // from the same binding these listeners are attached to.
            headerBinding.continueButton.setOnClickListener { onContinueClicked(binding, it) }
            headerBinding.backButton.setOnClickListener { onBackClicked(it) }
            infoBinding.helpButton.setOnClickListener { onHelpClicked(it) }
        }
    }

    private fun setupPasswordField() {
        // Both checks must be true. For example, validatePassword true with validation disabled
        // gives false, which hides the footer and uses ConfirmPasswordWatcher.
        val hasValidation = viewModel.validatePassword(formData.country)
                .and(viewModel.isPasswordValidationEnabled())

        if (hasValidation) {
            binding.footerBinding.root.visible()
            binding.inputEdit.addTextChangedListener(PasswordWatcher(this))
            binding.inputLayout.helperText = StringTable.get(28608)
        } else {
            binding.footerBinding.root.gone()
            binding.inputEdit.addTextChangedListener(ConfirmPasswordWatcher(this))
        }

        binding.infoBinding.helpText.setupHelpText()
        // The saved password is written after the watcher is attached, so the watcher also sees
        // the prefilled text.
        binding.inputEdit.setText(formData.password)
    }

    private fun TextView.setupHelpText() {
        binding.infoBinding.titleText.text = getString(R.string.renew_signup_dialog_message)
        // This depends only on validatePassword, not on isPasswordValidationEnabled. The
        // allowed-characters text can therefore appear even when the footer is hidden.
        text = if (viewModel.validatePassword(formData.country)) {
            getString(R.string.password_allowed_characters, StringTable.get(28592))
        } else {
            getString(R.string.fields_help_label, StringTable.get(28593))
        }
        highlightSpans(this, requireContext(), listOf(Pair(6, 8)), R.color.orange_400, true)
    }

    private fun onContinueClicked(binding: LoginFormBinding, view: View) {
        trackEvent(
            StringTable.get(28598),
            StringTable.get(28599),
            StringTable.get(28600),
            formData.uuid,
            formData.countryId.toString()
        )
        // The current field text is stored in formData before it is wrapped into ExtrasResume, so
        // the summary sheet receives the typed password.
        formData.password = binding.inputEdit.text.toString()
        // The second ExtrasResume argument repeats the country check used in setupPasswordField,
        // so the sheet knows whether password rules apply.
        SignupRenewFormSheet
            .newInstance(ExtrasResume(formData, viewModel.validatePassword(formData.country)))
            .show(requireActivity().supportFragmentManager, StringTable.get(28601))
    }

    /**
     * The Boolean returned by popBackStack is ignored by the click listener.
     */
    private fun onBackClicked(view: View) = findNavController().popBackStack()

    private fun onHelpClicked(view: View) = ConfirmSheetFragment()
        .show(requireActivity().supportFragmentManager, StringTable.get(28604))

    private fun readArguments() {
        // The arguments must hold the form under this key. If the arguments are null or the entry
        // is missing, the non-null cast throws.
        formData = arguments?.getSerializable(StringTable.get(28577)) as SignupUserFormData
    }
}
