package app.ui

import android.view.View

/** View.VISIBLE for true, View.GONE for false. */
fun Boolean.visibleOrGone(): Int = if (this) View.VISIBLE else View.GONE

/** View.GONE for true, View.VISIBLE for false. */
fun Boolean.goneOrVisible(): Int = if (this) View.GONE else View.VISIBLE

fun View.onClick(action: () -> Unit) = setOnClickListener { action() }
