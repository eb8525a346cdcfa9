/*
 * Login screen that inflates its binding, connects click, text and focus listeners to
 * ProposalViewModel, and turns that view model's LiveData into UI changes. Text watchers and focus
 * loss send input to the view model. It answers through isSubmitEnabled and screenState, which
 * control the submit button, the field errors and navigation. onCreateView sets binding before any
 * listener or observer is registered, because every handler reads it.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController

import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : BaseScreenFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Resolved lazily through Koin the first time it is accessed.
     */
    private val viewModel: ProposalViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container, since the fragment framework attaches the
        // returned root itself.
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        bindClickListeners()
        bindInputListeners()
        bindObservers()
        return binding.root
    }

    private fun bindObservers() {
            with(viewModel) {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // even if the fragment survives.
            isSubmitEnabled.observe(viewLifecycleOwner) { binding.spinnerView.isEnabled = it }
            // Each state variant causes one effect: navigation to the dashboard, or an error text
            // on either the email or the password layout.
            screenState.observe(viewLifecycleOwner) { event: ProposalScreenState ->
                when (event) {
                    is NavigateToDashboardEvent -> navigateTo(requireActivity(), DashboardActivityFactory::class, startForResult = true)
                    is EmailLengthError -> binding.inputLayout.error = getString(AppStrings.fieldError)
                    is EmailFormatError -> binding.inputLayout.error = getString(AppStrings.invalidEmail)
                    is PasswordLengthError -> binding.secondInputLayout.error = getString(AppStrings.fieldError)
                    is PasswordFieldValid -> binding.secondInputLayout.error = HiddenStrings.decodeString(52561)
                    is IdleState32 -> binding.inputLayout.error = HiddenStrings.decodeString(52561)
                }
            }
        }
    }

    private fun bindInputListeners() {
        binding.inputEditText.addTextChangedListener(viewModel.initAmountWatcher)
        // Losing focus triggers that field's check in the view model: onInitAmountNext for the
        // first field, onAmountNext for the second. Gaining focus does nothing.
        binding.inputEditText.setOnFocusChangeListener { view, hasFocus -> handleEmailFocusChange(view, hasFocus) }
        binding.secondInputEditText.addTextChangedListener(viewModel.amountWatcher)
        binding.secondInputEditText.setOnFocusChangeListener { view, hasFocus -> handlePasswordFocusChange(view, hasFocus) }
    }

    private fun handleEmailFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.onInitAmountNext()
        }
    }

    private fun handlePasswordFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.onAmountNext()
        }
    }

    private fun bindClickListeners() {
        // Submit only notifies the view model; the result comes back through screenState rather
        // than as a return value.
        binding.spinnerView.setOnClickListener { handleSubmitClick(it) }
        binding.imageView.setOnClickListener { handleBackClick(it) }
    }

    private fun handleSubmitClick(view: View) {
        viewModel.submit()
    }

    private fun handleBackClick(view: View) {
        // Pops the navigation back stack without telling the view model.
        findNavController().popBackStack()
    }
}
