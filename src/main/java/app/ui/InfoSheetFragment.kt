package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Zip code help sheet of SignupZipcodeFragment: a short text and a button that hands the screen
 * the result it listens for, so that it opens the disclaimer page.
 */
class InfoSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.signup_zipcode_info) })
            addView(MaterialButton(context).apply {
                setText(R.string.signup_zipcode_info_more)
                setOnClickListener {
                    setFragmentResult(
                        StringTable.decodeString(13619),
                        bundleOf(StringTable.decodeString(13592) to true)
                    )
                    dismiss()
                }
            })
        }
}
