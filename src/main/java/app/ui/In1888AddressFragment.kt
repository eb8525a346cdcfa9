/*
 * Shows an address form that is pre-filled from a parcelable in the fragment arguments and passes
 * every field edit to AddressFormViewModel through text watchers. The view model answers through
 * two LiveData event streams, which switch the screen between loading, form and success views and
 * fill fields after a lookup. State and city are picked in bottom-sheet choosers whose picks come
 * back as fragment results, and a city can only be picked after a state. The icon opens an abandon
 * sheet, and confirming it finishes the host activity.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import br.com.evlavan.address.entity.FormIn1888Entity
import br.com.evlavan.address.register.AbandonBottomSheetFragment
import br.com.evlavan.address.util.ListChooserBottomSheetFragment
import br.com.evlavan.model.address.In1888Address
import org.koin.androidx.viewmodel.ext.android.viewModel

class In1888AddressFragment : BaseScreenFragment() {

    private lateinit var binding: ViewBindingLayout
    private val viewModel: AddressFormViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The order matters: the form is filled before the watchers are attached in
        // observeViewModel, so the pre-filled values do not pass through the watchers and are
        // given to the view model directly.
        binding = ViewBindingLayout.inflate(inflater, container, false)
        setupListeners()
        fillFromUserInfo()
        observeViewModel()
        registerBackCallback()

        val options = resources.getStringArray(AddressArrays.chooserItems)
        viewModel.setChooserItems(options)

        return binding.root
    }

    override fun getAnalyticsParams(): Map<String, String> =
        mapOf(
            StringTable.decodeString(45763) to StringTable.decodeString(45764),
            StringTable.decodeString(45765) to StringTable.decodeString(45766),
        )

    private fun setupListeners() {
        binding.iconView.setOnClickListener { showAbandonDialog() }
        // The abandon sheet is shown on childFragmentManager in showAbandonDialog, so its result
        // listener must be registered on that same manager.
        childFragmentManager.setFragmentResultListener(AbandonBottomSheetFragment.ABANDON_REQUEST, viewLifecycleOwner) { _, result ->
            finishIfRequested(result.getBoolean(AbandonBottomSheetFragment.ABANDON))
        }

        binding.includedSection.chartTitle.setOnClickListener {
            // This click shows the loading view at once, while headerView submits without it and
            // waits for the view model's events.
            showLoading()
            viewModel.submit(formEntity)
        }

        binding.headerView.setOnClickListener {
            viewModel.submit(formEntity)
        }
        binding.confirmField.setOnClickListener {
            val chooser = viewModel.createStateChooser(getString(AddressStrings.stateChooserTitle))
            // The chooser is shown on the activity's fragment manager, so the listener below must
            // use that manager and the same key; a result without ITEM throws on the non-null
            // assertion.
            chooser.show(requireActivity().supportFragmentManager, StringTable.decodeString(45748))
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(StringTable.decodeString(45748), viewLifecycleOwner) { _, result ->
            setState(result.getString(ListChooserBottomSheetFragment.ITEM)!!)
        }

        // The city can only be chosen once a state is set
        binding.inputField.setOnClickListener {
            // A state is set only through setState, so an empty state field blocks the city
            // chooser.
            if (!binding.confirmField.text.isNullOrEmpty()) {
                val chooser = viewModel.createCityChooser(getString(AddressStrings.cityChooserTitle))
                chooser.show(requireActivity().supportFragmentManager, StringTable.decodeString(45752))
            }
        }
        requireActivity().supportFragmentManager.setFragmentResultListener(StringTable.decodeString(45752), viewLifecycleOwner) { _, result ->
            setCity(result.getString(ListChooserBottomSheetFragment.ITEM)!!)
        }
        binding.subtitleText.setOnClickListener {
            BrowserLauncher.openUrl(requireContext(), StringTable.decodeString(45755))
        }
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val divider = binding.divider!!
            // The divider shows only while the content is scrolled: it is gone at scrollY 0 and
            // visible at scrollY 1 or more.
            if (scrollY == 0) gone(divider) else visible(divider)
        }
    }

    private fun observeViewModel() {
        // TextView runs watchers in the order they were added, so the view model's zip handler
        // sees each change before the prefix watcher.
        binding.codeLayout.editText?.addTextChangedListener(viewModel.createZipCodeHandler())

        binding.codeLayout.editText?.addTextChangedListener(
            TextWatchers.createPrefixWatcher(
                StringTable.decodeString(45740),
                binding.codeLayout.editText!!
            )
        )

        binding.confirmField.addTextChangedListener(viewModel.createStateHandler())
        binding.inputField.addTextChangedListener(viewModel.createComplementHandler())
        binding.emailLayout.editText?.addTextChangedListener(viewModel.createNeighborhoodHandler())
        binding.nameLayout.editText?.addTextChangedListener(viewModel.createNumberHandler())
        binding.addressLayout.editText?.addTextChangedListener(viewModel.createAddressHandler())

        binding.checkBox.setOnCheckedChangeListener(viewModel.noNumberListener)

        binding.phoneLayout.editText?.addTextChangedListener(viewModel.createPublicPlaceHandler())

        // The view model controls this state; the checkbox listener above feeds it.
        viewModel.numberEnabled.observe(viewLifecycleOwner) { enabled ->
            binding.addressLayout.isEnabled = enabled
        }

        viewModel.canSubmit.observe(viewLifecycleOwner) { enabled ->
            binding.headerView.isEnabled = enabled
        }

        // Only these three events change the screen; any other message event is ignored.
        viewModel.messageEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ShowLoadingEvent -> showLoading()
                is ShowFormEvent -> showForm()
                is AddressFormSaved -> showSuccess()
                else -> Unit
            }
        }

        // Lookup progress uses secondaryProgress, which is separate from the full-screen
        // primaryProgress.
        viewModel.resultEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ShowAddressProgressEvent -> visible(binding.secondaryProgress)
                is HideAddressProgressEvent -> gone(binding.secondaryProgress)
                is AddressSelectedEvent -> fillAddress(event.address)
                else -> Unit
            }
        }
    }

    /**
     * Each field set here fires its attached watcher, so the view model receives the looked-up
     * values; a null state, city or public place is replaced by a fixed text, while neighborhood
     * is set as it is.
     */
    private fun fillAddress(address: In1888Address) = with(binding) {
        gone(secondaryProgress)
        confirmField.setText(address.state ?: StringTable.decodeString(45730))
        inputField.setText(address.city?.name ?: StringTable.decodeString(45730))
        emailLayout.editText?.setText(address.publicPlace ?: StringTable.decodeString(45730))
        nameLayout.editText?.setText(address.neighborhood)
    }

    private fun fillFromUserInfo() = with(binding) {
        // Nothing is filled when the arguments carry no user info or no address.
        formEntity.in1888UserInfo?.address?.let {
            codeLayout.editText?.setText(it.zipCode)
            confirmField.setText(it.state)
            inputField.setText(it.city?.name)
            emailLayout.editText?.setText(it.publicPlace)
            nameLayout.editText?.setText(it.neighborhood)
            addressLayout.editText?.setText(it.number)
            phoneLayout.editText?.setText(it.complement)
            // Checked when a zip code is known but no number is
            checkBox.isChecked =
                !it.zipCode.isNullOrBlank() && it.number.isNullOrBlank()

            viewModel.fillFromAddress(it)
        }
    }

    /**
     * primaryProgress, cardView (the form) and groupView are handled here and in the next two
     * methods so that only one of them is meant to show at a time.
     */
    private fun showForm() {
        hideWithAnimation(binding.primaryProgress)
        gone(binding.groupView)
        showWithAnimation(binding.cardView)
    }

    private fun showLoading() {
        gone(binding.groupView)
        gone(binding.cardView)
        showWithAnimation(binding.primaryProgress)
    }

    internal fun showSuccess() {
        hideWithAnimation(binding.primaryProgress)
        gone(binding.cardView)
        visible(binding.groupView)

        // Navigation happens as soon as the success view is shown, with no user action.
        val action = AddressNavIds.successDestination
        findNavController().navigate(action)
    }

    private fun registerBackCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressHandler(this))
    }

    private fun showAbandonDialog() {
        navigator.showBottomSheetWithListener(
            childFragmentManager,
            AbandonBottomSheetFragment(),
            this
        )
    }

    private fun finishIfRequested(abandoned: Boolean) {
        // A false result keeps the user on the form.
        if (abandoned) requireActivity().finish()
    }

    private fun setState(state: String) {
        binding.confirmField.setText(state)
        // Changing the state replaces the city with a fixed text. setText runs the watchers
        // synchronously, so the view model sees the new state before it loads that state's cities.
        binding.inputField.setText(StringTable.decodeString(45738))
        viewModel.loadCitiesForState()
    }

    private fun setCity(city: String) {
        binding.inputField.setText(city)
    }

    private val formEntity: FormIn1888Entity
        get() = requireArguments().getParcelable(StringTable.decodeString(45727))!!

    private fun gone(view: View) = view.gone()

    private fun visible(view: View) = view.visible()

    private fun showWithAnimation(view: View) = view.showWithAnimation()

    private fun hideWithAnimation(view: View) = view.hideWithAnimation()
}
