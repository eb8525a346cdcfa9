/*
 * Sealed base for menu entries, whose type number tells the entries apart.
 */
package br.com.evlavan.dashboard.view.adapter

sealed interface ListItemConfigMenu {
    val type: Int
}
