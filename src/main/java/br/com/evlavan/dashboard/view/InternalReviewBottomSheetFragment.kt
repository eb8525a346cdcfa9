/*
 * A bottom sheet collects a star rating, tags and a comment, then submits them through
 * EvaluationViewModel. The grades passed to newInstance are stored in the arguments, and each
 * rating change looks up the matching grade to fill the question, the description and the tag
 * list. The view model's events drive three states: load dims and disables the form, error
 * restores it and shows a snackbar, and success restores it, collapses the sheet and sets the
 * REVIEW_SENT result. setUpBottomSheet runs before initView, so behavior is assigned before the
 * observers that can reach success are registered.
 */
package br.com.evlavan.dashboard.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import app.ui.BottomSheetDismissCallback2 as BottomSheetDismissCallback
import app.ui.DrawableRes
import app.ui.SheetDismissed as Error
import app.ui.EvaluationViewModel
import app.ui.Unspecified2 as Loading
import app.ui.ReviewBottomSheetBinding
import app.ui.StringPool
import app.ui.resources.StringTable
import app.ui.EmptyRoute as Success
import app.ui.ThemedSnackbar
import app.ui.getNavigationBarHeight
import app.ui.visible
import br.com.evlavan.core.base.BaseBottomSheetDialogFragment
import br.com.evlavan.dashboard.view.adapter.ReviewTextAdapter
import br.com.evlavan.model.user.EvaluationGradesData
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

class InternalReviewBottomSheetFragment : BaseBottomSheetDialogFragment() {

