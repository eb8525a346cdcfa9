/*
 * Signup step where the user picks a country from a dropdown. onCreateView reads formData from the
 * arguments before it wires views, clicks and observers, because those read and write it, and then
 * hands formData to the view model. Confirming resolves the typed name to an id and sends the
 * selection. countryEvents then picks the next screen, and each forward route carries the same
 * formData instance.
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
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupCountryFragment : RegistrationFragmentBase() {

    private val viewModel: SignupCountryViewModel by viewModel()
    private val screenTag = StringTable.decodeString(44683)
    override fun getTrackingLabel(): String = screenTag

    private lateinit var binding: FormFieldBinding
    private lateinit var formData: SignupUserFormData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FormFieldBinding.inflate(inflater, container, false)
        // This throws if the arguments lack this entry, because a null result cannot be cast to
        // the non-null SignupUserFormData type.
        formData =
            arguments
                ?.getSerializable(StringTable.decodeString(23697)) as SignupUserFormData

        setupViews()
        bindClickListeners()
        observeViewModel()
        saveFormData(formData)
        return binding.root
    }

    private fun setupViews() {
        binding.footerSection.titleText.apply {
            text = getString(StringRes.countryTitle, StringTable.decodeString(44705))
            highlightSpans(this, requireContext(), listOf(6 to 8), ColorRes.highlight, true)
        }
        binding.footerSection.subtitleText.text =
            getString(StringRes.countrySubtitle)

        // The button starts enabled; the loading observer later disables it while the view model
        // reports loading.
        binding.headerSection.confirmButton.isEnabled = true
        binding.dropdownField.addTextChangedListener(viewModel.countryListener)
    }

    private fun showCountries(countries: List<String>) {
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            countries
        )
        binding.dropdownField.apply {
            setAdapter(adapter)

            // The stored country id is resolved to a name and written back into formData. A blank
            // name means the id gave no name, so the view model's selected index is used instead.
            val name = viewModel.getCountryName(formData.countryId)
            formData.country = name
            if (formData.country.isBlank()) {
                val index = viewModel.getSelectedCountryIndex()
                // A null index sets null text, and passing false keeps the dropdown from filtering
                // and opening its list.
                setText(index?.let { adapter.getItem(it) }, false)
            } else {
                setText(formData.country)
            }
            // Puts the cursor after the last character of the chosen text.
            setSelection(text.length)
        }
    }

    private fun bindClickListeners() {
        binding.headerSection.confirmButton.setOnClickListener {
            onConfirmClick(binding)
        }
        binding.headerSection.backButton.setOnClickListener {
            onBackClick()
        }
        binding.footerSection.searchButton.setOnClickListener {
            onSearchClick()
        }
    }

    private fun onConfirmClick(binding: FormFieldBinding) {
        // The id is looked up from the dropdown's current text and stored in formData together
        // with that same text before the selection is sent to the view model.
        val id = viewModel.getCountryId(binding.dropdownField.text.toString())
        formData.country = binding.dropdownField.text.toString()
        formData.countryId = id
        viewModel.selectCountry(formData.country)
    }

    private fun onBackClick() {
        findNavController().popBackStack()
    }

    private fun onSearchClick() {
        ConfirmSheetFragment()
            .show(requireActivity().supportFragmentManager,
                StringTable.decodeString(44702)
            )
    }

    private fun observeViewModel() {
        viewModel.countryNames.observe(viewLifecycleOwner) {
            // Empty lists are ignored, so the dropdown keeps any adapter it already had.
            if (it.isNotEmpty()) {
                showCountries(it)
            }
        }

        // Each recognised event leads to a different screen, and any other event is ignored.
        viewModel.countryEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Absent -> navigateToCountryDetail()

                is AllowedCountrySelected -> navigateToNextStep()

                is PlaceholderState -> navigateToSummary()

                else -> Unit

            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.headerSection.confirmButton.isEnabled = !loading
        }
    }

    private fun saveFormData(data: SignupUserFormData) {
        viewModel.saveSignupIntention(data)
    }

    private fun navigateToSummary() {
        prepareNavigationArgs()

        val nav = findNavController()

        nav.navigateSafely(
            R.id.action_global_summaryFragment,
            bundleOf(StringTable.decodeString(28577) to formData)
        )
    }

    private fun navigateToNextStep() {
        prepareNavigationArgs()

        val nav = findNavController()

        nav.navigateSafely(
            R.id.action_global_taxDocuments,
            bundleOf(StringTable.decodeString(28577) to formData)
        )

    }

    /**
     * Records a tracking event carrying the form uuid and country id. Both forward navigations
     * call it before they navigate.
     */
    private fun prepareNavigationArgs() {
        trackEvent(StringTable.decodeString(44686), StringTable.decodeString(44687), StringTable.decodeString(44688),
            formData.uuid, formData.countryId.toString())
    }

    /**
     * Passes only the country id, as a string, and records no tracking event.
     */
    private fun navigateToCountryDetail() {
        findNavController().navigateSafely(
            R.id.action_global_countryDetail,
            bundleOf(StringTable.decodeString(44695) to formData.countryId.toString())
        )
    }

}
