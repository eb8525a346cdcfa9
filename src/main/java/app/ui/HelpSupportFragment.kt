/*
 * Builds a help-and-support screen from an inflated detail-item layout, highlights the end of its
 * subtitle, and wires three tappable views to navigation. The rating view opens a web view whose
 * arguments carry the help-support link name. The thumbnail and action button both open the
 * welcome screen for a result. The binding must be assigned in onCreateView before the highlight
 * and listener setup run, because both read it.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import br.com.evlavan.core.views.navigator.factory.WebViewActivityFactory
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory

class HelpSupportFragment : BaseScreenFragment() {

    private lateinit var binding: DetailItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DetailItemBinding.inflate(inflater, container, false)

        highlightTrailingLink()
        setupClickListeners()

        return binding.root
    }

    private fun setupClickListeners() {
        binding.ratingView.setOnClickListener { openHelpWebView(it) }
        binding.thumbnail.setOnClickListener { onPrimaryButtonClick(it) }
        binding.actionButton.setOnClickListener { onSecondaryButtonClick(it) }
    }

    private fun openHelpWebView(view: View) {
        // The extra's value is the enum constant's name string, not the constant itself.
        navigateTo(
            requireActivity(),
            WebViewActivityFactory::class,
            bundleOf(StringTable.decodeString(47152) to HelpLink.HELP_SUPPORT.name)
        )
    }

    private fun onPrimaryButtonClick(view: View) {
        openWelcomeScreen()
    }

    private fun onSecondaryButtonClick(view: View) {
        openWelcomeScreen()
    }

    // Highlights the last 10 characters of the subtitle text.
    private fun highlightTrailingLink() {
        val subtitle = binding.subtitle
        val fullText = subtitle.text
        val endIndex = fullText.length
        // For a 25-character subtitle, this gives the single range 15 to 25.
        val startIndex = endIndex - 10

        val ranges = listOf(startIndex to endIndex)
        val context = requireContext()

        highlightSpans(subtitle, context, ranges, ColorRes.highlight, true)
    }

    private fun openWelcomeScreen() {
        // Passes no extras and requests a result from the welcome screen.
        navigateTo(
            requireActivity(),
            WelcomeActivityFactory::class,
            null,
            startForResult = true
        )
    }
}
