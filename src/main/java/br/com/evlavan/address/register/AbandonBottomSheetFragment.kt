package br.com.evlavan.address.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.LinearRowBinding
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

/**
 * Calls abandonListener with false when the icon is tapped and true when the value text is tapped,
 * then dismisses the sheet.
 */
class AbandonBottomSheetFragment(
    private val abandonListener:(Boolean)-> Unit
) : BaseBottomSheetDialogFragment() {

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
                // The listener runs before dismiss(), while the sheet is still attached.
                abandonListener.invoke(false)
                dismiss()
            }

            it.valueText.setOnClickListener {
                abandonListener.invoke(true)
                dismiss()
            }
        }
    }
}
