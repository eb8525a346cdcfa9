/*
 * Runs an address step of a form: it reads the form data from its arguments, fills the address
 * inputs from it, and on save copies the inputs back into that object and navigates on with it.
 * onCreateView fixes the order: arguments are read before anything touches the lateinit form data,
 * and the text watchers are attached before the fields are filled. A view model decides whether
 * save is enabled and sends events that switch between a loading spinner and the content. Back
 * leaves without copying the inputs.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import br.com.evlavan.model.signup.renew.SignupUserFormData
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressFormFragment : RegistrationFragmentBase() {
    private lateinit var binding: AddressFormBinding
    private val viewModel: SignupViewModel2 by viewModel()
    /**
     * Set in readArguments; saveAddressFields later writes the inputs into this same object, which
     * is then passed on.
     */
    private lateinit var formData: SignupUserFormData

    override fun getTrackingLabel(): String = screenName


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddressFormBinding.inflate(inflater, container, false)
        readArguments()
        setupViews()
        setClickListeners()
        observeViewModel()
        // Hands the incoming form data to the view model before any field is filled.
        loadFormData(formData)

        // Runs after setupViews, so setText fires the text watchers and the view model sees the
        // prefilled values. State and complement have no watcher.
        populateFields()
        return binding.root
    }



    private fun observeViewModel() {
        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            binding.header.saveButton.isEnabled = it
        }

        // Only two event types change the screen; any other event is ignored.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is IdleState23 -> showLoading()
                is ClosedState3 -> {
                    showContent()
                    SheetDialogFragment().show(requireActivity().supportFragmentManager, StringTable.decodeString(34177))
                }
                else -> {}
            }
        }
    }

    private fun loadFormData(data: SignupUserFormData) {
        viewModel.submitSignup(data)
    }

    private fun showContent() {
        binding.progressBar.isVisible = false
        binding.scrollView.isVisible = true
        binding.header.root.isVisible = true
    }

    /**
     * Hides the header as well, so save and cancel cannot be pressed while loading.
     */
    private fun showLoading() {
        binding.progressBar.isVisible = true
        binding.scrollView.isVisible = false
        binding.header.root.isVisible = false
    }

    private fun setClickListeners() {
        binding.header.saveButton.setOnClickListener { onSaveClicked(it) }
        binding.header.cancelButton.setOnClickListener { onBackClicked(it) }
        binding.controls.helpButton.setOnClickListener { onHelpClicked(it) }
    }

    private fun onSaveClicked(view: View) {
        trackEvent(
            StringTable.decodeString(1872), StringTable.decodeString(1873),
            StringTable.decodeString(1874), formData.uuid, formData.countryId.toString()
        )
        // Must run before navigating so the bundle carries the edited values.
        saveAddressFields()

        findNavController().safeNavigate(
            R.id.action_address_form_to_next_step,
            bundleOf( StringTable.decodeString(1876) to formData)
        )
    }




    private fun onBackClicked(view: View) {
       // Leaves without calling saveAddressFields, so edits to the inputs are not written into the
       // form data.
       findNavController().popBackStack()
    }



    private fun onHelpClicked(view: View) {
        ConfirmSheetFragment().show(requireActivity().supportFragmentManager,  StringTable.decodeString(1879))
    }



    /**
     * Copies five inputs into the form data and sets cityId to a constant that ignores the inputs;
     * an empty input is stored as an empty string, not null.
     */
    private fun saveAddressFields() {
        formData.apply {
            zipcode = binding.footer.zipCodeInput.text.toString()
            cityId = 5379
            extState = binding.footer.stateInput.text.toString()
            extCity = binding.footer.cityInput.text.toString()
            street = binding.footer.streetInput.text.toString()
            complement = binding.footer.complementInput.text.toString()

        }
    }

    private fun setupViews() {
        val descriptionText = binding.controls.descriptionText
        descriptionText.text = getString(R.string.address_form_description, StringTable.decodeString(1882))
        highlightSpans(descriptionText, requireContext(), listOf(6 to 8), R.color.highlight_color, isBold = true)
        binding.controls.titleText.text = getString(R.string.address_form_title)

        binding.footer.zipCodeInput.addTextChangedListener(viewModel.nameStep())
        binding.footer.cityInput.addTextChangedListener(viewModel.emailStep())
        binding.footer.streetInput.addTextChangedListener(viewModel.passwordStep())


        binding.footer.footerHint.isVisible = true
    }

    private fun readArguments() {
        // The fragment must be given the form data under this key; if it is missing or of another
        // type, the cast throws and the screen fails to open.
        formData = arguments?.getSerializable(StringTable.decodeString(1865)) as SignupUserFormData
    }

    private fun populateFields() {
        binding.footer.zipCodeInput.setText(formData.zipcode)
        binding.footer.stateInput.setText(formData.extState)
        binding.footer.cityInput.setText(formData.extCity)
        binding.footer.streetInput.setText(formData.street)
        binding.footer.complementInput.setText(formData.complement)

    }

    /**
     * Initialised when the fragment is constructed, so getTrackingLabel can use it even though it
     * is declared last.
     */
    private val screenName = StringTable.decodeString(1862)
}
