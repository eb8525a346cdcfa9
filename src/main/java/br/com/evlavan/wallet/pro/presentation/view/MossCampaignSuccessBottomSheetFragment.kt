/*
 * Shows a bottom sheet that closes itself when its avatar view is tapped, with no arguments,
 * analytics or shared state.
 */
package br.com.evlavan.wallet.pro.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.evlavan.core.base.BaseBottomSheetDialogFragment

import app.ui.ListItemBinding6

class MossCampaignSuccessBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ListItemBinding6

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = ListItemBinding6.inflate(inflater, container, false)

        binding.avatar.setOnClickListener {
            // Allowing state loss keeps a tap that arrives after the host saved its state from
            // throwing.
            this.dismissAllowingStateLoss()
        }

        return binding.root
    }
}
