/*
 * Type-5 menu entry with an optional icon and level, two texts and a no-argument action.
 */
package br.com.evlavan.dashboard.view.adapter

import android.graphics.drawable.Drawable

data class FeeLevelItem(
    val icon: Drawable?,
    val level: String?,
    val text: String,
    val secondaryText: String,
    val action: () -> Unit
) : ListItemConfigMenu {
    override val type: Int
        get() = 5
}
