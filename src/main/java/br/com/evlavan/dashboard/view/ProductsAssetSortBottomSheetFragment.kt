/*
 * Shows a bottom sheet of product sort options and hands the user's choice back to the caller
 * through the selected lambda. onCreateView inflates the binding, then onViewCreated wires the
 * close button and the list before expanding the sheet. The sheet setup reads the root view's
 * parent, so it runs only after the view exists.
 */
package br.com.evlavan.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import app.ui.ProductSortOption
import app.ui.ProductsAssetSortBinding
import app.ui.ProductsAssetSortCallback
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.dashboard.view.adapter.ProductsAssetSortAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ProductsAssetSortBottomSheetFragment(private val selectedSort: ProductSortOption?, private val listProductSort:List<ProductSortOption>, private val selected: (ProductSortOption) -> Unit) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ProductsAssetSortBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductsAssetSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        val parent: ViewParent? = requireView().parent
        // The behavior belongs to the container that holds this fragment's root view, which is why
        // the parent is used rather than the root.
        val bottomSheetBehavior = BottomSheetBehavior.from(parent as View)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a zero peek height, a collapsed sheet leaves nothing visible on screen.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.addBottomSheetCallback(
            ProductsAssetSortCallback(this)
        )
    }

    private fun initViews() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        showDataView()
    }

    private fun showDataView() {
        // A tapped option goes to the caller first, then the sheet closes; the current sort is
        // passed along to the adapter.
        val assetListAdapter = ProductsAssetSortAdapter({
            selected(it)
            dismissAllowingStateLoss()
        }, selectedSort)

        binding.recyclerView.setAdapter(assetListAdapter)
        assetListAdapter.setItems(listProductSort)
    }
}
