package br.com.evlavan.products.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.AssetSortOption
import app.ui.ItemListAdapter
import app.ui.ProductsAssetSortBinding
import app.ui.ProductsAssetSortCallback
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shows listProductSort with selectedSort marked, reports the tapped item through selected, then
 * closes itself.
 */
class ProductsAssetSortBottomSheetFragment(
    private val selectedSort: AssetSortOption?,
    private val listProductSort: List<AssetSortOption>,
    private val selected: (AssetSortOption) -> Unit
) : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ProductsAssetSortBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProductsAssetSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setUpBottomSheet()
    }

    private fun setUpBottomSheet() {
        // The fragment's root view sits inside the bottom sheet container, so its parent carries
        // the behavior. This needs the view attached, which is why it runs from onViewCreated.
        BottomSheetBehavior.from(requireView().parent as View).run {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With a zero peek height, dragging the sheet down leaves no partial strip on screen.
            peekHeight = 0
            addBottomSheetCallback(ProductsAssetSortCallback(this@ProductsAssetSortBottomSheetFragment))
        }
    }

    private fun initViews() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        showDataView()
    }

    private fun showDataView() {
        val sortAdapter = ItemListAdapter({ filter ->
            selected.invoke(filter)
            // Runs after selected, so the choice is delivered before the sheet goes away. Allowing
            // state loss avoids an exception if state is already saved.
            dismissAllowingStateLoss()
        }, selectedSort)

        binding.recyclerView.adapter = sortAdapter
        sortAdapter.submitItems(listProductSort)
    }
}
