/*
 * Shows one asset's orders in a swipe-to-refresh list with a filter control and an open/closed
 * toggle, all driven by OrdersViewModel. onCreateView inflates the binding and runs setupViews,
 * which passes the asset from the arguments to the view model and builds the adapter. Only then
 * are the three LiveData observers attached, because their handlers use the binding and the
 * adapter. View events come from events2, list results from ordersLiveData and cancel outcomes
 * from cancelResults, and each handler shows or hides the same loading, error, empty and list
 * views. Bottom sheet callbacks pass the user's choices back to the view model.
 */
package app.ui

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType
import br.com.evlavan.components.view.simpleListBottomSheet.SimpleListBottomSheetType
import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.model.asset.AssetData
import br.com.evlavan.model.order.OrderFilterType
import br.com.evlavan.model.order.OrderStatus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderDetailFragment : BaseScreenFragment(),
    BottomSheetActionListener,
    BottomSheetSelectListener {

    companion object {
        /** The orders page of the asset; [AssetFeeFragments] writes and reads its arguments. */
        @JvmStatic
        fun newInstance(data: AssetData) = AssetFeeFragments.newInstance(data)
    }

    /**
     * Obtained through Koin's viewModel delegate, so the instance is scoped to this fragment and
     * kept across configuration changes.
     */
    private val viewModel by viewModel<OrdersViewModel>()
    /**
     * Assigned in onCreateView. Any handler that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: OrderDetailBinding
    /**
     * Created in setupViews. observeOrders calls submit on it, so setupViews must run before that
     * observer fires.
     */
    internal lateinit var adapter: OrderListAdapter

    private fun onRefresh() = viewModel.start2()

    /**
     * These handlers take an unused View only so they can be passed as View.OnClickListener method
     * references in setupViews.
     */
    private fun onEmptyClick(view: View) = viewModel.restart()

    private fun onCancelClick(view: View) = viewModel.showError()

    private fun onRetryClick(view: View) = viewModel.showError()

    private fun onFilterClick(view: View) = viewModel.toggleOrderStatus()

    override fun onResume() {
        super.onResume()

        viewModel.setPolling(active = false)
    }

    override fun onPause() {
        viewModel.stopPolling()

        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OrderDetailBinding.inflate(inflater, container, false)

        setupViews()

        // Each observer is bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // and resume for a new view.
        observeActions()
        observeOrders()
        observeTradeResults()

        return binding.root
    }

    /**
     * Returns a fixed map of two entries, with keys and values taken from decodeString ids.
     */
    override fun getAnalyticsParams(): Map<String, String> =
        mapOf(decodeString(17028) to decodeString(17029), decodeString(17030) to decodeString(17031))

    override fun onBottomSheetAction(type: SimpleBottomSheetType) {
        BottomSheetHelper.applySheetStyle(this, type)
    }

    override fun onBottomSheetDismissed(type: SimpleBottomSheetType) {
        // The sheet type is passed through unchanged, so the view model can tell which sheet
        // closed.
        viewModel.onBottomSheetResult(type = type)
    }

    override fun onOptionSelected(position: Int, type: SimpleListBottomSheetType) {
        // Position is the row index in the list built for PageIndex, and that index equals an
        // OrderFilterType ordinal.
        viewModel.setFilter(position)
    }

    private fun observeActions() = viewModel.events2.observe(
        viewLifecycleOwner,
        {
            when (it) {
                is OrderTypeFilter -> with(binding) {
                    // The NONE filter clears both tint and label, so the control shows no active
                    // filter.
                    if (it.orderTypeFilter == OrderFilterType.NONE.ordinal) {
                        filterIcon.imageTintList = null
                        filterText.text = null
                    } else {
                        filterIcon.imageTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(requireContext(), SelectedColorRes.accent)
                        )

                        // The array is indexed by ordinal, so orderFilters needs at least as many
                        // entries as OrderFilterType has values.
                        filterText.text = resources.getStringArray(ArrayRes.orderFilters)[it.orderTypeFilter]
                    }

                }
                is PageIndex -> navigator.showBottomSheet(
                    childFragmentManager,
                    SimpleListBottomSheetFragment.newInstance(
                        currentIndex = it.index,
                        type = SimpleListBottomSheetType.OrdersType(
                            title = getString(TradeOrderStrings.orderFilterTitle),
                            orders = OrderFilterType.values().map { filterType ->
                                resources.getStringArray(ArrayRes.orderFilters)[filterType.ordinal]
                            }
                        )
                    )
                )
                is ConfirmOrderCancel -> navigator.showBottomSheet(
                    fragmentManager = childFragmentManager,
                    fragmentSheet = SimpleBottomSheetDialog.newInstance(
                        type = SimpleBottomSheetType.CancelOrder(),
                        isCancelable = false
                    )
                )
                is OrdersLoading -> with(binding) {
                    gone(errorLayout.root)
                    gone(emptyLayout.root)

                    // Example: isRefresh true shows the swipe spinner and hides progressBar; false
                    // hides swipeRefresh and shows the full progress bar instead.
                    swipeRefresh.setVisibilityState(isVisible = it.isRefresh)
                    progressBar.setVisibilityState(isVisible = !it.isRefresh)
                    swipeRefresh.isRefreshing = it.isRefresh
                }
                is OrderStatusChangedEvent -> with(binding) {
                    headerTitle.setText(if (it.status == OrderStatus.OPEN) TradeOrderStrings.openOrdersTitle else TradeOrderStrings.closedOrdersTitle)
                    statusToggle.setText(if (it.status == OrderStatus.OPEN) TradeOrderStrings.openOrdersToggle else TradeOrderStrings.closedOrdersToggle)
                }
            }
        }
    )

    private fun observeOrders() = viewModel.ordersLiveData.observe(
        viewLifecycleOwner,
        {
            when (it.status) {
                // ERROR and FAILURE are handled the same here, unlike in cancelResults, where they
                // get different UI.
                ResourceStatus.ERROR, ResourceStatus.FAILURE -> with(binding) {
                    visible(errorLayout.root)
                    gone(emptyLayout.root)
                    visible(swipeRefresh)
                    gone(progressBar)

                    swipeRefresh.isRefreshing = false
                    ThemedSnackbar.show(
                        root,
                        message = getString(TradeOrderStrings.genericError)
                    )?.show()
                }
                ResourceStatus.SUCCESS -> with(binding) {
                    gone(errorLayout.root)
                    // Null data leaves the empty and list views as they were; only the progress
                    // indicators below are cleared.
                    it.data?.run {
                        if (isNotEmpty()) {
                            adapter.submit(this)
                            gone(emptyLayout.root)
                            visible(swipeRefresh)
                        } else if (isEmpty()) {
                            gone(swipeRefresh)
                            visible(emptyLayout.root)

                            // The texts depend on the view model's current orderStatus when the
                            // result arrives; any status other than OPEN uses the closed-orders
                            // texts.
                            emptyLayout.titleText.setText(
                                when (viewModel.orderStatus) {
                                    OrderStatus.OPEN -> TradeOrderStrings.emptyOpenOrdersTitle
                                    else -> TradeOrderStrings.emptyClosedOrdersTitle
                                }
                            )

                            // This replaces the asset-specific message set once in setupViews.
                            emptyLayout.messageText.setText(
                                when (viewModel.orderStatus) {
                                    OrderStatus.OPEN -> TradeOrderStrings.emptyOpenOrdersMessage
                                    else -> TradeOrderStrings.emptyClosedOrdersMessage
                                }
                            )
                        }
                    }

                    // Runs for both empty and non-empty results, so no loading indicator stays
                    // visible after a success.
                    gone(progressBar)
                    swipeRefresh.isRefreshing = false
                }
                else -> Unit
            }
        }
    )

    private fun observeTradeResults() {
        viewModel.cancelResults.observe(
            viewLifecycleOwner,
            {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        // Either data or order may be null; orderType then falls to the generic
                        // message, and a null coinPair is still passed as the format argument.
                        val orderData = it.data?.order
                        // order type 1 has its own confirmation message
                        val stringId = when (orderData?.orderType) {
                            1 -> TradeOrderStrings.orderCanceledTypeOne
                            else -> TradeOrderStrings.orderCanceled
                        }

                        SnackbarFactory.create(
                            anchorView = binding.root,
                            message = getString(stringId, orderData?.coinPair)
                        )?.show()

                        // The event is recorded only after a successful cancel.
                        analytics.trackEvent(Action.CLICK, Category.TRADE, decodeString(15758))
                    }
                    // A business error opens a sheet the user cannot dismiss, while FAILURE below
                    // shows only a snackbar.
                    ResourceStatus.ERROR -> {
                        navigator.showBottomSheet(
                            fragmentManager = childFragmentManager,
                            fragmentSheet = SimpleBottomSheetDialog.newInstance(
                                type = SimpleBottomSheetType.CancelOrderError(),
                                isCancelable = false
                            )
                        )
                    }
                    ResourceStatus.FAILURE -> {
                        ThemedSnackbar.show(
                            binding.root,
                            message = getString(TradeOrderStrings.genericError)
                        )?.show()
                    }
                    else -> Unit
                }
            }
        )
    }

    private fun setupViews() = with(binding) {
        // requireArguments throws if the fragment was created without arguments. The with block
        // brings AssetFeeFragments' getAssetData extension into scope.
        val assetData = with(AssetFeeFragments) { requireArguments().getAssetData() }
        // The asset is set before any observer is attached, so the view model has it before
        // results are delivered.
        viewModel.setAssetData(assetData)

        swipeRefresh.setOnRefreshListener(this@OrderDetailFragment::onRefresh)
        errorLayout.root.setOnClickListener(this@OrderDetailFragment::onEmptyClick)

        // Each row's action passes that order's coin pair and id to the view model as the cancel
        // target.
        adapter = OrderListAdapter(assetData) { viewModel.setCancelTarget(it.coinPair, it.orderId) }

        filterIcon.setOnClickListener(this@OrderDetailFragment::onCancelClick)
        filterText.setOnClickListener(this@OrderDetailFragment::onRetryClick)
        statusToggle.setOnClickListener(this@OrderDetailFragment::onFilterClick)
        ordersList.adapter = adapter
        ordersList.addItemDecoration(PaddingDecoration(this@OrderDetailFragment))

        swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), SelectedColorRes.accent))
        // The message is parsed as HTML so markup in the string resource is rendered.
        emptyLayout.messageText.text = Html.fromHtml(getString(TradeOrderStrings.emptyAssetMessage, assetData.name))

        statusToggle.setTextColor(ContextCompat.getColor(requireContext(), SelectedColorRes.accent))

        val transparent = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        val endColor = ContextCompat.getColor(requireContext(), ColorRes.gradientEnd)

        // The gradient runs from transparent at the top to endColor at the bottom, and the footer
        // uses the same solid endColor, so the list fades into the footer.
        val gradientBackgroundDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(transparent, endColor)
        )

        footer.setBackgroundColor(endColor)
        gradientView.background = gradientBackgroundDrawable

        // Open is the initial title; OrderStatusChangedEvent later sets it to match the toggled
        // status.
        headerTitle.setText(TradeOrderStrings.openOrdersTitle)
        filterText.setTextColor(ContextCompat.getColor(requireContext(), SelectedColorRes.accent))
    }
}
