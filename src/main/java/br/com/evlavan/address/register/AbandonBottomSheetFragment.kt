package br.com.evlavan.address.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.LinearRowBinding
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

/**
 * Sets a fragment result under ABANDON_REQUEST, with false under ABANDON when the icon is tapped and
 * true when the value text is tapped, then dismisses the sheet. The parent listens for it, so a
 * sheet the fragment manager recreates still reaches it.
 */
class AbandonBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: LinearRowBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LinearRowBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        binding.let {
            it.iconView.setOnClickListener {
                // The result is set before dismiss(), while the sheet is still attached.
                setFragmentResult(ABANDON_REQUEST, bundleOf(ABANDON to false))
                dismiss()
            }

            it.valueText.setOnClickListener {
                setFragmentResult(ABANDON_REQUEST, bundleOf(ABANDON to true))
                dismiss()
            }
        }
    }

    companion object {
        const val ABANDON_REQUEST = "abandon_request"
        const val ABANDON = "abandon"
    }
}
