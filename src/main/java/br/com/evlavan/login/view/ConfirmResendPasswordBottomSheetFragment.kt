package br.com.evlavan.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ConfirmResendPasswordBinding
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

/**
 * The listener is held only by this instance and is not stored in arguments.
 */
class ConfirmResendPasswordBottomSheetFragment(
    private val resendListener: () -> Unit
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ConfirmResendPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ConfirmResendPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.resendButton.setOnClickListener {
            // Runs the listener before dismissing, so it fires while the sheet is still shown.
            resendListener.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }
}
