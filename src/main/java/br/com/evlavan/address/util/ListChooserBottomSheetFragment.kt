package br.com.evlavan.address.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.CoinSearchAdapter
import app.ui.ListLayoutBinding2
import app.ui.StringTable
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.ListChooserBottomSheetCallback
import app.ui.ListChooserSearchWatcher

class ListChooserBottomSheetFragment(
    private val itemResult: (String) -> Unit,
    private val title: String
) : BaseBottomSheetDialogFragment() {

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
    }

    /**
     * The selected item is handed to the adapter together with the list.
     */
    fun setItems(
        items: List<String>,
        selectedItem: String = StringTable.decodeString(34353)
    ) {
        adapter.submitItems(items, selectedItem)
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
        itemResult.invoke(value)
        // Reports the value first, then collapses. behavior is set in setUpBottomSheet, so this
        // must not run before onViewCreated.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun setupListeners() {
        binding.headerBinding.addTextWatcher(
            ListChooserSearchWatcher(this)
        )
    }

}
