package br.com.evlavan.login.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import app.ui.ConfirmResendPasswordBinding
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

/**
 * The resend is handed on as an empty fragment result under RESEND_REQUEST, which the parent listens
 * for, so a sheet the fragment manager recreates still reaches it.
 */
class ConfirmResendPasswordBottomSheetFragment : BaseBottomSheetDialogFragment() {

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
            // Sets the result before dismissing, so it is handed on while the sheet is still shown.
            setFragmentResult(RESEND_REQUEST, Bundle())
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val RESEND_REQUEST = "resend_request"
    }
}
