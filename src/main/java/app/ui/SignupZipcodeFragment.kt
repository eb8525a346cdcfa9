/*
 * A signup step that collects a zipcode. It reads the serialized form data from the fragment
 * arguments, prefills the input with it, and lets the view model's validity LiveData switch the
 * continue button on and off. Continuing writes the typed zipcode back into the same form data
 * object and navigates forward with it in a bundle. Help and hint taps open sheet fragments, and a
 * boolean fragment result can open the disclaimer page in a browser.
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

internal class SignupZipcodeFragment : RegistrationFragmentBase() {

    private val screenTag: String = StringTable.decodeString(13588)

    override fun getTrackingLabel(): String = screenTag

    /**
     * Form state shared across signup steps; it is assigned from the arguments before any view
     * setup reads it.
     */
    lateinit var formData: SignupUserFormData

    private lateinit var binding: LoginFormBinding2

    private val viewModel: SignupFormViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginFormBinding2.inflate(inflater, container, false)

        // This must run before setupViews, which reads formData.zipcode; if the argument is
        // absent, the cast to the non-null type throws.
        formData = arguments?.getSerializable(EncodedStrings.decode(17474)) as SignupUserFormData

        setupViews()
        setupClickListeners()
        observeButtonState()
        bindFormData(formData)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is registered on the activity's fragment manager, so results set through
        // that manager reach this screen. Passing this as the lifecycle owner delivers results
        // only while the fragment is started and removes the listener when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            StringTable.decodeString(13619), this
        ) { _, result ->
            val shouldShowDisclaimer = result.getBoolean(StringTable.decodeString(13592))
            if (shouldShowDisclaimer) {
                showDisclaimer()
            }
        }
    }

    private fun setupViews() = with(binding) {
        cardBinding.titleText.text =
            getString(StringRes.signupZipcodeTitle, StringTable.decodeString(13608))
        highlightSpans(
            cardBinding.titleText,
            requireContext(),
            listOf(6 to 8),
            ColorRes.highlight,
            true
        )
        cardBinding.subtitleText.text = getString(StringRes.signupZipcodeSubtitle)
        // Both watchers are attached before setText, so the prefilled zipcode already passes
        // through the prefix watcher and the view model's watcher and updates validity before the
        // user types.
        passwordInput.addTextChangedListener(TextWatchers.createPrefixWatcher(StringTable.decodeString(13610), passwordInput))
        passwordInput.addTextChangedListener(viewModel.getFactory())
        passwordInput.setText(formData.zipcode)
    }

    private fun setupClickListeners() = with(binding) {
        navBinding.continueButton.setOnClickListener(::onContinueClicked)
        navBinding.backButton.setOnClickListener(::onBackClicked)
        cardBinding.helpButton.setOnClickListener(::onHelpClicked)
        hintText.setOnClickListener(::onInfoClicked)
    }

    private fun onContinueClicked(view: View) {
        trackEvent(
            StringTable.decodeString(13598),
            StringTable.decodeString(13599),
            StringTable.decodeString(13600),
            formData.uuid,
            formData.countryId.toString()
        )
        // The typed text is copied into the shared formData, the same object bundled for the next
        // destination, so later steps see the zipcode.
        val zipcode = binding.passwordInput.text.toString()
        formData.zipcode = zipcode
        NavigationUtils.navigate(
            findNavController(),
            GridViewIds.zipcodeToNextStep,
            bundleOf(StringTable.decodeString(13601) to formData)
        )
    }

    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onHelpClicked(view: View) {
        ConfirmSheetFragment().show(
            requireActivity().supportFragmentManager, StringTable.decodeString(13604)
        )
    }

    private fun onInfoClicked(view: View) {
        InfoSheetFragment().show(
            requireActivity().supportFragmentManager, StringTable.decodeString(13606)
        )
    }

    private fun observeButtonState() {
        // Observing with the view lifecycle stops updates once the view is destroyed, so the
        // button is never set on a stale binding.
        viewModel.passwordValidity.observe(viewLifecycleOwner) { isValid ->
            binding.navBinding.continueButton.isEnabled = isValid
        }
    }

    private fun bindFormData(data: SignupUserFormData?) {
        data?.let { viewModel.submitSignup(it) }
    }

    private fun showDisclaimer() {
        // Reached only when the fragment result flag is true; the address is handed to the browser
        // helper with the current context.
        val url = StringTable.decodeString(13594)
        BrowserLauncher.openUrl(requireContext(), url)
    }

}
