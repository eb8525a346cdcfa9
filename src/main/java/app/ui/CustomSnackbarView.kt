/*
 * Provides the content layout for a custom snackbar. It inflates its own layout when built, offers
 * setters that fill the message, title and subtitle views, and wires a close icon to an
 * ActionSnackbar. As a ContentViewCallback, the Material snackbar calls animateContentIn when
 * showing it, which pops the icon in with a scale animation, while animateContentOut does nothing.
 * Each setter looks its view up by id on every call, so the layout inflated in init must already
 * be in place.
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

internal class CustomSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ContentViewCallback {

    private fun dismissOnClick(snackbarProxy: ActionSnackbar, view: View) {
        snackbarProxy.dismiss()
    }

    init {
        // Passing this as the root attaches the inflated children directly to this layout; turning
        // clipToPadding off lets children draw into the padding area.
        inflate(context, LayoutIds4.C, this)
        clipToPadding = false
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        val imageView = findViewById<ImageView>(CardViewIds.j)
        val scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 0f, 1f)
        val scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 0f, 1f)
        AnimatorSet().apply {
            // The overshoot pushes the scale briefly past 1 before it settles, and the set runs
            // for 600 ms starting at once.
            interpolator = OvershootInterpolator()
            setDuration(600)
            playTogether(scaleX, scaleY)
        }.start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
    }

    fun setMessage(text: String) {
        findViewById<TextView>(CardViewIds.aA)!!.let { textView: TextView ->
            textView.text = if (text.isNotEmpty()) text else textView.context.getString(StringIds.aa)
        }
    }

    fun setSubtitle(value: String) {
        val subtitleView = findViewById<TextView>(CardViewIds.ag)!!
        // An empty subtitle is hidden with GONE so it takes no layout space, and its old text is
        // left in place.
        if (value.isNotEmpty()) {
            subtitleView.text = value
            subtitleView.visibility = View.VISIBLE
        } else {
            subtitleView.visibility = View.GONE
        }
    }

    fun setTitle(value: String) {
        findViewById<TextView>(CardViewIds.c)!!.let { view: TextView ->
            if (value.isBlank()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                view.text = value
            }
        }
    }

    /**
     * Makes the close icon visible and has a tap on it dismiss the given snackbar.
     */
    fun setDismissAction(snackbarProxy: ActionSnackbar) {
        findViewById<ImageView>(CardViewIds.K).apply {
            setOnClickListener { dismissOnClick(snackbarProxy, it) }
            visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
