/*
 * Immutable row data: title and subtitle text, plus an optional Drawable icon.
 */
package app.ui

import android.graphics.drawable.Drawable

internal data class TitleItem(
    val title: String,
    val subTitle: String,
    val icon: Drawable?,
)
