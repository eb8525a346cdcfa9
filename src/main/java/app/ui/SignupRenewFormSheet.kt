/*
 * Shows a bottom sheet where the user reviews and edits a signup form taken from the sheet's
 * arguments, then passes the edited form back to the caller as a fragment result. onViewCreated
 * expands and sizes the sheet, then links the view model's validation state and submit flag to the
 * layouts. It then fills the inputs from resume.userInput, attaches watchers for each field, and
 * sets the button handlers. Either the national address block, with zipcode and phone, or the
 * foreign address block is used, depending on resume.isNational. initForm receives the stored
 * input before any watcher is attached.
 */
package app.ui

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.signup.renew.ExtrasResume

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupRenewFormSheet : BottomSheetDialogFragment() {
    /**
     * Assigned in setupBottomSheet during onViewCreated; because it is lateinit, reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var behavior: BottomSheetBehavior<View>
    /**
     * Assigned in onCreateView and used by every later step, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentRenewFormBinding
    private val viewModel by viewModel<AmountField>()
    private val analytics: AnalyticsFacade by inject()

    // Each sheet reads its own form from the arguments that newInstance sets, which the fragment
    // manager keeps when it recreates the sheet.
    private val resume by lazy { requireArguments().getSerializable(RESUME) as ExtrasResume }

    companion object {
        private const val RESUME = "resume"

        /**
         * bundleOf stores the form as a Serializable, which the cast in resume relies on when
         * reading it back.
         */
        fun newInstance(c: ExtrasResume) = SignupRenewFormSheet().apply { arguments = bundleOf(RESUME to c) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRenewFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every onResume, so coming back to the sheet from another screen logs the view
        // again.
        analytics.trackEvent(
            action = Action.SCREEN_VIEW,
            category = Category.REGISTER_STEP,
            label = StringTable.decodeString(7553)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet must be set up first, because it reads requireView().parent. observeViewModel
        // runs before bindFormFields, so the view model is initialised with the stored input
        // before the fields are filled.
        setupBottomSheet()
        observeViewModel()
        bindFormFields()
        setupClickListeners()
    }

    private fun observeViewModel() {
        viewModel.initForm(resume.userInput, resume.isNational)

        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            val error = StringTable.decodeString(22829)
            // Each state puts an error on exactly one layout. The first four states share one
            // decoded message, the rest use string resources, and AgeRestriction inserts its
            // minAge into the message.
            when (state) {
                is Idle14 -> binding.cpfLayout.error = error
                is InvalidEmailError -> binding.emailLayout.error = error
                is MismatchFieldError -> binding.passwordLayout.error = error
                is NoneSentinel -> binding.birthdayLayout.error = error
                is EmptyResult -> binding.cpfLayout.error = getString(StringRes.cpfError)
                is EmptyNode -> binding.emailLayout.error = getString(StringRes.emailError)
                is BlankPasswordError -> binding.passwordLayout.error = getString(StringIds.passwordError)
                is InvalidBirthday -> binding.birthdayLayout.error = getString(StringIds.birthdayError)
                is AgeRestriction -> binding.birthdayLayout.error =
                    getString(StringIds.minimumAgeError, state.minAge.toString())
            }
        }

        // The submit button follows the view model's flag, so it can only be pressed when the view
        // model allows it.
        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            binding.submitButton.isEnabled = it
        }
    }

    private fun bindFormFields() {
        bindCommonFields()
        if (resume.isNational) bindNationalFields() else bindForeignFields()
    }

    private fun bindCommonFields() {
        // Each setText call runs before the view model watchers are attached at the end of this
        // method, so filling the stored values does not reach them.
        binding.cpfInput.setText(resume.userInput.cpf)
        binding.cpfInput.addTextChangedListener(
            TextWatchers.instance.createPrefixWatcher(StringTable.decodeString(7545), binding.cpfInput)
        )
        binding.birthdayInput.setText(resume.userInput.birthday)
        binding.birthdayInput.addTextChangedListener(
            TextWatchers.instance.createPrefixWatcher(StringTable.decodeString(7547), binding.birthdayInput)
        )
        binding.countryInput.setText(resume.userInput.country)
        binding.emailInput.setText(resume.userInput.email)
        binding.passwordInput.setText(resume.userInput.password)

        binding.cpfInput.addTextChangedListener(viewModel.cpfWatcher)
        binding.birthdayInput.addTextChangedListener(viewModel.birthdayWatcher)
        binding.emailInput.addTextChangedListener(viewModel.emailWatcher)
        binding.passwordInput.addTextChangedListener(viewModel.passwordWatcher)
    }

    private fun bindNationalFields() {
        binding.zipcodeInput.setText(resume.userInput.zipcode)
        binding.phoneInput.setText(resume.userInput.phone)
        binding.phoneInput.addTextChangedListener(
            TextWatchers.instance.createPrefixWatcher(StringTable.decodeString(7539), binding.phoneInput)
        )
        binding.phoneInput.addTextChangedListener(viewModel.phoneWatcher)

        binding.nationalAddress.cityInput.setText(resume.userInput.city)
        binding.nationalAddress.numberInput.setText(resume.userInput.number)
        binding.nationalAddress.stateInput.setText(resume.userInput.state)
        binding.nationalAddress.streetInput.setText(resume.userInput.street)
        binding.nationalAddress.neighborhoodInput.setText(resume.userInput.neighborhood)

        binding.nationalAddress.numberInput.addTextChangedListener(viewModel.numberWatcher)
        // The listener is set before isChecked is assigned, so restoring the stored state also
        // passes through noNumberListener whenever it changes the box.
        binding.nationalAddress.noNumberCheckBox.setOnCheckedChangeListener(viewModel.noNumberListener)
        binding.nationalAddress.noNumberCheckBox.isChecked = viewModel.hasNoNumber(resume.userInput.number)

        // Enabling of the number field follows the view model, which can be driven by the
        // no-number checkbox.
        viewModel.addressEnabled.observe(viewLifecycleOwner) {
            binding.nationalAddress.numberLayout.isEnabled = it
        }
    }

    private fun bindForeignFields() {
        // Hides the zipcode and phone fields that only national forms use, and shows the foreign
        // address block in place of the national one.
        binding.zipcodeLayout.visibility = View.GONE
        binding.phoneLayout.visibility = View.GONE
        binding.foreignAddress.stateLayout.visibility = View.GONE

        binding.nationalAddress.root.visibility = View.GONE
        binding.foreignAddress.root.visibility = View.VISIBLE
        binding.foreignAddress.numberLayout.visibility = View.GONE

        // These fields were already filled by bindCommonFields. Setting them again here happens
        // after its watchers are attached, so the prefix and view model watchers run on these
        // values.
        binding.cpfInput.setText(resume.userInput.cpf)
        binding.passwordInput.setText(resume.userInput.password)
        binding.emailInput.setText(resume.userInput.email)
        binding.birthdayInput.setText(resume.userInput.birthday)
        binding.countryInput.setText(resume.userInput.country)

        binding.foreignAddress.zipcodeInput.setText(resume.userInput.zipcode)
        binding.foreignAddress.cityInput.setText(resume.userInput.extCity)
        binding.foreignAddress.streetInput.setText(resume.userInput.street)

        binding.foreignAddress.zipcodeInput.addTextChangedListener(viewModel.foreignZipcodeWatcher)
        binding.foreignAddress.cityInput.addTextChangedListener(viewModel.foreignCityWatcher)
        binding.foreignAddress.streetInput.addTextChangedListener(viewModel.foreignStreetWatcher)
    }

    private fun setupClickListeners() {
        binding.submitButton.setOnClickListener {
            // Only the last two parameters vary with the form: countryId and uuid are taken from
            // the user input.
            val params = mapOf(
                StringTable.decodeString(7521) to StringTable.decodeString(7522),
                StringTable.decodeString(7523) to StringTable.decodeString(7524),
                StringTable.decodeString(7525) to StringTable.decodeString(7526),
                StringTable.decodeString(7527) to StringTable.decodeString(7528),
                StringTable.decodeString(7530) to resume.userInput.countryId.toString(),
                StringTable.decodeString(7531) to resume.userInput.uuid
            )
            analytics.logEvent(Action.REGISTER_STEP.value, params)

            // saveForm receives the zipcode before it is stripped, so it still sees any
            // separators; for example "12345-678" becomes "12345678" only afterwards.
            viewModel.saveForm(resume.userInput)
            // Keep only the digits of the zipcode before handing the form back
            resume.userInput.zipcode = resume.userInput.zipcode.filter { it.isDigit() }
            // The result bundle holds the same userInput object the sheet edited, under a fixed
            // key that the caller must listen on.
            setFragmentResult(
                StringTable.decodeString(7534),
                bundleOf(StringTable.decodeString(7533) to resume.userInput)
            )
            // The result is set before dismissing. The close button dismisses without setting any
            // result.
            dismiss()
        }

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupBottomSheet() {
        // The fragment view's parent is the sheet container; BottomSheetBehavior.from throws
        // IllegalArgumentException if that view carries no BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(requireView().parent as View)
        behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            addBottomSheetCallback(BottomSheetStateListener(this@SignupRenewFormSheet))
        }

        // Sheet spans the full width and 90% of the screen height
        val (width, height) = getScreenSize()
        // For example, a 1080 by 2000 pixel screen gives a sheet 1080 wide and 1800 tall, since
        // toInt drops any fraction.
        binding.root.layoutParams = FrameLayout.LayoutParams(width, (height * 0.9).toInt())
    }

    private fun getScreenSize(): Pair<Int, Int> {
        val metrics = DisplayMetrics()
        // getMetrics fills metrics with the default display's size in pixels, which is taken as
        // the screen size.
        @Suppress("DEPRECATION")
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels to metrics.heightPixels
    }
}
