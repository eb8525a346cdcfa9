/*
 * Shows the trades of one asset: the AssetData comes from the fragment arguments and goes to both
 * the view model and the list adapter. The view model's results then drive which of the list,
 * error layout, progress bar and swipe spinner are visible. Build instances with newInstance so
 * the arguments bundle holds the asset, since onCreateView reads it with requireArguments. Pausing
 * cancels the fetch and resuming clears the loading flag.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.ui.AssetTradeViewModel.TradesResult.Error
import app.ui.AssetTradeViewModel.TradesResult.Loading
import app.ui.AssetTradeViewModel.TradesResult.Success
import br.com.evlavan.model.asset.AssetData
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssetDetailFragment : BaseScreenFragment() {
    private  lateinit var adapter: TradeListAdapter
    private  lateinit var binding: AssetDetailBinding
    private  lateinit var assetData: AssetData
    private  val viewModel: AssetTradeViewModel by viewModel()

    companion object {
        @JvmStatic
        fun newInstance(data: AssetData) =
            AssetDetailFragment().apply { arguments = args(data) }

        /** The asset of the page, under the key its getAssetData reads. */
        private fun args(data: AssetData) = Bundle().apply { putSerializable(ARG_ASSET, data) }

        // The class name serves as the bundle key, so writer and reader share one string.
        private val ARG_ASSET = AssetDetailFragment::class.java.name
    }

    /**
     * With no asset under the key, getSerializable yields null and the non-null cast throws.
     */
    private fun Bundle.getAssetData(): AssetData = getSerializable(ARG_ASSET) as AssetData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AssetDetailBinding.inflate(inflater, container, false)
        // The asset must be read before the adapter is built and before setUpViews hands it to the
        // view model.
        assetData = requireArguments().getAssetData()
        adapter = TradeListAdapter(assetData)
        setUpViews()
        observeState()
        return binding.root
    }

    private fun setUpViews() {
        with(viewModel) {
            setAsset(assetData)
        }
        with (binding){
            tradesList.adapter = adapter
            tradesList.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            // A tap on the error layout calls stopLoading rather than starting a refresh.
            errorLayout.root.setOnClickListener {
                viewModel.stopLoading()
            }
            swipeRefresh.setOnRefreshListener(){
                // A pull-to-refresh asks the view model to fetch again, and the result comes back
                // through observeState.
                viewModel.refresh()
            }
            swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
        }
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is not touched afterwards.
        viewModel.getResults().observe(viewLifecycleOwner) {
            when (it) {
                is Loading ->{
                    binding.tradesList.gone()
                    binding.errorLayout.root.gone()
                    // The progress bar gets the opposite flag of the swipe spinner, so the two
                    // indicators never receive the same state.
                    binding.progressBar.setVisibilityState(!it.isLoading())
                    binding.swipeRefresh.isRefreshing = it.isLoading()
                }
                is Success -> {
                    binding.errorLayout.root.gone()
                    binding.tradesList.visible()
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.gone()
                    // The items are copied into a List before the adapter receives them.
                    adapter.updateTrades(it.items().toList())
                }
                is Error ->{
                    binding.tradesList.gone()
                    binding.errorLayout.root.visible()
                    binding.swipeRefresh.isRefreshing = false
                    binding.progressBar.gone()
                    // Nothing is shown when no parent for the snackbar is found.
                    ThemedSnackbar.show(binding.root, message = getString(R.string.generic_error))?.show()
                }
            }
        }
    }


    override fun onPause() {
        // The fetch is cancelled before super.onPause, while the view model is still reachable.
        viewModel.cancelFetch()
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        // The loading flag is reset on every resume, including after a fetch that was cancelled in
        // onPause.
        viewModel.setLoading(false)
    }
}
