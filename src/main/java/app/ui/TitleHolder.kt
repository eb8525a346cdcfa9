package app.ui

interface TitleHolder {
  /**
   * Mutable property; implementers must support both reading and writing.
   */
  var title: String

  fun clear()
}