    // From the arguments that newInstance sets, so a sheet the fragment manager recreates keeps it.
    private val evaluationGradesData get() = requireArguments().getSerializable(GRADES) as EvaluationGradesData
    /**
     * Assigned in setUpBottomSheet and used later by success to hide the sheet.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var binding: ReviewBottomSheetBinding
    private val viewModel: EvaluationViewModel by viewModel()

    /**
     * The view is inflated without being attached; the dialog attaches the root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpBottomSheet()
        initView()

        // This runs on every view creation, so a recreated sheet logs the event again.
        analytics.logEvent(
            StringPool.get(55188),
            mapOf(StringPool.get(55189) to StringPool.get(55190))
        )
    }

    private fun setUpBottomSheet() {
        // The parent of the root is the dialog's sheet container, which is what
        // BottomSheetBehavior.from expects; the view is only attached here, not in onCreateView.
        val bottomSheet = requireView().parent as View
        behavior = BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // With a peek height of 0, the collapsed state shows nothing of the sheet.
            peekHeight = 0
            addBottomSheetCallback(BottomSheetDismissCallback(this@InternalReviewBottomSheetFragment))
        }

        val (screenWidth, screenHeight) = getScreenMetrics()
        // The root is sized to 90% of the screen height, so a 1080x2400 screen gives 1080 by 2160.
        binding.root.layoutParams = FrameLayout.LayoutParams(screenWidth, (screenHeight * 0.90).toInt())
    }

    private fun initView() = with(binding){
        // The adapter is a property created with the fragment, so it already exists here even
        // though it is declared further down.
        recyclerView.adapter = adapter
        (recyclerView.layoutManager as FlexboxLayoutManager).justifyContent = JustifyContent.CENTER

        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            submitButton.isEnabled = true
            questionText.visible()
            recyclerView.visible()
            viewModel.setScore(score = rating.toInt())
            // The rating is truncated, so 3.5 stars matches note 3. If no grade has that note, the
            // score is still set but the texts and tags keep their earlier values.
            evaluationGradesData.gradesList.firstOrNull { it.note == rating.toInt() }?.let { item ->
                questionText.text = item.question
                descriptionText.text = item.description
                adapter.setItems(item.subjects.map { it.name })
            }
        }

        // Each edit of the comment is sent to the presenter that the view model creates.
        commentInput.addTextChangedListener(viewModel.createPresenter())

        submitButton.setOnClickListener {
            analytics.logEvent(StringPool.get(55171), mapOf(StringPool.get(55172) to StringPool.get(55173)))
            viewModel.submit()
        }

        // The observer is bound to viewLifecycleOwner, so it stops with the view; any other event
        // type is ignored.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Loading -> load()
                is Error -> error()
                is Success -> success()
                else -> Unit
            }
        })

        // When true, the length-limit message is shown; when false, the error display is switched
        // off.
        viewModel.submitting.observe(viewLifecycleOwner){ inputValid ->
            errorLayout.isErrorEnabled = inputValid
            if (inputValid)
                errorLayout.error = getString(StringTable.error_message_limit)
        }
    }

    private fun load() = with(binding) {
        // Each view listed by the helper is dimmed to 20% and disabled; the !! throws if an id is
        // not found under root. The list and the question are dimmed but not disabled.
        referencedHelper.referencedIds.forEach { id ->
            root.findViewById<View>(id)!!.alpha = 0.2f
            root.findViewById<View>(id)!!.isEnabled = false
        }
        recyclerView.alpha = 0.2f
        questionText.alpha = 0.2f

        val str = StringBuilder(StringPool.get(55176)).append(getString(StringTable.loading_button_text)).toString()
        val spannable = SpannableString(str)
        val begin = 0
        // The span covers only index 0, the first character of the text.
        val end = 1

        var drawableArrow = ContextCompat.getDrawable(requireContext(), DrawableRes.loading_icon)
        drawableArrow?.setBounds(0, 0, drawableArrow.intrinsicWidth, drawableArrow.intrinsicHeight)
        // setBounds was skipped for a null drawable, and this !! then throws.
        drawableArrow = drawableArrow!!
        // The first character of the text is replaced by the icon
        val align = ImageSpan(drawableArrow, ImageSpan.ALIGN_BOTTOM)
        spannable.setSpan(align, begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        submitButton.text = spannable
    }

    private fun error() = with(binding) {
        // These steps undo exactly what load changed.
        referencedHelper.referencedIds.forEach { id ->
            root.findViewById<View>(id)!!.alpha = 1f
            root.findViewById<View>(id)!!.isEnabled = true
        }
        recyclerView.alpha = 1f
        questionText.alpha = 1f
        submitButton.text = getString(StringTable.submit_button_text)
        // The window's decor view spans the whole dialog; root is used only when there is no
        // dialog or window.
        val target = dialog?.window?.decorView ?: root

        ThemedSnackbar.show(
            view = target,
            message = getString(StringTable.generic_error_evaluation),
            subtitle = getString(StringTable.review_later),
        )?.apply {
            // Places the snackbar near the bottom of the screen, above the navigation bar
            val navigationButtonHeight = root.getNavigationBarHeight()
            val screenHeight = getScreenMetrics().second
            // With a 2400 screen and a 126 navigation bar, the top margin is 2400 - 252 = 2148.
            val marginTopForElement = screenHeight - (2 * navigationButtonHeight)
            // The new params keep only the snackbar view's width and height; any other layout
            // settings it had are replaced.
            val layoutParams = ConstraintLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height)
            layoutParams.setMargins(0, marginTopForElement, 0, 0)
            view.layoutParams = layoutParams
        }?.show()
    }

    private fun success() = with(binding) {
        referencedHelper.referencedIds.forEach { id ->
            root.findViewById<View>(id)!!.alpha = 1f
            root.findViewById<View>(id)!!.isEnabled = true
        }
        recyclerView.alpha = 1f
        questionText.alpha = 1f
        submitButton.text = getString(StringTable.submit_button_text)
        // Because the peek height is 0, collapsing removes the sheet from view before the success
        // result is set.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The bundle is empty; listeners rely on the key alone.
        setFragmentResult(REVIEW_SENT, Bundle())
    }

    /**
     * chosenItems is passed as the callback the adapter calls when the tag selection changes.
     */
    private val adapter = ReviewTextAdapter(::chosenItems)

    internal fun chosenItems(item: List<String>) {
        // The view model's tags are replaced by the whole current selection, not merged with it.
        viewModel.replaceTags(item)
    }

    companion object {
        private const val GRADES = "grades"

        /** The request key of the empty result that a sent review sets. */
        const val REVIEW_SENT = "review_sent"

        init {
            // Registers this class with the encoded string pool
            StringPool.register(InternalReviewBottomSheetFragment::class.java, 231)
        }

        /**
         * Only this factory supplies GRADES; a sheet built without it throws in requireArguments
         * when evaluationGradesData is first read.
         */
        fun newInstance(evaluationGradesData: EvaluationGradesData) =
            InternalReviewBottomSheetFragment().apply { arguments = bundleOf(GRADES to evaluationGradesData) }
    }
}
