/*
 * Address form screen that loads places as soon as its view is created, then switches between a
 * progress bar, the form and an error card as the view model reports progress. Two observed
 * streams drive this: country events and place events, each with its own retry action. Tapping the
 * country field opens a bottom-sheet chooser. Its result comes back through a fragment-result
 * listener registered under the same key used as the sheet's tag, and the chosen name goes to the
 * view model, which feeds it back into the field. Continue navigates to one of two destinations
 * with the form entity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import br.com.evlavan.address.entity.FormIn1888Entity
import br.com.evlavan.address.util.ListChooserBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressFormFragment2 : BaseScreenFragment() {

    private lateinit var binding: AddressFormBinding

    private val viewModel: In1888AddressViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before the observers and listeners below are attached, because
        // they all read views from it.
        binding = AddressFormBinding.inflate(inflater, container, false)
        // Loading starts before the observers are attached; LiveData hands the latest value to an
        // observer once it becomes active, so an early state is not lost.
        viewModel.loadPlaces()
        observeViewModel()
        bindClickListeners()
        return binding.root
    }

    override fun getAnalyticsParams(): Map<String, String> {
        return mapOf(
            StringTable.decodeString(11054) to StringTable.decodeString(11055),
            StringTable.decodeString(11056) to StringTable.decodeString(11057)
        )
    }

    private fun observeViewModel() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and a recreated
        // view receives the latest name.
        viewModel.countryName.observe(
            viewLifecycleOwner,
            Observer { name: String? ->
                binding.countryInput.setText(name)
            })

        // Any event other than these three leaves the visibility unchanged.
        viewModel.events.observe(
            viewLifecycleOwner,
            Observer { event: ActionBase ->
                if (event is CountriesLoading) showLoading()
                else if (event is CountriesLoadFailed) showErrorState()
                else if (event is CountriesLoaded) showForm()
            })

        // A failure on this stream shows the retry state, which reloads places rather than
        // countries.
        viewModel.errors.observe(
            viewLifecycleOwner,
            Observer { error: Mock ->
                if (error is PlacesLoading) showLoading()
                else if (error is PlacesLoadFailed) showRetryState()
            })
    }

    private fun bindClickListeners() {
        binding.countryInput.setOnClickListener {
            val listChooser = ListChooserBottomSheetFragment.newInstance(getString(AddressStrings.selectCountryTitle))
            // Passes the list of country names together with the field's current text.
            listChooser.setItems(viewModel.getCountryNames(), binding.countryInput.getText().toString())
            listChooser.show(
                requireActivity().getSupportFragmentManager(),
                StringTable.decodeString(11041)
            )
        }
        // Listens on the activity's fragment manager, the one the sheet is shown in, under the key
        // used as its tag. The !! throws if a result arrives without the item entry.
        requireActivity().supportFragmentManager.setFragmentResultListener(StringTable.decodeString(11041), viewLifecycleOwner) { _, result ->
            selectItem(result.getString(ListChooserBottomSheetFragment.ITEM)!!)
        }

        binding.continueButton.setOnClickListener {
            // The destination comes from getTitleRes and depends on whether the selected country
            // is the default one. The view model's form entity travels in the bundle.
            findNavController().navigate(
                this@AddressFormFragment2.getTitleRes(),
                bundleOf(
                    Pair<String, FormIn1888Entity>(
                        StringTable.decodeString(11043),
                        viewModel.toFormEntity()
                    )
                )
            )
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun selectItem(item: String) {
        viewModel.selectCountry(item)
    }

    private fun showErrorState() {
        binding.progressBar.hideWithAnimation()
        binding.formGroup.gone()
        binding.errorCard.showWithAnimation()
        // Retry here reloads countries. The listener is replaced each time this state is shown.
        binding.errorView.retryButton.setOnClickListener { v: View? ->
            viewModel.loadCountries()
        }
    }

    private fun showLoading() {
        binding.progressBar.visible()
        binding.formGroup.gone()
        binding.errorCard.gone()
    }

    private fun showForm() {
        binding.progressBar.hideWithAnimation()
        binding.errorCard.gone()
        binding.formGroup.visible()
    }

    private fun showRetryState() {
        binding.progressBar.hideWithAnimation()
        binding.formGroup.gone()
        binding.errorCard.showWithAnimation()
        binding.errorView.retryButton
            .setOnClickListener { v: View? ->
                viewModel.loadPlaces()
            }
    }

    private fun getTitleRes(): Int {
        // Chooses between the two destination ids based on the view model's default-country check.
        return if (viewModel.isDefaultCountry()) ViewIdsItem.defaultCountryDestination else ViewIdsItem.otherCountryDestination
    }
}
