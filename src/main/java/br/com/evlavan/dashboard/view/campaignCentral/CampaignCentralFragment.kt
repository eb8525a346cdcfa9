/*
 * Shows campaign cards in a snapping RecyclerView whose content follows the view model's
 * liveState. Each onStart and each retry tap call observeFlow. The observer then swaps adapters: a
 * placeholder while loading, a CampaignAdapter once campaigns arrive. It hides the list when the
 * feature is disabled and shows the error container on failure. The adapter's view and click
 * callbacks send analytics events, and a click also opens the card's CTA through the navigator.
 */
package br.com.evlavan.dashboard.view.campaignCentral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.PagerSnapHelper
import app.ui.BaseScreenFragment
import app.ui.CampaignAdapter
import app.ui.CampaignCentralBinding
import app.ui.CampaignsState
import app.ui.CampaignsFailed
import app.ui.CampaignPlaceholderAdapter
import app.ui.LoadedItems
import app.ui.CampaignCentralDisabled
import app.ui.StringTable
import app.ui.CampaignCentralViewModel
import app.ui.gone
import app.ui.visible
import br.com.evlavan.dashboard.view.adapter.CustomSpacesLayoutManager
import br.com.evlavan.domain.entity.campaign.CtaEntity
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import org.koin.androidx.viewmodel.ext.android.viewModel

class CampaignCentralFragment : BaseScreenFragment() {

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: CampaignCentralBinding
    private val viewModel: CampaignCentralViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CampaignCentralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeCampaignCentralCampaigns()
    }

    override fun onStart() {
        super.onStart()
        // Fetching here reloads campaigns every time the fragment becomes visible again, not only
        // on first creation.
        fetchCampaignCentralCampaigns()
    }

    private fun initViews() {
        binding.recyclerView.apply {
            layoutManager = CustomSpacesLayoutManager(requireContext())
            // Placeholder cards fill the list until the first state arrives.
            adapter = CampaignPlaceholderAdapter()
            // Makes scrolling settle on a single card at a time.
            PagerSnapHelper().attachToRecyclerView(this)
            setHasFixedSize(true)
        }

        binding.errorLayout.retryButton.setOnClickListener {
            fetchCampaignCentralCampaigns()
        }

    }

    private fun observeCampaignCentralCampaigns() {
        // Tied to the view lifecycle so updates stop once the view is destroyed and the binding is
        // never touched afterwards.
        viewModel.liveState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is LoadedItems -> {
                    hideError()
                    binding.recyclerView.adapter = CampaignPlaceholderAdapter()
                    binding.recyclerView.visible()
                }
                is CampaignsState -> {
                    hideError()
                    // A fresh adapter is built for every CampaignsState, wired to this fragment's
                    // analytics callbacks by function reference.
                    val adapter = CampaignAdapter(::onCampaignView, ::onCampaignClick)
                    binding.recyclerView.adapter = adapter
                    adapter.setCampaigns(it.campaigns)
                    binding.recyclerView.visible()
                }
                is CampaignCentralDisabled -> binding.recyclerView.gone()
                is CampaignsFailed -> showError()
            }
        })
    }

    /**
     * Public, so other code can trigger the same reload that onStart and retry use.
     */
    fun fetchCampaignCentralCampaigns() = viewModel.observeFlow()


    private fun onCampaignView(cardPosition: Int, campaignName: String) {
        analytics.trackEvent(
            Action.SCREEN_VIEW,
            Category.PLATFORM_HOME,
            StringTable.decode(8178) + cardPosition + StringTable.decode(8179) + campaignName
        )
    }

    private fun onCampaignClick(cardPosition: Int, cta: CtaEntity) {
        analytics.trackEvent(
            Action.CLICK,
            Category.PLATFORM_HOME,
            StringTable.decode(8175) + cardPosition + StringTable.decode(8176) + cta.eventLabel
        )
        // Opens the CTA using its command and link values.
        navigator.openLink(
            requireActivity(),
            cta.command.value,
            cta.link.value,
            false
        )
        trackIfWebViewLink(cta)
    }

    private fun trackIfWebViewLink(cta: CtaEntity) {
        // A blank command with a non-blank link counts as a web-view link and gets an extra event;
        // a non-blank command, or both blank, sends nothing.
        if (cta.command.value.isBlank() && cta.link.value.isNotBlank()) {
            analytics.trackEvent(
                Action.CLICK,
                Category.PLATFORM_WEBVIEW,
                StringTable.decode(8183) + cta.eventLabel
            )
        }
    }

    private fun hideError() {
        binding.recyclerView.visible()
        binding.errorContainer.gone()
    }

    private fun showError() {
        binding.recyclerView.gone()
        binding.errorContainer.visible()
    }

}
