/*
 * Custom snackbar body that inflates its own layout and offers setters for the title, subtitle,
 * message and close button. It implements the Material content callback, so when the snackbar
 * animates it in, the indicator icon pops from zero to full scale. Each field treats empty input
 * differently: an empty title falls back to a default string, an empty subtitle keeps its space
 * but turns invisible, and a blank message is removed from the layout.
 */
package app.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback

class SnackbarContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    init {
        inflate(context, LayoutIds4.snackbarContentView, this)
        // Children may draw into the padding area instead of being clipped at its edge.
        clipToPadding = false
    }

    /**
     * The delay and duration supplied by the snackbar are ignored. The animation always runs for
     * 600 ms, and the overshoot interpolator makes the icon grow slightly past full size before it
     * settles.
     */
    override fun animateContentIn(delay: Int, duration: Int) {
        val ivIndicator = findViewById<ImageView>(ViewIdsDetail.snackbarIndicator)
        val scaleX = ObjectAnimator.ofFloat(ivIndicator, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(ivIndicator, View.SCALE_Y, 0f, 1f)

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = OvershootInterpolator()
        animatorSet.setDuration(600L)
        animatorSet.playTogether(scaleX, scaleY)
        animatorSet.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

    fun setTitle(title: String) {
        val tvTitle = findViewById<TextView>(ViewIdsDetail.snackbarTitle)!!
        tvTitle.text = title.ifEmpty {
            tvTitle.context.getString(StringIds.snackbarDefaultTitle)
        }
    }

    fun setSubtitle(subtitle: String) {
        val tvContent = findViewById<TextView>(ViewIdsDetail.snackbarContent)!!
        if (subtitle.isEmpty()) {
            // INVISIBLE keeps the row's space in the layout, whereas setMessage uses GONE and
            // removes it.
            tvContent.visibility = INVISIBLE
        } else {
            tvContent.text = subtitle
            tvContent.visibility = VISIBLE
        }
    }

    fun resetLayout() {
        val tvTitle = findViewById<TextView>(ViewIdsDetail.snackbarTitle)!!
        val tvContent = findViewById<TextView>(ViewIdsDetail.snackbarContent)!!
        // Adds a top margin of 16 to the content while the title is hidden. setTitle only sets
        // text, so it does not make the title visible again.
        tvContent.setMargins(top = 16)
        tvTitle.visibility = GONE
    }

    fun setCloseAction(snackbar: ThemedSnackbar) {
        val ivClose = findViewById<ImageView>(ViewIdsDetail.snackbarClose)!!
        // The snackbar to dismiss is captured here, so the close icon acts on the instance passed
        // to this call.
        ivClose.setOnClickListener { v: View? -> dismissSnackbar(snackbar) }
        ivClose.visibility = VISIBLE
    }

    fun dismissSnackbar(snackbar: ThemedSnackbar) {
        snackbar.dismiss()
    }

    fun setMessage(msg: String) {
        val tvMessage = findViewById<TextView>(ViewIdsDetail.snackbarMessage)!!

        // isBlank also treats text made only of whitespace as empty, unlike the isEmpty checks in
        // the other setters.
        if (msg.isBlank()) {
            tvMessage.visibility = GONE
        } else {
            tvMessage.visibility = VISIBLE
            tvMessage.text = msg
        }
    }
}
