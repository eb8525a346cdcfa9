/*
 * Holds a customer list, exposed read-only as customerList; class initialization calls
 * decodeString once.
 */
package app.ui

data class CustomerListState(private val customers: List<Customer>) : Defaults28() {
    val customerList: List<Customer>
        get() = customers

    companion object {
        init {
            decodeString(CustomerListState::class.java, 7)
        }
    }
}
