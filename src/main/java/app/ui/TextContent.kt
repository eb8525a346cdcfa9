/*
 * An AvatarType case carrying a string, with data-class value equality.
 */
package app.ui

  data class TextContent(
    internal val content: String
  ) : AvatarType()
