/*
 * Shows a bottom sheet whose subtitle renders an HTML-formatted message from string resources,
 * styled with a shared bottom-sheet theme. onCreateView inflates the binding and onViewCreated
 * then fills it, so setupView depends on that order. A tap on the content area dismisses the
 * sheet.
 */
package br.com.evlavan.signup.view.personalData

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import app.ui.BannerBinding
import app.ui.BottomSheetThemeHolder
import app.ui.StringRes
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class USPersonBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BannerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), BottomSheetThemeHolder.sequence).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        with(binding) {
            // Legacy mode separates HTML block elements with two newlines.
            subtitleView.text =
                HtmlCompat.fromHtml(getString(StringRes.usPersonMessage), HtmlCompat.FROM_HTML_MODE_LEGACY)
            // View-start alignment follows layout direction, so right-to-left locales align the
            // subtitle to the right.
            subtitleView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START

            contentView.setOnClickListener {
                dismiss()
            }
        }
    }
}
