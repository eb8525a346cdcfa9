/*
 * Binds the review sheet's views to typed fields. inflate creates the layout and hands its root to
 * bind. bind finds each of the eight child views with ViewCompat.requireViewById, so a missing id
 * throws IllegalArgumentException, and it casts the root to ConstraintLayout for getRoot.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputLayout

/**
 * View binding of R.layout.review_bottom_sheet: the app-rating sheet's stars, the grade's texts
 * and tags, the comment field and the submit button, and the group dimmed while sending.
 */
class ReviewBottomSheetBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val commentInput: EditText,
    @JvmField val descriptionText: TextView,
    @JvmField val errorLayout: TextInputLayout,
    @JvmField val questionText: TextView,
    @JvmField val ratingBar: RatingBar,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val referencedHelper: ConstraintHelper,
    @JvmField val submitButton: Button
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ReviewBottomSheetBinding {
            // Never attaches during inflation, so bind gets the sheet's own root. With
            // attachToParent true and a null parent, the view is simply not added.
            val root = inflater.inflate(R.layout.review_bottom_sheet, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        /**
         * Each requireViewById result takes its type from the matching constructor parameter, so a
         * view of the wrong class fails with ClassCastException here.
         */
        @JvmStatic
        fun bind(rootView: View): ReviewBottomSheetBinding = ReviewBottomSheetBinding(
            rootView as ConstraintLayout,
            ViewCompat.requireViewById(rootView, R.id.comment_input),
            ViewCompat.requireViewById(rootView, R.id.description_text),
            ViewCompat.requireViewById(rootView, R.id.error_layout),
            ViewCompat.requireViewById(rootView, R.id.question_text),
            ViewCompat.requireViewById(rootView, R.id.rating_bar),
            ViewCompat.requireViewById(rootView, R.id.recycler_view),
            ViewCompat.requireViewById(rootView, R.id.referenced_helper),
            ViewCompat.requireViewById(rootView, R.id.submit_button)
        )
    }
}
