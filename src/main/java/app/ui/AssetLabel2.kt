/*
 * An immutable label value: a numeric id, a name, and an optional color and type.
 */
package app.ui

data class AssetLabel2(val id: Int, val name: String, val color: String?, val type: String?)
