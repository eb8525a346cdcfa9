/*
 * Shows a bottom sheet offering a yearly yield report, with texts built from the requested year
 * and the one before. It also lets the user open the terms or request the report. The year arrives
 * in the fragment arguments from newInstance. onViewCreated fills the texts, configures the sheet
 * and then observes the report request. A success reloads items in the activity-scoped view model
 * and collapses the sheet, while an error shows a snackbar near the screen bottom.
 */
package br.com.evlavan.yield.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.ui.DepositOptionsViewModel
import app.ui.ResultStatus
import app.ui.StringDecoder
import app.ui.resources.StringTable
import app.ui.ThemedSnackbar
import app.ui.UserReportsViewModel
import app.ui.YieldBottomSheetCallback
import app.ui.YieldReportBottomSheetBinding
import app.ui.getNavigationBarHeight
import app.ui.gone
import app.ui.visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class YieldReportBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Shared with the host activity, so the loadItems and openTerms calls reach the activity's
     * instance.
     */
    private val yieldActivityViewModel: DepositOptionsViewModel by activityViewModels()
    /**
     * Scoped to this fragment through Koin; it holds the report request state.
     */
    private val viewModel: UserReportsViewModel by viewModel()

    /**
     * Stays null until setUpBottomSheet runs.
     */
    private var behavior: BottomSheetBehavior<View>? = null

    private lateinit var binding: YieldReportBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = YieldReportBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getLong yields 0 when the key is absent.
        val year = requireArguments().getYear()
        initViews(year)
        // Must run before observeReports so that behavior is already set if the observer fires at
        // once with a stored value.
        setUpBottomSheet(year)
        observeReports()
    }

    private fun initViews(year: Long) {
        // For example, 2023 gives a range of 2022 to 2023 in every formatted text.
        val minYear = year.toInt() - 1
        val maxYear = year.toInt()
        binding.title.text = getString(StringTable.titleWithYears, minYear, maxYear)
        binding.subtitle.setText(StringTable.subtitle)
        binding.period.text = getString(StringTable.periodWithYears, minYear, maxYear)
        binding.footnote.text = getString(StringTable.footnoteWithYears, minYear, maxYear)
    }

    private fun observeReports() {
        with(viewModel.reports) {
            observe(viewLifecycleOwner) {
                when (it.status) {
                    ResultStatus.LOADING -> binding.loadingView.visible()
                    ResultStatus.SUCCESS -> {
                        // The sheet is not dismissed here; it only collapses.
                        yieldActivityViewModel.loadItems()
                        behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    ResultStatus.ERROR, ResultStatus.FAILURE -> {
                        binding.loadingView.gone()
                        // The snackbar is attached to the dialog's window when there is one,
                        // otherwise to the sheet's own root.
                        ThemedSnackbar.show(
                            this@YieldReportBottomSheetFragment.dialog?.window?.decorView
                                ?: binding.root,
                            getString(StringTable.errorMessage)
                        )?.let { snackBar ->
                            val parentLocation = getScreenMetrics().second.toInt()
                            // Pushes the snackbar down to the bottom of the screen, clear of the navigation bar
                            snackBar.view.layoutParams = ConstraintLayout.LayoutParams(
                                snackBar.view.layoutParams.width,
                                snackBar.view.layoutParams.height
                            ).apply {
                                // The top margin is the second value from getScreenMetrics minus
                                // twice the navigation bar height, for example 2000 - 2×48 = 1904.
                                setMargins(0, parentLocation - (binding.root.getNavigationBarHeight() * 2), 0, 0)
                            }
                            snackBar.show()
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun setUpBottomSheet(year: Long) {
        // The fragment's view sits inside the dialog's sheet container, and that container is what
        // BottomSheetBehavior.from expects.
        val parent = requireView().parent as View
        behavior = BottomSheetBehavior.from(parent).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With a peek height of 0, the collapsed state leaves no part of the sheet visible.
            peekHeight = 0
            addBottomSheetCallback(YieldBottomSheetCallback(this@YieldReportBottomSheetFragment))
        }

        binding.termsButton.setOnClickListener { yieldActivityViewModel.openTerms() }
        // Requests the report for the same year that the texts were built from.
        binding.reportButton.setOnClickListener { viewModel.fetchReportsForYear(year) }
    }

    companion object {
        // Assigned by the string decoder when the class is initialised.
        private val EXTRA_YEAR: String? = null

        init {
            StringDecoder.decodeFields(YieldReportBottomSheetFragment::class.java, 1203)
        }

        /**
         * Both this reader and newInstance use EXTRA_YEAR, which the init block must have assigned
         * before either runs.
         */
        private fun Bundle.getYear(): Long = getLong(EXTRA_YEAR)

        fun newInstance(year: Long): YieldReportBottomSheetFragment {
            return YieldReportBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_YEAR, year)
                }
            }
        }
    }
}
