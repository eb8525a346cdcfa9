/*
 * Shows an address form prefilled from the fragment's argument entity and feeds each field's edits
 * to the view model. It switches between form, progress and result views as view-model events
 * arrive. onCreateView inflates the binding first, because every later step reads it. Submit,
 * retry and back all reuse the same argument entity and navigation path. The close button opens an
 * abandon sheet whose boolean result can finish the activity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import br.com.evlavan.address.entity.FormIn1888Entity
import br.com.evlavan.address.register.AbandonBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class In1888AddressFragment2 : BaseScreenFragment() {

    private lateinit var binding: In1888AddressBinding
    /**
     * Resolved lazily through Koin's viewModel delegate.
     */
    private val viewModel: Host by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = In1888AddressBinding.inflate(inflater, container, false)
        // Watchers are attached before the fields are filled, so the setText calls in
        // fillAddressFields also reach the view model.
        bindListeners()
        fillAddressFields()
        registerBackCallback()
        return binding.root
    }

    override fun getAnalyticsParams() = mapOf(
        decodeString(42147) to decodeString(42148),
        decodeString(42149) to decodeString(42150)
    )

    private fun bindListeners() {
        // A layout whose editText is null gets no watcher.
        binding.zipCodeLayout.editText?.addTextChangedListener(viewModel.zipCodeWatcher())
        binding.stateLayout.editText?.addTextChangedListener(viewModel.stateWatcher())
        binding.cityLayout.editText?.addTextChangedListener(viewModel.cityWatcher())
        binding.publicPlaceLayout.editText?.addTextChangedListener(viewModel.placeWatcher())
        binding.complementLayout.editText?.addTextChangedListener(viewModel.complementWatcher())

        // Bound to viewLifecycleOwner, so the observation ends when the view is destroyed.
        viewModel.submitEnabled().observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = it
        }
        binding.submitButton.setOnClickListener {
            viewModel.submit(getFormEntity())
        }
        // Retry shows the progress view at once, before any loading event arrives, and resubmits
        // the same entity.
        binding.errorView.button.setOnClickListener {
            showLoading()
            viewModel.submit(getFormEntity())
        }
        binding.closeButton.setOnClickListener {
            showAbandonDialog()
        }
        // The abandon sheet is shown on childFragmentManager, so its result is listened for there.
        // Only a true ABANDON flag finishes the activity.
        childFragmentManager.setFragmentResultListener(AbandonBottomSheetFragment.ABANDON_REQUEST, viewLifecycleOwner) { _, result ->
            finishActivityIf(result.getBoolean(AbandonBottomSheetFragment.ABANDON))
        }
        viewModel.events().observe(viewLifecycleOwner) {
            // Event types other than these three are ignored.
            when (it) {
                is AddressFormLoading -> showLoading()
                is ShowFormEvent -> showResultCard()
                is AddressFormSaved -> showSuccess()
                else -> Unit
            }
        }
    }

    private fun fillAddressFields() {
        // Fields stay empty when the entity has no user info or no address.
        getFormEntity().in1888UserInfo
            ?.address?.let { address ->
                binding.zipCodeLayout.editText?.setText(address.zipCode)
                binding.stateLayout.editText?.setText(address.state)
                binding.cityLayout.editText?.setText(address.city?.name)
                binding.publicPlaceLayout.editText?.setText(address.publicPlace)
                binding.complementLayout.editText?.setText(address.complement)
            }
    }

    private fun showResultCard() {
        binding.progressBar.hideWithAnimation()
        binding.formGroup.gone()
        binding.resultCard.showWithAnimation()
    }

    /**
     * Hides both the form and the result card, so only the progress bar shows.
     */
    private fun showLoading() {
        binding.formGroup.gone()
        binding.resultCard.gone()
        binding.progressBar.showWithAnimation()
    }

    /**
     * Resets visibility to the form view, then moves to the next step.
     */
    private fun showSuccess() {
        binding.progressBar.hideWithAnimation()
        binding.resultCard.gone()
        binding.formGroup.visible()
        findNavController().navigate(NavIds.nextStep)
    }

    /**
     * While the view exists, this enabled callback takes over the default back behaviour.
     */
    private fun registerBackCallback() {
        // Like the national form, back shows the success step.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { showSuccess() }
    }

    private fun showAbandonDialog() {
        navigator.showBottomSheetWithListener(
            childFragmentManager,
            AbandonBottomSheetFragment(),
            this
        )
    }

    private fun finishActivityIf(finishActivity: Boolean) {
        if (finishActivity) {
            requireActivity().finish()
        }
    }

    /**
     * Read fresh on each call. The !! throws if the argument is missing, which fails creation or
     * submit.
     */
    private fun getFormEntity(): FormIn1888Entity =
        requireArguments().getParcelable(
            decodeString(42131)
        )!!
}
