/*
 * Runs a two-field input screen backed by a view model: text watchers and focus-loss checks feed
 * it, and its LiveData streams enable submit, set field errors and drive navigation. onCreateView
 * inflates the binding before wiring listeners and observers, since both read it. On UserIdState
 * it navigates within the nav graph when biometrics are unsupported, otherwise it opens the
 * dashboard activity. EmptyStateHolder restores the form and shows a snackbar, and Unauthorized
 * navigates to another destination.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

import br.com.evlavan.core.views.navigator.factory.DashboardActivityFactory

class RenewFragment : BaseScreenFragment() {

    private lateinit var binding: InputFormBinding
    private val viewModel: CredentialsViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InputFormBinding.inflate(inflater, container, false)
        bindListeners()
        observeViewModel()
        return binding.root
    }

    private fun observeViewModel() {
        // The submit control is clickable only while validity is true.
        viewModel.validity.observe(viewLifecycleOwner) {
            binding.toolbarInclude.isEnabled = it
        }

        // Each error state targets one field layout; EmptyPlaceholder4 hides progress, shows the
        // form and calls refresh.
        viewModel.results.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PinLengthInvalid -> binding.secondInputLayout.error = getString(AppStrings.x)
                is PasswordConfirmationMismatch -> binding.secondInputLayout.error = decodeString(19775)
                is NoOpState -> binding.inputLayout.error = getString(AppStrings.k)
                is ErrorState -> binding.inputLayout.error = decodeString(19775)
                is EmptyPlaceholder4 -> {
                    binding.progressBar.gone()
                    binding.container.visible()
                    viewModel.refresh()
                }

            }
        }

        viewModel.validityState.observe(viewLifecycleOwner) {
            when (it) {
                is UserIdState -> {
                    if (BiometricHelper.isBiometricUnsupported(requireActivity())) {
                        findNavController().navigateToDestination(IdRes.R)
                    } else {
                        navigateTo(requireActivity(), DashboardActivityFactory::class, null, true)
                    }
                }

                is EmptyStateHolder -> {
                    // Progress hides and the form reappears before the closable snackbar shows.
                    binding.progressBar.gone()
                    binding.container.visible()
                    ThemedSnackbar.show(
                        binding.root,
                        message = getString(AppStrings.f),
                        withClose = true
                    )?.show()
                }

                is Unauthorized -> findNavController().navigateToDestination(IdRes.f)
            }
        }
    }

    private fun bindListeners() {
        binding.secondInputEdit.addTextChangedListener(viewModel.inputWatcher)
        // Checks run when focus leaves the field, while the watcher sees each keystroke.
        binding.secondInputEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.checkInput()
        }

        binding.inputEdit.addTextChangedListener(viewModel.confirmationWatcher)
        binding.inputEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) viewModel.checkConfirmation()
        }

        // Highlights the title span between offsets 28 and 39 using color ColorRes2.D.
        highlightSpans(
            binding.titleText,
            requireActivity(),
            listOf(Pair(28, 39)),
            ColorRes2.D,
            true
        )

        // Tapping the image reuses the onEvent override, which finishes the host activity.
        binding.imageView.setOnClickListener {
            onEvent()
        }

        binding.toolbarInclude.setOnClickListener {
            viewModel.submit()
        }
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the keyboard each time the fragment pauses.
        binding.root.closeKeyBoard()
    }

    override fun onEvent() {
        requireActivity().finish()
    }
}
