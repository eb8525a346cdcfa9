package br.com.evlavan.products.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.AssetSortOption
import app.ui.ItemListAdapter
import app.ui.ProductsAssetSortBinding
import app.ui.ProductsAssetSortCallback
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Shows listProductSort with selectedSort marked, reports the tapped item as a fragment result
 * under SORT_REQUEST, then closes itself. Both lists come from the arguments that newInstance sets,
 * so a sheet the fragment manager recreates keeps them.
 */
class ProductsAssetSortBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val selectedSort get() = requireArguments().getSerializable(SELECTED_SORT) as AssetSortOption?
    @Suppress("UNCHECKED_CAST")
    private val listProductSort get() = requireArguments().getSerializable(SORT_OPTIONS) as List<AssetSortOption>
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
            setFragmentResult(SORT_REQUEST, bundleOf(SELECTED_SORT to filter))
            // Runs after the result is set, so the choice is delivered before the sheet goes away.
            // Allowing state loss avoids an exception if state is already saved.
            dismissAllowingStateLoss()
        }, selectedSort)

        binding.recyclerView.adapter = sortAdapter
        sortAdapter.submitItems(listProductSort)
    }

    companion object {
        /** The request key of the result, which carries the chosen option under SELECTED_SORT. */
        const val SORT_REQUEST = "sort_request"
        const val SELECTED_SORT = "selected_sort"
        private const val SORT_OPTIONS = "sort_options"

        fun newInstance(selectedSort: AssetSortOption?, listProductSort: List<AssetSortOption>) =
            ProductsAssetSortBottomSheetFragment().apply {
                arguments = bundleOf(SELECTED_SORT to selectedSort, SORT_OPTIONS to ArrayList(listProductSort))
            }
    }
}
