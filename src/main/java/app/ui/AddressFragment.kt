/*
 * Collects an address during sign-up: it reads a SignupUserFormData from the fragment arguments,
 * fills the fields from it, and shows a spinner, a form, dropdown options or a dialog according to
 * the states emitted by the shared SignupRenewViewModel. Text watchers and a checkbox listener
 * send edits to the view model, which in turn drives whether the next button and the number field
 * are enabled. Tapping next copies the field text back into the same formData object, asks the
 * view model to resolve the city, then navigates on with that object in the bundle.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import br.com.evlavan.model.signup.renew.SignupUserFormData
import br.com.evlavan.model.signup.renew.ZipCodePresentation
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AddressFragment : RegistrationFragmentBase() {

    override fun getTrackingLabel(): String = StringTable.decodeString(23669)
    /**
     * Assigned in onCreateView, so any access before then throws.
     */
    private lateinit var binding: LoadingBinding
    /**
     * Mutated in place by readFormFields and passed on to the next screen as the same instance.
     */
    private lateinit var formData: SignupUserFormData
    private val viewModel by sharedViewModel<SignupRenewViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadingBinding.inflate(inflater, container, false)
        // formData has to be set before the calls below, because observeViewModel reads its
        // zipcode and populateFields reads its state and cityId.
        formData = getFormDataArgument()
        binding.setupInputs()
        binding.setupClickListeners()
        observeViewModel()
        bindFormData(formData)
        populateFields()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered on the activity's fragment manager, so results posted from
        // dialogs shown there reach it while this fragment's lifecycle is active. A missing
        // boolean key reads as false, so only an explicit true retries the city fetch.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            StringTable.decodeString(23712),
            this
        ) { _, bundle ->
            if (bundle.getBoolean(StringTable.decodeString(23685))) {
                viewModel.retryFetchCities()
            }
        }
    }

    private fun LoadingBinding.setupClickListeners() {
        binding.footerView.infoButton.setOnClickListener {
            ConfirmSheetFragment().show(
                requireActivity().supportFragmentManager,
                StringTable.decodeString(23690)
            )
        }
        binding.toolbarView.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbarView.nextButton.setOnClickListener {
            trackEvent(
                StringTable.decodeString(23693),
                StringTable.decodeString(23694),
                StringTable.decodeString(23695),
                formData.uuid,
                formData.countryId.toString()
            )

            // The fields must be copied before navigating, or the bundle would carry the values
            // from before the edits.
            readFormFields()

            NavigationUtils.navigate(
                findNavController(),
                GridViewIds.nextDestination,
                bundleOf(StringTable.decodeString(23697) to formData)
            )
        }
    }

    /**
     * The text of each widget goes to a fixed property: cityDropdown to state, typeField to city,
     * zipField to street, addressField to number, phoneField to neighborhood and emailField to
     * complement. The lookup then runs on the updated object.
     */
    private fun readFormFields() {
        binding.headerView.apply {
            formData.state = cityDropdown.text.toString()
            formData.city = typeField.text.toString()
            formData.street = zipField.text.toString()
            formData.number = addressField.text.toString()
            formData.neighborhood = phoneField.text.toString()
            formData.complement = emailField.text.toString()
        }
        viewModel.resolveCity(formData)
    }

    private fun LoadingBinding.setupInputs() {
        binding.footerView.subtitleText.run {
            text = getString(
                StringRes.subtitleFormat,
                StringTable.decodeString(23701)
            )
            // A single index pair is passed as the range to highlight in the subtitle text that
            // was just set.
            highlightSpans(
                this,
                requireContext(),
                listOf(Pair(6, 8)),
                ColorRes.highlight,
                true
            )
        }
        headerView.emailLayout.visibility = View.VISIBLE
        footerView.titleText.text = getString(StringRes.addressTitle)
        binding.headerView.cityDropdown.addTextChangedListener(viewModel.zipCodeWatcher)
        binding.headerView.zipField.addTextChangedListener(viewModel.cityWatcher)
        binding.headerView.addressField.addTextChangedListener(viewModel.numberWatcher)
        binding.headerView.agreeBox.setOnCheckedChangeListener(viewModel.noNumberListener)
    }

    private fun observeViewModel() {
        // Starts the zip-code lookup before the observers are attached. The states it produces
        // arrive through viewStateEvent below.
        viewModel.lookupZipCode(formData.zipcode)
        viewModel.viewStateEvent.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                is SelectableHintState -> showLoading()
                is PinIdleState -> binding.headerView.titleLayout.isEnabled = false
                is CityListState -> setCityOptions(
                    viewState.cities,
                    viewState.selectedCityIndex
                )

                is StateListState -> setStateOptions(viewState.states)
                is EditEnabledState -> enableFormEditing()
                is ZipCodeState -> fillAddress(viewState.result)
                is SheetDialogState -> {
                    // The dialog is shown over the form, and the spinner is replaced by the form
                    // so it is visible once the dialog is closed.
                    SheetDialogFragment().show(
                        requireActivity().supportFragmentManager,
                        StringTable.decodeString(49974)
                    )
                    showForm()
                }
            }
        }

        viewModel.submitEnabledLive.observe(
            viewLifecycleOwner
        ) { isEnabled ->
            binding.toolbarView.nextButton.isEnabled = isEnabled
        }

        viewModel.numberEnabledLive.observe(viewLifecycleOwner) { isChecked ->
            binding.headerView.addressLayout.isEnabled = isChecked
        }
    }

    private fun bindFormData(formData: SignupUserFormData?) {
        // A null argument skips the intention call completely.
        formData ?: return
        viewModel.submitSignupIntention(formData)
    }

    // Autopreenche os campos caso o CEP do usuário seja encontrado.
    private fun fillAddress(zipCodePresentation: ZipCodePresentation) {
        // State, city and street come from the lookup and their layouts are disabled. Neighborhood
        // is filled but stays editable, and number and complement are left as they were.
        binding.headerView.apply {
            cityLayout.isEnabled = false
            cityDropdown.setText(zipCodePresentation.state)
            titleLayout.isEnabled = false
            typeField.setText(zipCodePresentation.city)
            zipLayout.isEnabled = false
            zipField.setText(zipCodePresentation.street)
            phoneField.setText(zipCodePresentation.neighborhood)
            showForm()
        }
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbarView.root.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
    }

    private fun showForm() {
        binding.progressBar.visibility = View.GONE
        binding.toolbarView.root.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
    }

    // Habilita a edição dos campos.
    private fun enableFormEditing() {
        // Asks for the state list, which comes back as a StateListState and fills cityDropdown
        // through setStateOptions.
        viewModel.publishSortedStates()
        binding.headerView.apply {
            cityLayout.isEnabled = true
            titleLayout.isEnabled = true
            typeField.addTextChangedListener(viewModel.streetWatcher)
            zipLayout.isEnabled = true

            // Once the state dropdown loses focus with non-blank text, the cities for that text
            // are requested. This uses the one-argument fetchCities, so no city is preselected.
            cityDropdown.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && cityDropdown.text.isNotBlank()) {
                    viewModel.fetchCities(binding.headerView.cityDropdown.text.toString())
                }
            }
        }
    }

    // Adiciona as opções à lista dropdown do STATE.
    private fun setStateOptions(options: List<String>) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            options
        )

        binding.headerView.cityDropdown.apply {
            setAdapter(adapter)
            // Puts the cursor after any text already there, or at 0 when the text is null, so a
            // prefilled value is not selected or cleared.
            setSelection(text?.length ?: 0)
        }
        showForm()
    }

    // Adiciona as opções à lista dropdown do CITY.
    private fun setCityOptions(
        options: List<String>,
        selectedCityIndex: Int
    ) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            options
        )
        binding.headerView.typeField.apply {
            setAdapter(adapter)
            setSelection(text?.length ?: 0)
        }
        binding.headerView.titleLayout.isEnabled = true
        // An index of -1 means no city is preselected and the current text is kept. For example,
        // index 2 with options [A, B, C] sets typeField to C.
        if (selectedCityIndex != -1) {
            binding.headerView.typeField.setText(options[selectedCityIndex])
        }
    }

    // Recupera os dados de um formulário de usuário a partir dos argumentos de um fragmento.
    private fun getFormDataArgument(): SignupUserFormData =
        arguments?.getSerializable(StringTable.decodeString(13601)) as SignupUserFormData

    override fun onStart() {
        super.onStart()
        // The activity's window is set to resize only while this fragment is started, so the
        // keyboard does not cover the fields.
        setAdjustResize(requireActivity())
    }

    override fun onStop() {
        super.onStop()
        // Undo the resize mode set in onStart.
        setAdjustNothing(requireActivity())
    }

    // Popula o formulário com os dados já salvos em formData.
    private fun populateFields() {
        // City (typeField) and zip code are not restored here. The city is picked again through
        // the fetchCities call below, which receives the saved cityId.
        binding.headerView.apply {
            cityDropdown.setText(formData.state)
            zipField.setText(formData.street)
            addressField.setText(formData.number)
            phoneField.setText(formData.neighborhood)
            emailField.setText(formData.complement)
        }
        val cityId = formData.cityId
        val state = formData.state
        viewModel.fetchCities(state, cityId)
    }
}
