package app.ui

interface TitleHolder {
  /**
   * Null when no title is stored.
   */
  fun getTitle(): String?

  fun setTitle(title: String)

  fun clear()
}
