/*
 * One tutorial page that shows up to two deposit-status legends. toDisplayItem stores the pair in
 * the arguments under two keys, and onCreateView reads them back and binds each item to its card
 * and description. A missing item hides both of its views. Descriptions are rendered as HTML and
 * open their link in a browser when the link is non-empty.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import br.com.evlavan.deposit.presentation.StatusHelpItem

internal class StatusHelpFragment : BaseScreenFragment() {

    companion object {
        /** One tutorial page: the legend of a pair of deposit statuses. */
        fun toDisplayItem(items: Pair<StatusHelpItem, StatusHelpItem>): Fragment = StatusHelpFragment().apply {
            // These keys must match the ones onCreateView reads, or both items come back null and
            // both cards are hidden.
            arguments = bundleOf(decodeString(45139) to items.first, decodeString(45140) to items.second)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attachment to the fragment manager, which adds the returned root
        // itself.
        val binding = StatusHelpBinding.inflate(inflater, container, false)

        // Without arguments nothing is bound, and both cards stay as inflated.
        arguments?.let { args ->
            bindStatusItems(
                binding = binding,
                statusItems = args.getParcelable<StatusHelpItem>(decodeString(45139)) to
                            args.getParcelable<StatusHelpItem>(decodeString(45140))
            )
        }

        return binding.root
    }

    private fun bindStatusItems(
        binding: StatusHelpBinding,
        statusItems: Pair<StatusHelpItem?, StatusHelpItem?>
    ) {
        // The first item drives the first card's status and description. A null item hides both
        // views instead.
        statusItems.first?.let {
            binding.firstCard.applyStatus(it.status)
            bindDescription(binding.firstDescription, it.description, it.link)
        } ?: run {
            binding.firstCard.gone()
            binding.firstDescription.gone()
        }

        statusItems.second?.let {
            binding.secondCard.applyStatus(it.status)
            bindDescription(binding.secondDescription, it.description, it.link)
        } ?: run {
            binding.secondCard.gone()
            binding.secondDescription.gone()
        }
    }

    private fun bindDescription(
        descriptionView: TextView,
        descriptionText: String,
        linkUrl: String
    ) {
        // An empty link adds no click listener, so the text is not clickable.
        if (linkUrl.isNotEmpty()) {
            descriptionView.setOnClickListener {
                // The context is fetched at click time, and requireContext throws if the fragment
                // is no longer attached.
                val context = requireContext()
                BrowserLauncher.openUrl(context, linkUrl)
            }
        }

        descriptionView.setHtmlText(descriptionText)
    }

}
