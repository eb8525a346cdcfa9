package app.ui

/** Collection of [Customer] */
class CustomerList(val customers: List<Customer>) {
  /**
   * An empty companion lets extensions be declared on CustomerList.Companion.
   */
  companion object
}
