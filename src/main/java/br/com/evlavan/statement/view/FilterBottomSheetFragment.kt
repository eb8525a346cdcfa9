/*
 * Shows a full-height bottom sheet that lists paged assets and reports the chosen one to its
 * parent fragment. onAttach takes the parent as the callback, and onViewCreated then wires the
 * list, the sheet behavior and two collectors that run with the view's lifecycle. The adapter's
 * load states drive the progress, error and list views, and the view model's paging data fills the
 * adapter. Tapping an item passes its code and name to the parent and dismisses the sheet.
 */
package br.com.evlavan.statement.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.AssetsSearchViewModel
import app.ui.BankAdapter
import app.ui.FilterBottomSheetBinding
import app.ui.FilterBottomSheetCallback
import app.ui.R
import app.ui.StatementFilterSearchWatcher
import app.ui.SignupCallback
import app.ui.StringTable
import app.ui.StyledButton
import app.ui.setVisibilityState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FilterBottomSheetBinding
    private var statementListener: SignupCallback? = null
    private lateinit var behavior: BottomSheetBehavior<View>
    val viewModel: AssetsSearchViewModel by viewModel()
    /**
     * Built on first use, so imageLoader is read only once the list is set up; each item click
     * hands the asset's name and code to onFilterSelected.
     */
    val adapter by lazy {
        BankAdapter(imageLoader) { asset ->
            onFilterSelected(asset.name, asset.code)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The sheet must be hosted by a parent fragment that implements SignupCallback; otherwise
        // attaching fails with an exception naming the host context's class.
        this.statementListener = try {
            parentFragment as SignupCallback
        } catch (e: ClassCastException) {
            throw ClassCastException(context.javaClass.simpleName + StringTable.get(53073))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must attach the adapter before the collectors start, so load states and
        // submitted pages reach the list.
        initViews()
        setUpBottomSheet()
        observePagingLoading()
        observePagingAssets()
    }

    private fun initViews() = binding.run {
        recycler.adapter = adapter
        // Retry asks the adapter to run its failed loads again; the !! throws if the retry
        // container has no retryButton.
        errorState.retryContainer.findViewById<StyledButton>(R.id.retryButton)!!.setOnClickListener {
            adapter.retry()
        }

        searchField.addTextChangedListener(StatementFilterSearchWatcher(this@FilterBottomSheetFragment))
    }

    private fun observePagingLoading() {
        adapter.loadStateFlow.onEach { loadState ->
            binding.progress.setVisibilityState(loadState.refresh is LoadState.Loading)
            binding.errorState.root.setVisibilityState(loadState.refresh is LoadState.Error)
            binding.recycler.setVisibilityState(loadState.refresh !is LoadState.Error)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observePagingAssets() {
        // submitData suspends while a generation is shown, and the collector stops when the view
        // is destroyed.
        viewModel.pagingData.onEach { pagingData ->
            adapter.submitData(pagingData)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setUpBottomSheet() {
        // The fragment's view sits inside the dialog's sheet container, which is the view that
        // BottomSheetBehavior controls.
        val parent = requireView().parent as View
        behavior = BottomSheetBehavior.from(parent).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 0
            addBottomSheetCallback(FilterBottomSheetCallback(this@FilterBottomSheetFragment))
        }
        // The container takes 90% of the screen height, e.g. a 2000 px tall screen gives an 1800
        // px sheet.
        val (width, height) = getScreenMetrics()
        binding.bottomSheetContainer.layoutParams = FrameLayout.LayoutParams(
            width,
            (height * PERCENT_SIZE_HEIGHT).toInt()
        )
    }

    internal fun onFilterSelected(name: String, id: String) {
        // The parent receives the id first and then the name.
        statementListener?.onFailure(id, name)
        // Closes the sheet even when the host state has already been saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        // Drops the reference to the parent fragment so the callback is not held after destroy.
        statementListener = null
        super.onDestroy()
    }

    companion object {
        private const val PERCENT_SIZE_HEIGHT = 0.90

        /**
         * Runs when the class is initialized, so the string entries exist before onAttach reads
         * one.
         */
        init {
            // Registers this class's entries in the encoded string table
            StringTable.register(FilterBottomSheetFragment::class.java, 1097)
        }
    }
}
