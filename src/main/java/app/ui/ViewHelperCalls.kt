package app.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/*
 * The view helpers of ViewHelpersKt.kt in the form some screens call them: the view as the
 * argument, or the layout as the receiver.
 */

fun visible(view: View) = view.visible()

fun gone(view: View) = view.gone()

fun invisible(view: View) = view.invisible()

fun ConstraintLayout.connectConstraint(
    fromView: View,
    toView: View,
    margin: Int,
    startSide: Int,
    endSide: Int
) = connectConstraint(this, fromView, toView, margin, startSide, endSide)
