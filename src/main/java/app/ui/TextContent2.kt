/*
 * A content item that holds one text string.
 */
package app.ui

data class TextContent2(val text: String) : ContentItem()
