/*
 * Signup renewal step that shows a phone field prefilled from the form data passed in arguments
 * and submits that data to the view model. On continue it tracks an event, stores the typed phone
 * and navigates onward with the updated data. onCreateView must run first, because it inflates the
 * binding and reads the form data that the view setup and every button listener use.
 */
package app.ui

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import br.com.evlavan.model.signup.renew.SignupUserFormData
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupRenewFragment() : RegistrationFragmentBase() {
  private val viewModel: SignupViewModel3 by viewModel()

  /**
   * Also returned as this screen's tracking label.
   */
  private val screenTag: String = StringTable.decodeString(51801)

  internal lateinit var binding: TextInputBinding2

  private lateinit var signupData: SignupUserFormData

  override fun getTrackingLabel(): String? = screenTag

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = TextInputBinding2.inflate(inflater, container, false)
    // Read before populateViews and bindListeners, which both use it; a missing argument or one of
    // another type makes the cast throw.
    signupData = arguments?.getSerializable(StringTable.decodeString(51820)) as SignupUserFormData
    populateViews()
    bindListeners()
    fillUserData(signupData)
    return binding.root
  }

  private fun bindListeners() {
    binding.includedFooter.helpButton.setOnClickListener {
      ConfirmSheetFragment()
          .show(requireActivity().supportFragmentManager, StringTable.decodeString(51804))
    }
    binding.includedHeader.backButton.setOnClickListener { findNavController().popBackStack() }
    binding.includedHeader.continueButton.setOnClickListener {
      val event = StringTable.decodeString(51807)
      val param1 = StringTable.decodeString(51808)
      val param2 = StringTable.decodeString(51809)
      val uuid = signupData.uuid
      val countryId = signupData.countryId.toString()
      trackEvent(event, param1, param2, uuid, countryId)
      // Changes the shared form data before it is bundled, so the next step receives the typed
      // phone.
      signupData.phone = binding.inputField.text.toString()
      val args = arrayOf<Pair<String, SignupUserFormData>>(StringTable.decodeString(51812) to signupData)
      val bundle = bundleOf(*args)
      NavigationUtils.navigateSafely(findNavController(), NavDestinationRes.nextStepAction, bundle)
    }
  }

  private fun populateViews() {
    val footerText: TextView = binding.includedFooter.titleText
    footerText.text = getString(StringRes.footerTitleFormat, StringTable.decodeString(51814))
    val context = requireContext()
    // Highlight the span from index 6 to 8 of the title
    highlightSpans(footerText, context, listOf(6 to 8), ColorRes.highlight, true)
    binding.includedFooter.subtitleText.setText(getString(StringRes.footerSubtitle))
    // The prefix watcher is added before the phone watcher, and both run on the setText below.
    binding.inputField.addTextChangedListener(
      TextWatchers.createPrefixWatcher(StringTable.decodeString(51816), binding.inputField)
    )
    binding.inputField.addTextChangedListener(createPhoneWatcher())
    binding.inputField.setText(signupData.phone)
  }

  private fun fillUserData(data: SignupUserFormData?) {
    // Runs on every view creation, so each recreation of the view submits again.
    data?.let { viewModel.submitSignup(it) }
  }

  /**
   * Each call makes a new watcher tied to this fragment.
   */
  private fun createPhoneWatcher(): TextWatcher = LengthGateWatcher(this)
}
