/*
 * Runs the resend-password screen: it inflates the layout, attaches watchers to the password field
 * and wires the buttons. A tap on resend opens a confirmation bottom sheet in the child fragment
 * manager. When that sheet posts its result, the screen asks the view model for a captcha. The
 * view model's result LiveData then drives onResult, which switches between the loading spinner,
 * an error snackbar and navigation to the settings screen.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import br.com.evlavan.login.view.ConfirmResendPasswordBottomSheetFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResendPasswordFragment : BaseScreenFragment() {
    private lateinit var binding: ResendPasswordBinding

    internal val viewModel: CaptchaViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ResendPasswordBinding.inflate(inflater, container, false)
        // Must run after binding is assigned, because every listener reads the lateinit binding
        // and would throw before then.
        setupListeners()
        return binding.root
    }

    private fun setupListeners() {
        binding.passwordInput.apply {
            addTextChangedListener(
                TextWatchers.createPairWatcher(EncodedStrings.get(3142), EncodedStrings.get(3143), binding.passwordInput),
            )
            addTextChangedListener(PasswordWatcher2(binding, this, this@ResendPasswordFragment))
        }

        binding.resendButton.setOnClickListener {
            navigator.showBottomSheet(childFragmentManager, ConfirmResendPasswordBottomSheetFragment())
        }
        // Registered on childFragmentManager, the same manager the bottom sheet is shown with, so
        // its result reaches this listener. The result bundle is ignored.
        childFragmentManager.setFragmentResultListener(ConfirmResendPasswordBottomSheetFragment.RESEND_REQUEST, viewLifecycleOwner) { _, _ ->
            viewModel.fetchCaptcha()
        }
        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        // Tied to viewLifecycleOwner, so results are delivered only while this view exists, which
        // keeps binding access in onResult valid.
        viewModel.resultLiveData.observe(viewLifecycleOwner, ::onResult)
    }

    private fun onResult(result: SealedBaseB) {
        when (result) {
            is LoadingEvent -> {
                // Loading hides the content. The failure and success branches both undo this by
                // hiding the spinner and showing the content again.
                binding.progressBar.showWithAnimation()
                binding.contentGroup.gone()
            }

            is RequestFailedEvent -> {
                binding.progressBar.hideWithAnimation()
                binding.contentGroup.visible()

                // The helper returns a nullable snackbar, and the trailing safe call displays it
                // only when one was created.
                ThemedSnackbar
                    .show(
                        binding.root,
                        getString(ResendPasswordStrings.snackbarTitle),
                        getString(ResendPasswordStrings.snackbarMessage),
                    )?.show()
            }

            is PasswordResetSent -> {
                binding.progressBar.hideWithAnimation()
                binding.contentGroup.visible()
                // PasswordResetSent is the success case and the only branch that leaves this screen,
                // using the parent's fragment manager and container.
                navigator.showFragment(
                    manager = parentFragmentManager,
                    fragment = SettingsFragment(),
                    id = ViewIdsMain.fragmentContainer,
                )
            }
        }
    }
}
