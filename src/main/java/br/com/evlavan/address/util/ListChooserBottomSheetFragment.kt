package br.com.evlavan.address.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.ui.CoinSearchAdapter
import app.ui.ListLayoutBinding2
import app.ui.StringTable
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.ListChooserBottomSheetCallback
import app.ui.ListChooserSearchWatcher

/**
 * Lists the items that setItems hands it under its title, and sets the tapped one under ITEM as a
 * fragment result whose request key is the tag the sheet is shown with. Title and items are kept in
 * the arguments, so a sheet the fragment manager recreates keeps them and still reaches its parent.
 */
class ListChooserBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val title get() = requireArguments().getString(TITLE)
    private lateinit var binding: ListLayoutBinding2
    @JvmField
    val adapter: CoinSearchAdapter = CoinSearchAdapter(::choseItem)
    private lateinit var behavior: BottomSheetBehavior<View>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListLayoutBinding2.inflate(
            inflater, container, false
        )
        return binding.getRoot()
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setUpBottomSheet()
        setupListeners()
    }

    private fun initView() {
        binding.let {
            it.titleView.text = title
            it.listView.adapter = adapter
        }
        adapter.submitItems(requireArguments().getStringArrayList(ITEMS)!!, requireArguments().getString(SELECTED_ITEM)!!)
    }

    /**
     * The selected item is handed to the adapter together with the list, once the view is created.
     */
    fun setItems(
        items: List<String>,
        selectedItem: String = StringTable.decodeString(34353)
    ) {
        requireArguments().putStringArrayList(ITEMS, ArrayList(items))
        requireArguments().putString(SELECTED_ITEM, selectedItem)
    }

    private fun setUpBottomSheet() {
        // requireView() throws until onCreateView has returned, so this must run from
        // onViewCreated. from() requires the parent to carry a BottomSheetBehavior.
        val bottomSheet = requireView().parent as View
        behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of 0, the collapsed state shows nothing, so collapsing hides the
        // sheet.
        behavior.peekHeight = 0
        behavior.addBottomSheetCallback(ListChooserBottomSheetCallback(this))

        val (width, height) = getScreenMetrics()
        // Fixes the sheet at 90% of screen height, e.g. 2000 px gives 1800 px.
        binding.root.layoutParams = FrameLayout.LayoutParams(width, (height * 0.90).toInt())
    }

    private fun choseItem(value: String) {
        setFragmentResult(requireNotNull(tag), bundleOf(ITEM to value))
        // Reports the value first, then collapses. behavior is set in setUpBottomSheet, so this
        // must not run before onViewCreated.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun setupListeners() {
        binding.headerBinding.addTextWatcher(
            ListChooserSearchWatcher(this)
        )
    }

    companion object {
        private const val TITLE = "title"
        private const val ITEMS = "items"
        private const val SELECTED_ITEM = "selected_item"
        const val ITEM = "item"

        fun newInstance(title: String) = ListChooserBottomSheetFragment().apply { arguments = bundleOf(TITLE to title) }
    }
}
