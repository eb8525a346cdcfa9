package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * The referral card's sheet: its information and an OK button that closes it. onError is the host's report for a failure;
 * the sheet reports none, so its default lets the fragment manager recreate the sheet without it.
 */
class InfoBottomSheet(private val onError: () -> Unit = {}) : BaseBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.home_referral_info) })
            addView(MaterialButton(context).apply {
                setText(R.string.home_referral_ok)
                setOnClickListener { dismiss() }
            })
        }
}
