/*
 * Shows a prompt whose subtitle is filled from a terms URL read out of the fragment arguments, and
 * handles three taps: back finishes the host activity, done logs an analytics event and then
 * finishes it, and retry asks the view model to open the terms. Because the view model comes from
 * activityViewModels, it is shared with the host activity and other fragments in it.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels

class RenewPromptFragment : BaseScreenFragment() {

    private lateinit var binding: CardItemBinding

    /**
     * Scoped to the activity, so the retry action goes through the same instance the host activity
     * holds.
     */
    private val viewModel: DepositOptionsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardItemBinding.inflate(inflater, container, false)
        bindViews()
        return binding.root
    }

    private fun bindViews() {
        binding.iconImage.setOnClickListener { onBackClick(it) }
        binding.contentView.setOnClickListener { onDoneClick(it) }
        binding.footerText.setOnClickListener { onRetryClick(it) }

        // requireArguments throws IllegalStateException when the fragment was created without a
        // bundle, so callers must always pass arguments.
        val termsUrl = readTermsUrl(requireArguments())
        binding.subtitleText.text = getString(R.string.terms_content, termsUrl)
    }

    private fun onDoneClick(view: View) {
        analytics.logEvent(
            EncodedStrings.decode(2482),
            mapOf(EncodedStrings.decode(2483) to EncodedStrings.decode(2484))
        )
        requireActivity().finish()
    }

    private fun onBackClick(view: View) {
        requireActivity().finish()
    }

    private fun onRetryClick(view: View) {
        viewModel.openTerms()
    }

    companion object : FragmentArgs() {
        // Registers this class with the string table before any lookups.
        init {
            EncodedStrings.register(RenewPromptFragment::class.java, 1051)
        }

        private const val ARG_TERMS_URL = "termsUrl"
        private val tag: String? = null

        fun readTermsUrl(arguments: Bundle): String = readStringArg(arguments)
    }
}
