/*
 * Shows a bottom-sheet dialog filled with an inflated loading layout, which a tap outside the
 * sheet does not close.
 */
package br.com.evlavan.token.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.LoadingBottomSheetBinding
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

class LoadingBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private var binding: LoadingBottomSheetBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Passing false leaves attaching the view to the dialog; binding stays null until this
        // runs.
        binding = LoadingBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only outside taps are blocked; the call is skipped when dialog is null.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
